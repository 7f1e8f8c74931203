/*
 * Fills a ListFlashCardFragment's injected fields. The Android injector, through DaggerFragment,
 * comes first, then the view model factory. The providers are stored once and queried again on
 * every injectMembers call.
 */
package website.jusufinaim.studyaid.ui.flashcard.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import website.jusufinaim.studyaid.util.ViewModelFactory;

public final class ListFlashCardFragment_MembersInjector implements MembersInjector<ListFlashCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Queried on each injection rather than read once here, so the fragment gets whatever this
   * provider yields at injection time.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ListFlashCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListFlashCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ListFlashCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListFlashCardFragment instance) {
    // The base class's injector field is filled before the subclass's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field straight onto the given instance, so a single field can be set without the
   * provider-backed injector.
   */
  public static void injectViewModelFactory(ListFlashCardFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
