/*
 * Supplies RemoteFlashCardDataSource instances that pair a Firebase DatabaseReference with a
 * ConnectivityRepository. get() resolves the table provider and then the connectivity provider,
 * passing both to newInstance, which calls the constructor. The static create method wraps the
 * providers.
 */
package website.jusufinaim.data.flashcard.source.remote;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.common.ConnectivityRepository;

public final class RemoteFlashCardDataSource_Factory implements Factory<RemoteFlashCardDataSource> {
  private final Provider<DatabaseReference> tableProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public RemoteFlashCardDataSource_Factory(Provider<DatabaseReference> tableProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.tableProvider = tableProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  /**
   * No instance is kept between calls. Each call resolves both providers and constructs a new
   * remote data source.
   */
  @Override
  public RemoteFlashCardDataSource get() {
    return newInstance(tableProvider.get(), connectivityRepositoryProvider.get());
  }

  public static RemoteFlashCardDataSource_Factory create(
      Provider<DatabaseReference> tableProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new RemoteFlashCardDataSource_Factory(tableProvider, connectivityRepositoryProvider);
  }

  /**
   * Builds the data source directly from a ready database reference and connectivity repository,
   * in the constructor's order.
   */
  public static RemoteFlashCardDataSource newInstance(DatabaseReference table,
      ConnectivityRepository connectivityRepository) {
    return new RemoteFlashCardDataSource(table, connectivityRepository);
  }
}
