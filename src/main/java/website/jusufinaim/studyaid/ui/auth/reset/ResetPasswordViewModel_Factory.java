/*
 * Supplies ResetPasswordViewModel to the dependency graph. The factory keeps two providers, and
 * each get() asks them for an AuthenticationFacade and an Analytics and hands both to newInstance,
 * which calls the view model's constructor. create builds the factory from providers, while
 * newInstance serves callers that already hold the values.
 */
package website.jusufinaim.studyaid.ui.auth.reset;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.studyaid.authentication.AuthenticationFacade;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AuthenticationFacade> authenticationFacadeProvider;

  private final Provider<Analytics> analyticsProvider;

  public ResetPasswordViewModel_Factory(
      Provider<AuthenticationFacade> authenticationFacadeProvider,
      Provider<Analytics> analyticsProvider) {
    this.authenticationFacadeProvider = authenticationFacadeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The providers are queried on every call rather than once, so whether instances are shared
   * depends on how those providers are scoped.
   */
  @Override
  public ResetPasswordViewModel get() {
    return newInstance(authenticationFacadeProvider.get(), analyticsProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<AuthenticationFacade> authenticationFacadeProvider,
      Provider<Analytics> analyticsProvider) {
    return new ResetPasswordViewModel_Factory(authenticationFacadeProvider, analyticsProvider);
  }

  public static ResetPasswordViewModel newInstance(AuthenticationFacade authenticationFacade,
      Analytics analytics) {
    return new ResetPasswordViewModel(authenticationFacade, analytics);
  }
}
