/*
 * Fills a ReviewFragment's injected fields once the fragment exists. injectMembers first sets the
 * Android injector of the DaggerFragment base class. It then stores a ViewModelFactory in the
 * fragment's factory field. Both providers are read on each call, so whether fragments share one
 * factory depends on how that binding is scoped.
 */
package website.jusufinaim.studyaid.ui.flashcard.review;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import website.jusufinaim.studyaid.util.ViewModelFactory;

public final class ReviewFragment_MembersInjector implements MembersInjector<ReviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ReviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new ReviewFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ReviewFragment instance) {
    // The base-class field is set first, then the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ReviewFragment instance, ViewModelFactory factory) {
    // This is a direct field write, so factory has to stay reachable from this package.
    instance.factory = factory;
  }
}
