/*
 * Dagger factory that supplies a FlashCardDao. Each get() resolves a FlashCardsDaoFactory from its
 * provider and delegates to FlashCardDataModule.provideCardDao. The factory itself does no
 * caching, so any reuse depends on the component's scoping.
 */
package website.jusufinaim.data.flashcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.data.flashcard.boundary.FlashCardDao;
import website.jusufinaim.data.flashcard.boundary.FlashCardsDaoFactory;

public final class FlashCardDataModule_ProvideCardDaoFactory implements Factory<FlashCardDao> {
  private final Provider<FlashCardsDaoFactory> flashCardsDaoFactoryProvider;

  public FlashCardDataModule_ProvideCardDaoFactory(
      Provider<FlashCardsDaoFactory> flashCardsDaoFactoryProvider) {
    this.flashCardsDaoFactoryProvider = flashCardsDaoFactoryProvider;
  }

  @Override
  public FlashCardDao get() {
    // The provider is resolved on every call.
    return provideCardDao(flashCardsDaoFactoryProvider.get());
  }

  public static FlashCardDataModule_ProvideCardDaoFactory create(
      Provider<FlashCardsDaoFactory> flashCardsDaoFactoryProvider) {
    return new FlashCardDataModule_ProvideCardDaoFactory(flashCardsDaoFactoryProvider);
  }

  public static FlashCardDao provideCardDao(FlashCardsDaoFactory factory) {
    // Throws NullPointerException if the module method returns null, because the @Provides method
    // is not marked nullable.
    return Preconditions.checkNotNullFromProvides(FlashCardDataModule.provideCardDao(factory));
  }
}
