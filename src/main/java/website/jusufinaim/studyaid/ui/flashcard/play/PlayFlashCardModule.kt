/*
 * Registers the play screen for Dagger Android injection, giving it a subcomponent scoped per
 * fragment.
 */
package website.jusufinaim.studyaid.ui.flashcard.play

import dagger.Module
import dagger.android.ContributesAndroidInjector
import website.jusufinaim.studyaid.di.scope.PerFragment

@Module
abstract class PlayFlashCardModule {
    
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun contributePlayFlashCardFragment(): PlayFlashCardFragment
}
