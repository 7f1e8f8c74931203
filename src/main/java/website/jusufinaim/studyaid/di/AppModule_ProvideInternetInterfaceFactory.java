/*
 * Supplies the ConnectivityRepository interface by passing an AndroidConnectivityRepository to
 * AppModule.provideInternetInterface. get() resolves the Android implementation from its provider
 * and then delegates to the static helper. Code that asks for ConnectivityRepository therefore
 * receives whatever the module method returns for that implementation.
 */
package website.jusufinaim.studyaid.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import website.jusufinaim.domain.common.ConnectivityRepository;
import website.jusufinaim.studyaid.repository.AndroidConnectivityRepository;

public final class AppModule_ProvideInternetInterfaceFactory implements Factory<ConnectivityRepository> {
  private final AppModule module;

  /**
   * The provider yields the concrete repository, and get() resolves it again on each call.
   */
  private final Provider<AndroidConnectivityRepository> androidConnectivityRepositoryProvider;

  public AppModule_ProvideInternetInterfaceFactory(AppModule module,
      Provider<AndroidConnectivityRepository> androidConnectivityRepositoryProvider) {
    this.module = module;
    this.androidConnectivityRepositoryProvider = androidConnectivityRepositoryProvider;
  }

  @Override
  public ConnectivityRepository get() {
    // The concrete instance is resolved first, then handed to the module method, which returns it
    // typed as the interface.
    return provideInternetInterface(module, androidConnectivityRepositoryProvider.get());
  }

  public static AppModule_ProvideInternetInterfaceFactory create(AppModule module,
      Provider<AndroidConnectivityRepository> androidConnectivityRepositoryProvider) {
    return new AppModule_ProvideInternetInterfaceFactory(module, androidConnectivityRepositoryProvider);
  }

  public static ConnectivityRepository provideInternetInterface(AppModule instance,
      AndroidConnectivityRepository androidConnectivityRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetInterface(androidConnectivityRepository));
  }
}
