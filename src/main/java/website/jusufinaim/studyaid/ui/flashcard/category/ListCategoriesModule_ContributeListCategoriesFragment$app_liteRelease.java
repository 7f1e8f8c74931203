/*
 * Makes ListCategoriesFragment injectable by dagger.android. Its scoped subcomponent's factory is
 * bound into a map keyed by the fragment's class, and the dispatching injector consults that map
 * when the fragment requests injection.
 */
package website.jusufinaim.studyaid.ui.flashcard.category;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(subcomponents = ListCategoriesModule_ContributeListCategoriesFragment$app_liteRelease.ListCategoriesFragmentSubcomponent.class)
public abstract class ListCategoriesModule_ContributeListCategoriesFragment$app_liteRelease {
  private ListCategoriesModule_ContributeListCategoriesFragment$app_liteRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ListCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListCategoriesFragmentSubcomponent.Factory builder);

  /**
   * Because of the PerFragment scope, a binding with that scope yields one instance per
   * subcomponent, which means one per injected fragment.
   */
  @PerFragment
  @Subcomponent
  public interface ListCategoriesFragmentSubcomponent
      extends AndroidInjector<ListCategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListCategoriesFragment> {}
  }
}
