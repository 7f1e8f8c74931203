/*
 * Assembles a QuizViewModel from four injected dependencies plus a category id supplied at call
 * time. The dependencies are a TestResultRepository, a FlashCardRepository, preferences storage
 * and analytics. QuizModule_AssistedFactory_Impl forwards create(categoryId) here through
 * get(long), which draws each dependency from its provider and hands everything to newInstance.
 */
package website.jusufinaim.studyaid.ui.flashcard.quiz;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.domain.common.PreferencesStorage;
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository;
import website.jusufinaim.domain.flashcard.repository.TestResultRepository;

public final class QuizViewModel_Factory {
  private final Provider<TestResultRepository> testResultRepositoryProvider;

  private final Provider<FlashCardRepository> repositoryProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public QuizViewModel_Factory(
      Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<FlashCardRepository> repositoryProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<Analytics> analyticsProvider) {
    this.testResultRepositoryProvider = testResultRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Example: get(3) builds new QuizViewModel(testResultRepository, repository, preferencesStorage,
   * analytics, 3), with the category id last. Each call yields a fresh view model.
   */
  public QuizViewModel get(long categoryId) {
    return newInstance(testResultRepositoryProvider.get(), repositoryProvider.get(), preferencesStorageProvider.get(), analyticsProvider.get(), categoryId);
  }

  public static QuizViewModel_Factory create(
      Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<FlashCardRepository> repositoryProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<Analytics> analyticsProvider) {
    return new QuizViewModel_Factory(testResultRepositoryProvider, repositoryProvider, preferencesStorageProvider, analyticsProvider);
  }

  /**
   * The two repositories have distinct types, so swapping them would not compile. The id is an
   * unchecked long and is passed straight through.
   */
  public static QuizViewModel newInstance(TestResultRepository testResultRepository,
      FlashCardRepository repository, PreferencesStorage preferencesStorage, Analytics analytics,
      long categoryId) {
    return new QuizViewModel(testResultRepository, repository, preferencesStorage, analytics, categoryId);
  }
}
