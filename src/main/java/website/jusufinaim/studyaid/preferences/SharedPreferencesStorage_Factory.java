/*
 * Builds a SharedPreferencesStorage from the Application that a provider supplies. get() asks the
 * provider on each call and passes the result to newInstance, so every call yields a new storage
 * object.
 */
package website.jusufinaim.studyaid.preferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesStorage_Factory implements Factory<SharedPreferencesStorage> {
  /**
   * This provider is read during each get() call rather than at construction, so the Application
   * is resolved only when a storage object is requested.
   */
  private final Provider<Application> applicationProvider;

  public SharedPreferencesStorage_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    return newInstance(applicationProvider.get());
  }

  public static SharedPreferencesStorage_Factory create(Provider<Application> applicationProvider) {
    return new SharedPreferencesStorage_Factory(applicationProvider);
  }

  public static SharedPreferencesStorage newInstance(Application application) {
    return new SharedPreferencesStorage(application);
  }
}
