/*
 * Creates ReviewViewModel instances from a TestResultRepository and an Analytics. The graph holds
 * one factory made by create. Each get call reads both providers and hands the values to
 * newInstance, which calls the constructor, so every call gives a new view model. newInstance can
 * also be used directly when both dependencies are already available.
 */
package website.jusufinaim.studyaid.ui.flashcard.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.domain.flashcard.repository.TestResultRepository;

public final class ReviewViewModel_Factory implements Factory<ReviewViewModel> {
  private final Provider<TestResultRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ReviewViewModel_Factory(Provider<TestResultRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReviewViewModel get() {
    // The providers are read only here, so building this factory creates neither the repository
    // nor the analytics object.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static ReviewViewModel_Factory create(Provider<TestResultRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ReviewViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  public static ReviewViewModel newInstance(TestResultRepository repository, Analytics analytics) {
    return new ReviewViewModel(repository, analytics);
  }
}
