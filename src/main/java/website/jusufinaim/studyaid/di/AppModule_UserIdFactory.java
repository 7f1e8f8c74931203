/*
 * Supplies a String through AppModule.userId, built from a FirebaseAuth and a PreferencesStorage.
 * get() resolves both from their providers and then delegates to the static helper. Because this
 * class caches nothing, every get() asks the module method again, so the value can change between
 * calls.
 */
package website.jusufinaim.studyaid.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.domain.common.PreferencesStorage;

public final class AppModule_UserIdFactory implements Factory<String> {
  private final AppModule module;

  /**
   * The FirebaseAuth provider is called before the PreferencesStorage provider, following
   * left-to-right argument evaluation.
   */
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public AppModule_UserIdFactory(AppModule module, Provider<FirebaseAuth> authProvider,
      Provider<PreferencesStorage> preferencesStorageProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public String get() {
    // Both dependencies are resolved on each call, so the result reflects their state at the
    // moment of the request.
    return userId(module, authProvider.get(), preferencesStorageProvider.get());
  }

  public static AppModule_UserIdFactory create(AppModule module,
      Provider<FirebaseAuth> authProvider, Provider<PreferencesStorage> preferencesStorageProvider) {
    return new AppModule_UserIdFactory(module, authProvider, preferencesStorageProvider);
  }

  public static String userId(AppModule instance, FirebaseAuth auth, PreferencesStorage preferencesStorage) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of injecting a null String.
    return Preconditions.checkNotNullFromProvides(instance.userId(auth, preferencesStorage));
  }
}
