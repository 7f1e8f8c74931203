/*
 * Registers how an ImageChooserFragment is injected: one subcomponent per fragment, whose factory
 * goes into a map keyed by class.
 */
package website.jusufinaim.studyaid.ui.flashcard.image;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@Module(
  subcomponents = ImageChooserModule_ContributeImageChooserFragment.ImageChooserFragmentSubcomponent.class
)
public abstract class ImageChooserModule_ContributeImageChooserFragment {
  /**
   * The private constructor means the class is never instantiated; only its annotated declarations
   * are used.
   */
  private ImageChooserModule_ContributeImageChooserFragment() {}

  /**
   * Keys the entry by ImageChooserFragment's class, so the dispatching injector finds it through
   * the fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(ImageChooserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageChooserFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped PerFragment are shared only within one subcomponent, that is, one injected
   * fragment.
   */
  @Subcomponent
  @PerFragment
  public interface ImageChooserFragmentSubcomponent extends AndroidInjector<ImageChooserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageChooserFragment> {}
  }
}
