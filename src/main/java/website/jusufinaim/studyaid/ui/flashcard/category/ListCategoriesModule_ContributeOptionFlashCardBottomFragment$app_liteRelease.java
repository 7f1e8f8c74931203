/*
 * Makes OptionFlashCardBottomFragment injectable by dagger.android. It declares a scoped
 * subcomponent for the fragment and binds its factory into a map under the fragment's class key,
 * which the dispatching injector reads when the fragment asks to be injected.
 */
package website.jusufinaim.studyaid.ui.flashcard.category;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;
import website.jusufinaim.studyaid.ui.flashcard.OptionFlashCardBottomFragment;

/**
 * The fragment is imported from the flashcard package but is registered here under its own class
 * key, alongside the category screens.
 */
@dagger.Module(subcomponents = ListCategoriesModule_ContributeOptionFlashCardBottomFragment$app_liteRelease.OptionFlashCardBottomFragmentSubcomponent.class)
public abstract class ListCategoriesModule_ContributeOptionFlashCardBottomFragment$app_liteRelease {
  private ListCategoriesModule_ContributeOptionFlashCardBottomFragment$app_liteRelease() {}

  @Binds
  @IntoMap
  @ClassKey(OptionFlashCardBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OptionFlashCardBottomFragmentSubcomponent.Factory builder);

  /**
   * The PerFragment scope keeps one instance of each binding with that scope per subcomponent, so
   * each injected bottom fragment gets its own.
   */
  @PerFragment
  @Subcomponent
  public interface OptionFlashCardBottomFragmentSubcomponent
      extends AndroidInjector<OptionFlashCardBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptionFlashCardBottomFragment> {}
  }
}
