/*
 * Makes CreateCategoryDialog injectable by dagger.android. It declares a scoped subcomponent for
 * the dialog and binds the subcomponent's factory into a map keyed by the dialog's class, where
 * the dispatching injector finds it when the dialog asks to be injected.
 */
package website.jusufinaim.studyaid.ui.flashcard.category;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(subcomponents = ListCategoriesModule_ContributeCreateCategoryDialogFragment$app_liteRelease.CreateCategoryDialogSubcomponent.class)
public abstract class ListCategoriesModule_ContributeCreateCategoryDialogFragment$app_liteRelease {
  private ListCategoriesModule_ContributeCreateCategoryDialogFragment$app_liteRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CreateCategoryDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateCategoryDialogSubcomponent.Factory builder);

  /**
   * Bindings marked PerFragment are created once per subcomponent instance, so they are shared
   * within a single injected dialog.
   */
  @PerFragment
  @Subcomponent
  public interface CreateCategoryDialogSubcomponent extends AndroidInjector<CreateCategoryDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateCategoryDialog> {}
  }
}
