/*
 * Registers a Dagger subcomponent that injects QuizFragment through dagger.android. Its factory is
 * bound into a map keyed by the fragment class for the DispatchingAndroidInjector to find.
 */
package website.jusufinaim.studyaid.ui.flashcard.quiz;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import website.jusufinaim.studyaid.di.scope.PerFragment;

@dagger.Module(subcomponents = QuizModule_ContributeQuizFragment$app_liteRelease
        .QuizFragmentSubcomponent.class)
public abstract class QuizModule_ContributeQuizFragment$app_liteRelease {
    private QuizModule_ContributeQuizFragment$app_liteRelease() { }

    /**
     * Adds the subcomponent factory under the QuizFragment class key; without this entry the
     * dispatching injector cannot inject that fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(QuizFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            QuizModule_ContributeQuizFragment$app_liteRelease.
                    QuizFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface QuizFragmentSubcomponent
            extends AndroidInjector<QuizFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QuizFragment> {}
    }
}
