/*
 * Supplies LocalFlashCardDataSource instances built around a single FlashCardDao. get() resolves
 * the DAO provider and passes the DAO to newInstance, which calls the constructor.
 */
package website.jusufinaim.data.flashcard.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.data.flashcard.boundary.FlashCardDao;

public final class LocalFlashCardDataSource_Factory implements Factory<LocalFlashCardDataSource> {
  private final Provider<FlashCardDao> daoProvider;

  public LocalFlashCardDataSource_Factory(Provider<FlashCardDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  /**
   * Creates a new data source on every call; only the DAO may be shared, depending on its
   * provider.
   */
  @Override
  public LocalFlashCardDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static LocalFlashCardDataSource_Factory create(Provider<FlashCardDao> daoProvider) {
    return new LocalFlashCardDataSource_Factory(daoProvider);
  }

  public static LocalFlashCardDataSource newInstance(FlashCardDao dao) {
    return new LocalFlashCardDataSource(dao);
  }
}
