/*
 * Registers a Dagger subcomponent that injects ListFlashCardFragment through dagger.android. The
 * subcomponent's factory is bound into a map keyed by the fragment class, so a
 * DispatchingAndroidInjector can look up that key and build an injector for each fragment it is
 * asked to inject.
 */
package website.jusufinaim.studyaid.ui.flashcard.list;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(subcomponents = FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease
        .ListFlashCardFragmentSubcomponent.class)
public abstract class FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease {

    private FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease() {}

    /**
     * Puts the subcomponent factory into the multibound map under the ListFlashCardFragment class
     * key; without this entry the dispatching injector has no factory for that fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ListFlashCardFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            FlashCardListModule_ContributeListFlashCardFragment$app_liteRelease.ListFlashCardFragmentSubcomponent.Factory
                    builder);

    /**
     * Carries the PerFragment scope, so bindings with that scope are shared within one fragment's
     * injector.
     */
    @PerFragment
    @Subcomponent
    public interface ListFlashCardFragmentSubcomponent extends AndroidInjector<ListFlashCardFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListFlashCardFragment> {}
    }
}
