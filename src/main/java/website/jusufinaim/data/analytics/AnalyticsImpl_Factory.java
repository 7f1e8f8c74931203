/*
 * Dagger factory that builds AnalyticsImpl. get() pulls an AnalyticsHandler from the provider and
 * passes it to newInstance, which calls the constructor. create wraps a provider in a new factory.
 * There is no caching here, so each get() builds a fresh AnalyticsImpl.
 */
package website.jusufinaim.data.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsImpl_Factory implements Factory<AnalyticsImpl> {
  private final Provider<AnalyticsHandler> analyticsHandlerProvider;

  public AnalyticsImpl_Factory(Provider<AnalyticsHandler> analyticsHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public AnalyticsImpl get() {
    return newInstance(analyticsHandlerProvider.get());
  }

  public static AnalyticsImpl_Factory create(Provider<AnalyticsHandler> analyticsHandlerProvider) {
    return new AnalyticsImpl_Factory(analyticsHandlerProvider);
  }

  public static AnalyticsImpl newInstance(AnalyticsHandler analyticsHandler) {
    return new AnalyticsImpl(analyticsHandler);
  }
}
