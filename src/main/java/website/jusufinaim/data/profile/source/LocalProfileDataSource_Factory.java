/*
 * Builds LocalProfileDataSource instances for dependency injection from two providers, one for the
 * ProfileDao and one for PreferencesStorage. The static create wraps the providers in a factory.
 * get() pulls a value from each provider on every call. newInstance does the construction, so
 * callers that already hold plain values can skip the providers.
 */
package website.jusufinaim.data.profile.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.data.profile.boundary.ProfileDao;
import website.jusufinaim.domain.common.PreferencesStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalProfileDataSource_Factory implements Factory<LocalProfileDataSource> {
  private final Provider<ProfileDao> daoProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public LocalProfileDataSource_Factory(Provider<ProfileDao> daoProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.daoProvider = daoProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public LocalProfileDataSource get() {
    // A new data source is built on every call; whether the dao or storage is reused depends on
    // what the providers return.
    return newInstance(daoProvider.get(), preferencesStorageProvider.get());
  }

  public static LocalProfileDataSource_Factory create(Provider<ProfileDao> daoProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new LocalProfileDataSource_Factory(daoProvider, preferencesStorageProvider);
  }

  public static LocalProfileDataSource newInstance(ProfileDao dao,
      PreferencesStorage preferencesStorage) {
    return new LocalProfileDataSource(dao, preferencesStorage);
  }
}
