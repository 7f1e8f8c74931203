/*
 * Builds LocalCategoryDataSource objects from two DAOs, one for flash cards and one for
 * categories. get() resolves the FlashCardDao provider before the CategoryDao provider and passes
 * both, in that order, to newInstance. newInstance forwards them to the constructor. create wraps
 * the two providers in a new factory.
 */
package website.jusufinaim.data.flashcard.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.data.flashcard.boundary.CategoryDao;
import website.jusufinaim.data.flashcard.boundary.FlashCardDao;

public final class LocalCategoryDataSource_Factory implements Factory<LocalCategoryDataSource> {
  private final Provider<FlashCardDao> flashCardDaoProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  public LocalCategoryDataSource_Factory(Provider<FlashCardDao> flashCardDaoProvider,
      Provider<CategoryDao> categoryDaoProvider) {
    this.flashCardDaoProvider = flashCardDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  /**
   * Each call returns a newly constructed data source built from whatever the two providers give
   * at that moment.
   */
  @Override
  public LocalCategoryDataSource get() {
    return newInstance(flashCardDaoProvider.get(), categoryDaoProvider.get());
  }

  public static LocalCategoryDataSource_Factory create(
      Provider<FlashCardDao> flashCardDaoProvider, Provider<CategoryDao> categoryDaoProvider) {
    return new LocalCategoryDataSource_Factory(flashCardDaoProvider, categoryDaoProvider);
  }

  /**
   * Parameter order matches the constructor, flash card DAO first and category DAO second.
   */
  public static LocalCategoryDataSource newInstance(FlashCardDao flashCardDao,
      CategoryDao categoryDao) {
    return new LocalCategoryDataSource(flashCardDao, categoryDao);
  }
}
