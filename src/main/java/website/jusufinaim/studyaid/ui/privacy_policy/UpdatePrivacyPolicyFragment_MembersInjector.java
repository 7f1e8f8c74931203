/*
 * Fills an UpdatePrivacyPolicyFragment's injected fields after the fragment exists. injectMembers
 * first sets the Android injector of the base DaggerFragment. It then stores a ViewModelFactory in
 * the fragment's factory field. Both values come from providers that are read on every call, so
 * whether instances are shared depends on how those bindings are scoped.
 */
package website.jusufinaim.studyaid.ui.privacy_policy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import website.jusufinaim.studyaid.util.ViewModelFactory;

public final class UpdatePrivacyPolicyFragment_MembersInjector implements MembersInjector<UpdatePrivacyPolicyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public UpdatePrivacyPolicyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UpdatePrivacyPolicyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new UpdatePrivacyPolicyFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UpdatePrivacyPolicyFragment instance) {
    // The base-class field is filled first, then the field declared by this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UpdatePrivacyPolicyFragment instance, ViewModelFactory factory) {
    // This is a direct assignment, so factory must stay visible to classes in this package.
    instance.factory = factory;
  }
}
