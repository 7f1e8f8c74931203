/*
 * Registers ResultFragment for dagger.android injection. The @Binds method puts the subcomponent's
 * Factory into a map keyed by ResultFragment.class. A DispatchingAndroidInjector can then find
 * that factory from the fragment's class and build the subcomponent that injects it.
 */
package website.jusufinaim.studyaid.ui.flashcard.result;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(
  subcomponents = ResultModule_ContributeResultFragment$app_liteRelease.ResultFragmentSubcomponent.class
)
public abstract class ResultModule_ContributeResultFragment$app_liteRelease {
  private ResultModule_ContributeResultFragment$app_liteRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResultFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent the factory builds has its own PerFragment scope, so scoped objects are not
   * shared between separate injections.
   */
  @PerFragment
  @Subcomponent
  public interface ResultFragmentSubcomponent extends AndroidInjector<ResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResultFragment> {}
  }
}
