/*
 * Fills the injectable fields of an existing OptionFlashCardBottomFragment. injectMembers resolves
 * the ViewModelFactory provider first and the dispatching Android injector second, and writes each
 * value into the fragment through its own static setter. The setters take plain values, so they
 * also serve callers that already hold the dependencies.
 */
package website.jusufinaim.studyaid.ui.flashcard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import website.jusufinaim.studyaid.util.ViewModelFactory;

public final class OptionFlashCardBottomFragment_MembersInjector
    implements MembersInjector<OptionFlashCardBottomFragment> {
  /**
   * The providers are stored unresolved, and their values are fetched only when injectMembers
   * runs, once for each fragment injected.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public OptionFlashCardBottomFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<OptionFlashCardBottomFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new OptionFlashCardBottomFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(OptionFlashCardBottomFragment instance) {
    // The two fields do not depend on each other, so this order carries no requirement. Because
    // the assignment is direct, neither field may be private in the fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectViewModelFactory(OptionFlashCardBottomFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAndroidInjector(OptionFlashCardBottomFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
