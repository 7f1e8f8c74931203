/*
 * Registers EditFlashCardFragment with dagger.android. The @Binds @IntoMap method places the
 * subcomponent's Factory in a map keyed by EditFlashCardFragment.class, and a
 * DispatchingAndroidInjector looks up this fragment's injector there. Bindings scoped @PerFragment
 * get one instance per created subcomponent.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.edit;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@Module(
  subcomponents =
      EditFlashCardModule_ContributeEditFlashCardFragment$app_liteRelease.EditFlashCardFragmentSubcomponent.class
)
public abstract class EditFlashCardModule_ContributeEditFlashCardFragment$app_liteRelease {
  /**
   * The private constructor prevents instantiation. Dagger only inspects the annotations.
   */
  private EditFlashCardModule_ContributeEditFlashCardFragment$app_liteRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EditFlashCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditFlashCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface EditFlashCardFragmentSubcomponent extends AndroidInjector<EditFlashCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditFlashCardFragment> {}
  }
}
