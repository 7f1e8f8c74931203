/*
 * Builds AuthenticationFacadeImpl instances for dependency injection by taking a FirebaseAuth, a
 * PreferencesStorage and a ConnectivityRepository from three providers and passing them to the
 * constructor. Callers get the factory through create and then call get for each instance they
 * need. newInstance is the direct path when the three objects are already at hand.
 */
package website.jusufinaim.studyaid.authentication;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

import website.jusufinaim.domain.common.ConnectivityRepository;
import website.jusufinaim.domain.common.PreferencesStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationFacadeImpl_Factory implements Factory<AuthenticationFacadeImpl> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  public AuthenticationFacadeImpl_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
  }

  @Override
  public AuthenticationFacadeImpl get() {
    // Each call asks every provider again and constructs a new facade, so the factory keeps no
    // instance of its own; whether instances are reused depends on how the surrounding graph
    // scopes this binding.
    return newInstance(firebaseAuthProvider.get(), preferencesStorageProvider.get(), connectivityRepositoryProvider.get());
  }

  public static AuthenticationFacadeImpl_Factory create(
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<PreferencesStorage> preferencesStorageProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider) {
    return new AuthenticationFacadeImpl_Factory(firebaseAuthProvider, preferencesStorageProvider, connectivityRepositoryProvider);
  }

  // Skips the providers and hands the arguments straight to the constructor, in the same order get
  // uses.
  public static AuthenticationFacadeImpl newInstance(FirebaseAuth firebaseAuth,
      PreferencesStorage preferencesStorage, ConnectivityRepository connectivityRepository) {
    return new AuthenticationFacadeImpl(firebaseAuth, preferencesStorage, connectivityRepository);
  }
}
