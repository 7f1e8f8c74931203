/*
 * Fills the injectable fields of an existing CreateCategoryDialog. The dispatching Android
 * injector is written through the library's DaggerAppCompatDialogFragment injector, because that
 * field belongs to the dialog's base type. The ViewModelFactory is written through this class's
 * own injectFactory. Both values are pulled from the held providers on each injectMembers call.
 */
package website.jusufinaim.studyaid.ui.flashcard.category;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import website.jusufinaim.studyaid.util.ViewModelFactory;

public final class CreateCategoryDialog_MembersInjector
    implements MembersInjector<CreateCategoryDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public CreateCategoryDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreateCategoryDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new CreateCategoryDialog_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CreateCategoryDialog instance) {
    // Passing the dialog to the base type's setter compiles only because CreateCategoryDialog is a
    // DaggerAppCompatDialogFragment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CreateCategoryDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
