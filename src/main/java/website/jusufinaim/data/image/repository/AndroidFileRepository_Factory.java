/*
 * Lets Dagger build an AndroidFileRepository from an application Context: get asks the Context
 * provider for a value and passes it to newInstance, so each get call constructs a new repository.
 */
package website.jusufinaim.data.image.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidFileRepository_Factory implements Factory<AndroidFileRepository> {
  private final Provider<Context> appContextProvider;

  public AndroidFileRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AndroidFileRepository get() {
    // The Context is read when get runs, not when the factory is built, so the provider is
    // consulted once per repository created.
    return newInstance(appContextProvider.get());
  }

  public static AndroidFileRepository_Factory create(Provider<Context> appContextProvider) {
    return new AndroidFileRepository_Factory(appContextProvider);
  }

  public static AndroidFileRepository newInstance(Context appContext) {
    return new AndroidFileRepository(appContext);
  }
}
