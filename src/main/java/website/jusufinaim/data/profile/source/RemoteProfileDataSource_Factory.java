/*
 * Builds RemoteProfileDataSource instances for dependency injection from three providers: a
 * Firebase DatabaseReference, PreferencesStorage and ConnectivityRepository. create stores the
 * providers in a new factory. get() reads each provider once per call and hands the values to
 * newInstance. newInstance calls the constructor directly and can also be used with values already
 * in hand.
 */
package website.jusufinaim.data.profile.source;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.common.ConnectivityRepository;
import website.jusufinaim.domain.common.PreferencesStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteProfileDataSource_Factory implements Factory<RemoteProfileDataSource> {
  // Supplies the DatabaseReference that newInstance receives as its table argument.
  private final Provider<DatabaseReference> tableProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public RemoteProfileDataSource_Factory(Provider<DatabaseReference> tableProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.tableProvider = tableProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public RemoteProfileDataSource get() {
    // Each call builds a new data source, passing the provider values in the order table,
    // preferences storage, connectivity repository to match the constructor.
    return newInstance(tableProvider.get(), preferencesStorageProvider.get(), connectivityRepositoryProvider.get());
  }

  public static RemoteProfileDataSource_Factory create(Provider<DatabaseReference> tableProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new RemoteProfileDataSource_Factory(tableProvider, preferencesStorageProvider, connectivityRepositoryProvider);
  }

  public static RemoteProfileDataSource newInstance(DatabaseReference table,
      PreferencesStorage preferencesStorage, ConnectivityRepository connectivityRepository) {
    return new RemoteProfileDataSource(table, preferencesStorage, connectivityRepository);
  }
}
