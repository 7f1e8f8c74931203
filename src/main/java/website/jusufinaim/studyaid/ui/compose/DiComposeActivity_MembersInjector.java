/*
 * Fills the injectable fields of an existing DiComposeActivity. injectMembers asks each provider
 * for its value and writes the dispatching Android injector, then the ViewModelFactory, into the
 * activity. Each static inject method sets a single field and can be called on its own when the
 * value is already in hand.
 */
package website.jusufinaim.studyaid.ui.compose;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import website.jusufinaim.studyaid.util.ViewModelFactory;

public final class DiComposeActivity_MembersInjector
    implements MembersInjector<DiComposeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public DiComposeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DiComposeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new DiComposeActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  /**
   * Both fields stay unset until this runs, so the activity must not read them before injection.
   * Because they are assigned directly from another class, neither field can be private.
   */
  @Override
  public void injectMembers(DiComposeActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectAndroidInjector(DiComposeActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectFactory(DiComposeActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
