/*
 * Builds an AuthenticationViewModel from an AuthenticationFacade and an Analytics instance, each
 * pulled from its provider on every get() call. newInstance is the single place that calls the
 * constructor, so get() and outside callers that already hold the values both go through it.
 * create() only stores the providers.
 */
package website.jusufinaim.studyaid.ui.auth.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;
import website.jusufinaim.studyaid.authentication.AuthenticationFacade;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<AuthenticationFacade> authenticationFacadeProvider;

  private final Provider<Analytics> analyticsProvider;

  public AuthenticationViewModel_Factory(Provider<AuthenticationFacade> authenticationFacadeProvider,
      Provider<Analytics> analyticsProvider) {
    this.authenticationFacadeProvider = authenticationFacadeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // There is no caching: two get() calls return two view models, each built from whatever the
    // providers return at that moment.
    return newInstance(authenticationFacadeProvider.get(), analyticsProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<AuthenticationFacade> authenticationFacadeProvider,
      Provider<Analytics> analyticsProvider) {
    return new AuthenticationViewModel_Factory(authenticationFacadeProvider, analyticsProvider);
  }

  public static AuthenticationViewModel newInstance(AuthenticationFacade authenticationFacade,
      Analytics analytics) {
    return new AuthenticationViewModel(authenticationFacade, analytics);
  }
}
