/*
 * Registers CreateFlashCardFragment with dagger.android. The @Binds @IntoMap method puts the
 * subcomponent's Factory into a map keyed by CreateFlashCardFragment.class, and a
 * DispatchingAndroidInjector can look up the injector for that fragment there. Bindings scoped
 * @PerFragment get one instance per created subcomponent.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.create;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@Module(
  subcomponents =
      CreateFlashCardModule_ContributeCreateFlashCardFragment$app_liteRelease.CreateFlashCardFragmentSubcomponent.class
)
public abstract class CreateFlashCardModule_ContributeCreateFlashCardFragment$app_liteRelease {
  /**
   * The private constructor stops this abstract module from being instantiated. Dagger only reads
   * its annotations.
   */
  private CreateFlashCardModule_ContributeCreateFlashCardFragment$app_liteRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CreateFlashCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateFlashCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface CreateFlashCardFragmentSubcomponent extends AndroidInjector<CreateFlashCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateFlashCardFragment> {}
  }
}
