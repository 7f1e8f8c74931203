/*
 * Supplies an android.net.NetworkRequest from AppModule.provideNetworkRequest, which takes no
 * inputs. Nothing is cached, so each get() calls the module method.
 */
package website.jusufinaim.studyaid.di;

import android.net.NetworkRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetworkRequestFactory implements Factory<NetworkRequest> {
  private final AppModule module;

  public AppModule_ProvideNetworkRequestFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkRequest get() {
    return provideNetworkRequest(module);
  }

  public static AppModule_ProvideNetworkRequestFactory create(AppModule module) {
    return new AppModule_ProvideNetworkRequestFactory(module);
  }

  public static NetworkRequest provideNetworkRequest(AppModule instance) {
    // A null NetworkRequest from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkRequest());
  }
}
