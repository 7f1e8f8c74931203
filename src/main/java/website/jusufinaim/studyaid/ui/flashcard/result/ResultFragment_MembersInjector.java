/*
 * Fills a ResultFragment's injected fields after the fragment has been created. injectMembers
 * first gives the fragment its Android injector through DaggerFragment_MembersInjector. It then
 * stores, in the fragment's factory field, the assisted factory that builds a ResultViewModel.
 * Both providers are read on every call, so the bindings' scopes decide whether fragments share
 * these objects.
 */
package website.jusufinaim.studyaid.ui.flashcard.result;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResultViewModel.AssistedFactory> factoryProvider;

  public ResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResultViewModel.AssistedFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResultViewModel.AssistedFactory> factoryProvider) {
    return new ResultFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    // The base class's field is filled before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ResultFragment instance, ResultViewModel.AssistedFactory factory) {
    // This writes the field directly, so factory must not be private to ResultFragment.
    instance.factory = factory;
  }
}
