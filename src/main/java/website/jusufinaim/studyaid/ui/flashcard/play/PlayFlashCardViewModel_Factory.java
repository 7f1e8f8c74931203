/*
 * Assembles a PlayFlashCardViewModel from three injected dependencies plus a category id chosen by
 * the caller. It has no no-argument get(). Instead the id arrives through get(long), which
 * PlayFlashCardViewModel_AssistedFactory_Impl calls, and it is passed on unchanged alongside a
 * repository, preferences storage and analytics taken from their providers.
 */
package website.jusufinaim.studyaid.ui.flashcard.play;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.domain.common.PreferencesStorage;
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository;

public final class PlayFlashCardViewModel_Factory {
  private final Provider<FlashCardRepository> repositoryProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  public PlayFlashCardViewModel_Factory(Provider<FlashCardRepository> repositoryProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Example: get(7) fetches the three dependencies and returns new
   * PlayFlashCardViewModel(repository, preferencesStorage, analytics, 7). Each call yields a new
   * view model.
   */
  public PlayFlashCardViewModel get(long categoryId) {
    return newInstance(repositoryProvider.get(), preferencesStorageProvider.get(), analyticsProvider.get(), categoryId);
  }

  public static PlayFlashCardViewModel_Factory create(Provider<FlashCardRepository> repositoryProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<Analytics> analyticsProvider) {
    return new PlayFlashCardViewModel_Factory(repositoryProvider, preferencesStorageProvider, analyticsProvider);
  }

  /**
   * The id is not checked here, so any long, including zero or a negative value, goes straight to
   * the constructor.
   */
  public static PlayFlashCardViewModel newInstance(FlashCardRepository repository,
      PreferencesStorage preferencesStorage, Analytics analytics, long categoryId) {
    return new PlayFlashCardViewModel(repository, preferencesStorage, analytics, categoryId);
  }
}
