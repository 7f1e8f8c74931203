/*
 * Supplies ListCategoriesViewModel to the dependency graph. The factory holds four providers, for
 * categories, flash cards, profile and analytics. Each get() resolves all four and hands them to
 * newInstance, which calls the view model's constructor with them in that order. create builds the
 * factory from providers, and newInstance constructs directly from values already in hand.
 */
package website.jusufinaim.studyaid.ui.flashcard.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.domain.flashcard.repository.CategoryRepository;
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository;
import website.jusufinaim.domain.profile.repository.ProfileRepository;

public final class ListCategoriesViewModel_Factory implements Factory<ListCategoriesViewModel> {
  /**
   * The providers stay unresolved until get(), so building the factory calls none of them.
   */
  private final Provider<CategoryRepository> repositoryProvider;

  private final Provider<FlashCardRepository> cardsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<Analytics> analyticsProvider;

  public ListCategoriesViewModel_Factory(Provider<CategoryRepository> repositoryProvider,
      Provider<FlashCardRepository> cardsRepositoryProvider,
      Provider<ProfileRepository> profileRepoProvider, Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ListCategoriesViewModel get() {
    // All four parameter types differ, so an argument in the wrong position here fails to compile
    // instead of wiring the wrong repository.
    return newInstance(repositoryProvider.get(), cardsRepositoryProvider.get(), profileRepoProvider.get(), analyticsProvider.get());
  }

  public static ListCategoriesViewModel_Factory create(
      Provider<CategoryRepository> repositoryProvider,
      Provider<FlashCardRepository> cardsRepositoryProvider,
      Provider<ProfileRepository> profileRepoProvider, Provider<Analytics> analyticsProvider) {
    return new ListCategoriesViewModel_Factory(repositoryProvider, cardsRepositoryProvider, profileRepoProvider, analyticsProvider);
  }

  public static ListCategoriesViewModel newInstance(CategoryRepository repository,
      FlashCardRepository cardsRepository, ProfileRepository profileRepo, Analytics analytics) {
    return new ListCategoriesViewModel(repository, cardsRepository, profileRepo, analytics);
  }
}
