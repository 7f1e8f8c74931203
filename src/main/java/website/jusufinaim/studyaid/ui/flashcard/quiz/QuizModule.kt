/*
 * Contributes a per-fragment Dagger injector for QuizFragment and an assisted factory that builds
 * QuizViewModel from a category id given at runtime.
 */
package website.jusufinaim.studyaid.ui.flashcard.quiz

import dagger.android.ContributesAndroidInjector
import website.jusufinaim.studyaid.di.scope.PerFragment

@dagger.Module
abstract class QuizModule {
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun contributeQuizFragment(): QuizFragment

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(categoryId : Long): QuizViewModel
    }
}
