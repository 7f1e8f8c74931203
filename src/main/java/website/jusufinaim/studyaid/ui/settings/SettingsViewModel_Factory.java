/*
 * Supplies SettingsViewModel instances to Dagger from six dependency providers. The constructor or
 * create stores the providers. Each get call then resolves every provider and hands the results to
 * newInstance, which runs the view model constructor. Every get builds a new view model. Whether
 * the dependencies inside it are shared depends only on what each provider returns.
 */
package website.jusufinaim.studyaid.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.domain.common.ConnectivityRepository;
import website.jusufinaim.domain.common.PreferencesStorage;
import website.jusufinaim.domain.flashcard.repository.CategoryRepository;
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository;
import website.jusufinaim.domain.profile.repository.ProfileRepository;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get is called.
   * Building the factory therefore costs nothing, even if it is never used.
   */
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<FlashCardRepository> flashCardRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public SettingsViewModel_Factory(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<FlashCardRepository> flashCardRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.flashCardRepositoryProvider = flashCardRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order:
   * preferences storage first, analytics last.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(
        preferencesStorageProvider.get(),
        profileRepositoryProvider.get(),
        categoryRepositoryProvider.get(),
        flashCardRepositoryProvider.get(),
        connectivityRepositoryProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order, so callers can build the
   * factory without calling new.
   */
  public static SettingsViewModel_Factory create(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<FlashCardRepository> flashCardRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new SettingsViewModel_Factory(
        preferencesStorageProvider,
        profileRepositoryProvider,
        categoryRepositoryProvider,
        flashCardRepositoryProvider,
        connectivityRepositoryProvider,
        analyticsProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the six dependency values.
   */
  public static SettingsViewModel newInstance(
      PreferencesStorage preferencesStorage,
      ProfileRepository profileRepository,
      CategoryRepository categoryRepository,
      FlashCardRepository flashCardRepository,
      ConnectivityRepository connectivityRepository,
      Analytics analytics) {
    // Each argument's position must match the SettingsViewModel constructor's parameter order.
    return new SettingsViewModel(
        preferencesStorage,
        profileRepository,
        categoryRepository,
        flashCardRepository,
        connectivityRepository,
        analytics);
  }
}
