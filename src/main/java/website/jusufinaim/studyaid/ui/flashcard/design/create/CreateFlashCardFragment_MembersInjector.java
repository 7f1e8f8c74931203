/*
 * Fills the injected fields of a CreateFlashCardFragment. injectMembers first hands the fragment a
 * DispatchingAndroidInjector through DaggerFragment_MembersInjector. It then stores a
 * CreateFlashCardViewModel.AssistedFactory in the fragment. Both values are read from their
 * Providers when injectMembers runs, not when this injector is built, so each call receives
 * whatever the providers return at that moment.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.create;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateFlashCardFragment_MembersInjector implements MembersInjector<CreateFlashCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CreateFlashCardViewModel.AssistedFactory> factoryProvider;

  public CreateFlashCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreateFlashCardViewModel.AssistedFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreateFlashCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreateFlashCardViewModel.AssistedFactory> factoryProvider) {
    return new CreateFlashCardFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CreateFlashCardFragment instance) {
    // The android injector goes in first and the view model factory second. Both must be set
    // before the fragment uses either field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This is a plain field write, so the fragment's factory field must be non-private and in this
   * package for the assignment to compile.
   */
  public static void injectFactory(CreateFlashCardFragment instance,
      CreateFlashCardViewModel.AssistedFactory factory) {
    instance.factory = factory;
  }
}
