/*
 * Builds RemoteCategoryDataSource objects from a Firebase Realtime Database DatabaseReference and
 * a ConnectivityRepository. get() resolves the reference provider first, then the connectivity
 * provider. It hands both to newInstance, which calls the constructor. create wraps the two
 * providers in a new factory.
 */
package website.jusufinaim.data.flashcard.source.remote;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.common.ConnectivityRepository;

public final class RemoteCategoryDataSource_Factory implements Factory<RemoteCategoryDataSource> {
  private final Provider<DatabaseReference> tableProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public RemoteCategoryDataSource_Factory(Provider<DatabaseReference> tableProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.tableProvider = tableProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  /**
   * Builds a new data source per call. Which database node it points at depends entirely on the
   * DatabaseReference the table provider returns.
   */
  @Override
  public RemoteCategoryDataSource get() {
    return newInstance(tableProvider.get(), connectivityRepositoryProvider.get());
  }

  public static RemoteCategoryDataSource_Factory create(
      Provider<DatabaseReference> tableProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new RemoteCategoryDataSource_Factory(tableProvider, connectivityRepositoryProvider);
  }

  /**
   * Takes the database reference first and connectivity second, matching the constructor's order.
   */
  public static RemoteCategoryDataSource newInstance(DatabaseReference table,
      ConnectivityRepository connectivityRepository) {
    return new RemoteCategoryDataSource(table, connectivityRepository);
  }
}
