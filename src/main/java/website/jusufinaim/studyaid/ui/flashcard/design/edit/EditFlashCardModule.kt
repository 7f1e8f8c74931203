/*
 * Has Dagger Android create a PerFragment-scoped injector for EditFlashCardFragment, so that
 * fragment can receive its dependencies.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.edit

import dagger.Module
import dagger.android.ContributesAndroidInjector
import website.jusufinaim.studyaid.di.scope.PerFragment

@Module
abstract class EditFlashCardModule {
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun contributeEditFlashCardFragment(): EditFlashCardFragment
}
