/*
 * Creates OnboardingViewModel instances from a PreferencesStorage and an AuthenticationFacade.
 * create returns a factory that holds the two providers. Each get call reads both providers and
 * passes the results to the static newInstance, which calls the constructor, so every call returns
 * a new view model. newInstance skips the providers when the caller already has both objects.
 */
package website.jusufinaim.studyaid.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.common.PreferencesStorage;
import website.jusufinaim.studyaid.authentication.AuthenticationFacade;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<AuthenticationFacade> facadeProvider;

  public OnboardingViewModel_Factory(Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationFacade> facadeProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Both providers are read on every call, so unscoped bindings give each new view model its own
    // storage and facade objects.
    return newInstance(preferencesStorageProvider.get(), facadeProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<AuthenticationFacade> facadeProvider) {
    return new OnboardingViewModel_Factory(preferencesStorageProvider, facadeProvider);
  }

  public static OnboardingViewModel newInstance(PreferencesStorage preferencesStorage,
      AuthenticationFacade facade) {
    return new OnboardingViewModel(preferencesStorage, facade);
  }
}
