/*
 * Fills a PrivacyPolicyFragment's injected fields after it is created. injectMembers sets the base
 * DaggerFragment's Android injector and then the fragment's analytics field, in that order. Unlike
 * the other fragments here, it receives an Analytics object directly rather than a view-model
 * factory. Both providers are read on each injection, so sharing across fragments follows the
 * bindings' scopes.
 */
package website.jusufinaim.studyaid.ui.privacy_policy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import website.jusufinaim.domain.analytics.Analytics;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new PrivacyPolicyFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // Base-class members are injected before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PrivacyPolicyFragment instance, Analytics analytics) {
    // This sets the field directly, so analytics cannot be private in PrivacyPolicyFragment.
    instance.analytics = analytics;
  }
}
