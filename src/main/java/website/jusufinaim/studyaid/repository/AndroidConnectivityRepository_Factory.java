/*
 * Builds an AndroidConnectivityRepository from a NetworkRequest and a ConnectivityManager, each
 * taken from its own provider. get() reads both providers on every call and passes the values to
 * newInstance, which calls the constructor. create() is the static entry point and only stores the
 * two providers.
 */
package website.jusufinaim.studyaid.repository;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidConnectivityRepository_Factory implements Factory<AndroidConnectivityRepository> {
  private final Provider<NetworkRequest> networkRequestProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AndroidConnectivityRepository_Factory(
      Provider<NetworkRequest> networkRequestProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.networkRequestProvider = networkRequestProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AndroidConnectivityRepository get() {
    // The network request is fetched before the connectivity manager, in the constructor's
    // argument order. Nothing is cached, so repeated calls produce separate repositories.
    return newInstance(networkRequestProvider.get(), connectivityManagerProvider.get());
  }

  public static AndroidConnectivityRepository_Factory create(
      Provider<NetworkRequest> networkRequestProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AndroidConnectivityRepository_Factory(networkRequestProvider, connectivityManagerProvider);
  }

  public static AndroidConnectivityRepository newInstance(NetworkRequest networkRequest,
      ConnectivityManager connectivityManager) {
    return new AndroidConnectivityRepository(networkRequest, connectivityManager);
  }
}
