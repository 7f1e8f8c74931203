/*
 * Fills the injectable fields of a PlayFlashCardFragment. injectMembers first hands the fragment
 * its DispatchingAndroidInjector through the DaggerFragment injector, then stores a
 * PlayFlashCardViewModel.AssistedFactory in its factory field, taking each value fresh from its
 * provider.
 */
package website.jusufinaim.studyaid.ui.flashcard.play;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayFlashCardFragment_MembersInjector
    implements MembersInjector<PlayFlashCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PlayFlashCardViewModel.AssistedFactory> factoryProvider;

  public PlayFlashCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlayFlashCardViewModel.AssistedFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PlayFlashCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlayFlashCardViewModel.AssistedFactory> factoryProvider) {
    return new PlayFlashCardFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PlayFlashCardFragment instance) {
    // Sets the androidInjector field inherited from DaggerFragment, which the fragment offers to
    // objects injected beneath it.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory has to be visible from this package rather than
   * private.
   */
  public static void injectFactory(PlayFlashCardFragment instance,
      PlayFlashCardViewModel.AssistedFactory factory) {
    instance.factory = factory;
  }
}
