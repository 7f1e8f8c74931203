/*
 * Builds FlashCardListViewModel instances for Dagger. get() pulls a FlashCardRepository and an
 * Analytics from their providers and passes them to the view model constructor through
 * newInstance.
 */
package website.jusufinaim.studyaid.ui.flashcard.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository;

public final class FlashCardListViewModel_Factory implements Factory<FlashCardListViewModel> {
  private final Provider<FlashCardRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public FlashCardListViewModel_Factory(Provider<FlashCardRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FlashCardListViewModel get() {
    // Both providers are asked again on every call, so whether the dependencies are shared depends
    // on how those providers are scoped.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static FlashCardListViewModel_Factory create(Provider<FlashCardRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new FlashCardListViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static FlashCardListViewModel newInstance(FlashCardRepository repository,
      Analytics analytics) {
    return new FlashCardListViewModel(repository, analytics);
  }
}
