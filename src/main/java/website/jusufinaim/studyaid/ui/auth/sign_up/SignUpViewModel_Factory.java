/*
 * Supplies SignUpViewModel to the dependency graph. Each get() asks the two held providers for an
 * AuthenticationFacade and an Analytics and passes them, in that order, to newInstance, which runs
 * the constructor. create wraps the providers, and newInstance builds directly from values already
 * in hand.
 */
package website.jusufinaim.studyaid.ui.auth.sign_up;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.studyaid.authentication.AuthenticationFacade;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthenticationFacade> authenticationFacadeProvider;

  private final Provider<Analytics> analyticsProvider;

  public SignUpViewModel_Factory(Provider<AuthenticationFacade> authenticationFacadeProvider,
      Provider<Analytics> analyticsProvider) {
    this.authenticationFacadeProvider = authenticationFacadeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * A new view model is constructed on every call, and whether its dependencies are shared rests
   * on how the providers are scoped.
   */
  @Override
  public SignUpViewModel get() {
    return newInstance(authenticationFacadeProvider.get(), analyticsProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<AuthenticationFacade> authenticationFacadeProvider,
      Provider<Analytics> analyticsProvider) {
    return new SignUpViewModel_Factory(authenticationFacadeProvider, analyticsProvider);
  }

  public static SignUpViewModel newInstance(AuthenticationFacade authenticationFacade,
      Analytics analytics) {
    return new SignUpViewModel(authenticationFacade, analytics);
  }
}
