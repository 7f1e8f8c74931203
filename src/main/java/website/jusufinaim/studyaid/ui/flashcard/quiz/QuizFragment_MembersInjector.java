/*
 * Fills the injectable fields of a QuizFragment. injectMembers first gives the fragment its
 * DispatchingAndroidInjector through the DaggerFragment injector, then stores a
 * QuizModule.AssistedFactory in viewModelFactory, taking each value fresh from its provider.
 */
package website.jusufinaim.studyaid.ui.flashcard.quiz;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<QuizModule.AssistedFactory> viewModelFactoryProvider;

  public QuizFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QuizModule.AssistedFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuizFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<QuizModule.AssistedFactory> viewModelFactoryProvider) {
    return new QuizFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    // Sets the androidInjector field inherited from DaggerFragment, which the fragment offers to
    // objects injected beneath it.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory has to be visible from this package rather
   * than private.
   */
  public static void injectViewModelFactory(QuizFragment instance,
      QuizModule.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
