/*
 * Supplies the guest-user Boolean to the injection graph: get takes an AuthenticationFacade from
 * its provider and passes it through the module's isGuestUser method.
 */
package website.jusufinaim.studyaid.authentication.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.studyaid.authentication.AuthenticationFacade;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationModule_IsGuestUserFactory implements Factory<Boolean> {
  private final Provider<AuthenticationFacade> facadeProvider;

  public AuthenticationModule_IsGuestUserFactory(Provider<AuthenticationFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public Boolean get() {
    return isGuestUser(facadeProvider.get());
  }

  public static AuthenticationModule_IsGuestUserFactory create(
      Provider<AuthenticationFacade> facadeProvider) {
    return new AuthenticationModule_IsGuestUserFactory(facadeProvider);
  }

  public static Boolean isGuestUser(AuthenticationFacade facade) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // from the facade fails here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.isGuestUser(facade));
  }
}
