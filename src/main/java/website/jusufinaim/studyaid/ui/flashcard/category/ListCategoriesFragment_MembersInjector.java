/*
 * Injects the two fields of ListCategoriesFragment. The Android injector is set through
 * DaggerFragment's own members injector, and viewModelFactory is assigned directly. Each
 * injectMembers call takes a fresh value from each provider, so a provider that creates new
 * objects gives new ones on every injection.
 */
package website.jusufinaim.studyaid.ui.flashcard.category;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import website.jusufinaim.studyaid.util.ViewModelFactory;

public final class ListCategoriesFragment_MembersInjector implements MembersInjector<ListCategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ListCategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListCategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ListCategoriesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListCategoriesFragment instance) {
    // The base fragment's injector is set before this class's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ListCategoriesFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written from the same package, so it cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
