/*
 * Supplies a PreferencesStorage by passing a SharedPreferencesStorage to
 * AppModule.bindSharedPreferences. get() first resolves the storage from its provider and then
 * calls the static helper. The helper rejects a null result. create and the static helper let
 * callers either build this factory or call the module method directly with an instance they
 * already have.
 */
package website.jusufinaim.studyaid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.domain.common.PreferencesStorage;
import website.jusufinaim.studyaid.preferences.SharedPreferencesStorage;

public final class AppModule_BindSharedPreferencesFactory implements Factory<PreferencesStorage> {
  private final AppModule module;

  /**
   * The storage is resolved lazily on each get(), not when this factory is constructed.
   */
  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public AppModule_BindSharedPreferencesFactory(AppModule module,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.module = module;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  @Override
  public PreferencesStorage get() {
    // The class keeps no cached instance, so each call re-runs the module method with whatever the
    // provider returns.
    return bindSharedPreferences(module, sharedPreferencesStorageProvider.get());
  }

  public static AppModule_BindSharedPreferencesFactory create(AppModule module,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new AppModule_BindSharedPreferencesFactory(module, sharedPreferencesStorageProvider);
  }

  public static PreferencesStorage bindSharedPreferences(AppModule instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null is never handed out as a PreferencesStorage.
    return Preconditions.checkNotNullFromProvides(instance.bindSharedPreferences(sharedPreferencesStorage));
  }
}
