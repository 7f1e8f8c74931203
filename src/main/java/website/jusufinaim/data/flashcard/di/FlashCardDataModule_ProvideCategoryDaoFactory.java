/*
 * Dagger factory that supplies a CategoryDao. Each get() resolves a FlashCardsDaoFactory and
 * forwards it to FlashCardDataModule.provideCategoryDao. Nothing is cached here, so whether
 * callers share one DAO is decided by the component.
 */
package website.jusufinaim.data.flashcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.data.flashcard.boundary.CategoryDao;
import website.jusufinaim.data.flashcard.boundary.FlashCardsDaoFactory;

public final class FlashCardDataModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final Provider<FlashCardsDaoFactory> flashCardsDaoFactoryProvider;

  public FlashCardDataModule_ProvideCategoryDaoFactory(
      Provider<FlashCardsDaoFactory> flashCardsDaoFactoryProvider) {
    this.flashCardsDaoFactoryProvider = flashCardsDaoFactoryProvider;
  }

  @Override
  public CategoryDao get() {
    // The provider is resolved again on each call.
    return provideCategoryDao(flashCardsDaoFactoryProvider.get());
  }

  public static FlashCardDataModule_ProvideCategoryDaoFactory create(
      Provider<FlashCardsDaoFactory> flashCardsDaoFactoryProvider) {
    return new FlashCardDataModule_ProvideCategoryDaoFactory(flashCardsDaoFactoryProvider);
  }

  public static CategoryDao provideCategoryDao(FlashCardsDaoFactory factory) {
    // A null result from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(FlashCardDataModule.provideCategoryDao(factory));
  }
}
