/*
 * Registers a Dagger subcomponent that injects PlayFlashCardFragment through dagger.android. Its
 * factory is bound into a map keyed by the fragment class, and a DispatchingAndroidInjector uses
 * that key to build the fragment's injector.
 */
package website.jusufinaim.studyaid.ui.flashcard.play;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(subcomponents = PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease
        .PlayFlashCardFragmentSubcomponent.class)
public abstract class PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease {
    private PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease() { }

    /**
     * Adds the subcomponent factory to the multibound map under the PlayFlashCardFragment class
     * key; without it the fragment cannot be injected through the dispatching injector.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayFlashCardFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            PlayFlashCardModule_ContributePlayFlashCardFragment$app_liteRelease.
                    PlayFlashCardFragmentSubcomponent.Factory builder);

    /**
     * PerFragment scope ties scoped bindings to one fragment's injector.
     */
    @PerFragment
    @Subcomponent
    public interface PlayFlashCardFragmentSubcomponent
            extends AndroidInjector<PlayFlashCardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayFlashCardFragment> {}
    }
}
