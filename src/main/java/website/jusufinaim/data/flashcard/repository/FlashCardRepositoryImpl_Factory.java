/*
 * Supplies FlashCardRepositoryImpl instances to Dagger by combining a FlashCardDataSource and an
 * ImageRepository. Both come from providers held in final fields. get() resolves them in that
 * order and delegates construction to the static newInstance. create is a static shortcut that
 * builds the factory around the providers.
 */
package website.jusufinaim.data.flashcard.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.flashcard.source.FlashCardDataSource;
import website.jusufinaim.domain.image.repository.ImageRepository;

public final class FlashCardRepositoryImpl_Factory implements Factory<FlashCardRepositoryImpl> {
  private final Provider<FlashCardDataSource> dataSourceProvider;

  private final Provider<ImageRepository> imagesRepositoryProvider;

  public FlashCardRepositoryImpl_Factory(Provider<FlashCardDataSource> dataSourceProvider,
      Provider<ImageRepository> imagesRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  /**
   * No caching happens here. Every call resolves both providers and constructs a fresh
   * FlashCardRepositoryImpl.
   */
  @Override
  public FlashCardRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), imagesRepositoryProvider.get());
  }

  public static FlashCardRepositoryImpl_Factory create(
      Provider<FlashCardDataSource> dataSourceProvider,
      Provider<ImageRepository> imagesRepositoryProvider) {
    return new FlashCardRepositoryImpl_Factory(dataSourceProvider, imagesRepositoryProvider);
  }

  /**
   * Lets callers that already hold the data source and image repository build the repository
   * without going through providers.
   */
  public static FlashCardRepositoryImpl newInstance(FlashCardDataSource dataSource,
      ImageRepository imagesRepository) {
    return new FlashCardRepositoryImpl(dataSource, imagesRepository);
  }
}
