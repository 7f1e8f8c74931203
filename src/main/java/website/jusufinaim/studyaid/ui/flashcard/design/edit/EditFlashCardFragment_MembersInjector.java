/*
 * Fills the injected fields of an EditFlashCardFragment. injectMembers first passes a
 * DispatchingAndroidInjector through DaggerFragment_MembersInjector. It then stores an
 * EditFlashCardViewModel.AssistedFactory in the fragment. Both values come from their Providers at
 * the time of the call, so each injection receives the providers' current results.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.edit;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditFlashCardFragment_MembersInjector implements MembersInjector<EditFlashCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditFlashCardViewModel.AssistedFactory> factoryProvider;

  public EditFlashCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditFlashCardViewModel.AssistedFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditFlashCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditFlashCardViewModel.AssistedFactory> factoryProvider) {
    return new EditFlashCardFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EditFlashCardFragment instance) {
    // The android injector is set before the view model factory. Both fields must be filled before
    // the fragment reads them.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This is a direct field assignment, so the fragment's factory field must be non-private and in
   * this package for it to compile.
   */
  public static void injectFactory(EditFlashCardFragment instance,
      EditFlashCardViewModel.AssistedFactory factory) {
    instance.factory = factory;
  }
}
