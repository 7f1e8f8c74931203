/*
 * Adapts ProfileDataModule.bindProfileRepository to Dagger's Factory interface. get reads the data
 * source, preferences storage, user ID and guest flag from their providers and forwards them to
 * the static bindProfileRepository. That method calls the module's @Provides method and rejects a
 * null result, so callers always receive a non-null ProfileRepository or an exception.
 */
package website.jusufinaim.data.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.domain.common.PreferencesStorage;
import website.jusufinaim.domain.profile.repository.ProfileRepository;
import website.jusufinaim.domain.profile.source.ProfileDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileDataModule_BindProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileDataSource> dataSourceProvider;

  private final Provider<PreferencesStorage> prefProvider;

  private final Provider<String> userIdProvider;

  private final Provider<Boolean> isGuestProvider;

  public ProfileDataModule_BindProfileRepositoryFactory(
      Provider<ProfileDataSource> dataSourceProvider, Provider<PreferencesStorage> prefProvider,
      Provider<String> userIdProvider, Provider<Boolean> isGuestProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.prefProvider = prefProvider;
    this.userIdProvider = userIdProvider;
    this.isGuestProvider = isGuestProvider;
  }

  @Override
  public ProfileRepository get() {
    // The Boolean from isGuestProvider is unboxed into a boolean parameter here, so a null flag
    // throws NullPointerException before the module method runs.
    return bindProfileRepository(dataSourceProvider.get(), prefProvider.get(), userIdProvider.get(), isGuestProvider.get());
  }

  public static ProfileDataModule_BindProfileRepositoryFactory create(
      Provider<ProfileDataSource> dataSourceProvider, Provider<PreferencesStorage> prefProvider,
      Provider<String> userIdProvider, Provider<Boolean> isGuestProvider) {
    return new ProfileDataModule_BindProfileRepositoryFactory(dataSourceProvider, prefProvider, userIdProvider, isGuestProvider);
  }

  public static ProfileRepository bindProfileRepository(ProfileDataSource profileDataSource,
      PreferencesStorage preferencesStorage, String userId, boolean isGuestUser) {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a missing
    // repository fails at creation instead of when it is first used.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.bindProfileRepository(profileDataSource, preferencesStorage, userId, isGuestUser));
  }
}
