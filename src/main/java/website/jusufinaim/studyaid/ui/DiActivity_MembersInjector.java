/*
 * Fills the injectable fields of a DiActivity: an Android injector that dispatches to per-class
 * injectors, and a ViewModelFactory. injectMembers resolves each provider and writes the value
 * through one of the static inject methods. Those methods assign the fields directly, so the
 * fields must be accessible from this package.
 */
package website.jusufinaim.studyaid.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import website.jusufinaim.studyaid.util.ViewModelFactory;

public final class DiActivity_MembersInjector implements MembersInjector<DiActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  public DiActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<DiActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> vmFactoryProvider) {
    return new DiActivity_MembersInjector(androidInjectorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(DiActivity instance) {
    // The Android injector is set before the view model factory. Each call pulls fresh values from
    // the providers, so injecting the same activity twice overwrites both fields.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectAndroidInjector(DiActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectVmFactory(DiActivity instance, ViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
