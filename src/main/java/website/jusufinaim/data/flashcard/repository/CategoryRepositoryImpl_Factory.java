/*
 * Builds CategoryRepositoryImpl objects for the Dagger graph. get() takes a CategoryDataSource and
 * an ImageRepository from the two stored providers and passes them to newInstance, which calls the
 * repository constructor. The static create method wraps a given pair of providers in a new
 * factory.
 */
package website.jusufinaim.data.flashcard.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.flashcard.source.CategoryDataSource;
import website.jusufinaim.domain.image.repository.ImageRepository;

public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<CategoryDataSource> dataSourceProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public CategoryRepositoryImpl_Factory(Provider<CategoryDataSource> dataSourceProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  /**
   * Each call asks both providers again, data source first, and constructs a new repository, so
   * any reuse of the dependencies comes from what the providers return.
   */
  @Override
  public CategoryRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), imageRepositoryProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(
      Provider<CategoryDataSource> dataSourceProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new CategoryRepositoryImpl_Factory(dataSourceProvider, imageRepositoryProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, with no providers involved.
   */
  public static CategoryRepositoryImpl newInstance(CategoryDataSource dataSource,
      ImageRepository imageRepository) {
    return new CategoryRepositoryImpl(dataSource, imageRepository);
  }
}
