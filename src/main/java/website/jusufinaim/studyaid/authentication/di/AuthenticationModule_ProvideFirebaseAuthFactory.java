/*
 * Supplies FirebaseAuth to the injection graph by calling the module's provider method and
 * rejecting a null result.
 */
package website.jusufinaim.studyaid.authentication.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth();
  }

  // The holder class is initialised on first access, so the one shared factory is created lazily
  // and only once, with the JVM handling concurrent first calls; sharing is possible because the
  // factory has no state.
  public static AuthenticationModule_ProvideFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth provideFirebaseAuth() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.provideFirebaseAuth());
  }

  private static final class InstanceHolder {
    private static final AuthenticationModule_ProvideFirebaseAuthFactory INSTANCE = new AuthenticationModule_ProvideFirebaseAuthFactory();
  }
}
