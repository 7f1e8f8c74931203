/*
 * Registers a Dagger Android injector for CreateFlashCardFragment, and its bindings are placed in
 * the PerFragment scope.
 */
package website.jusufinaim.studyaid.ui.flashcard.design.create

import dagger.Module
import dagger.android.ContributesAndroidInjector
import website.jusufinaim.studyaid.di.scope.PerFragment

@Module
abstract class CreateFlashCardModule {

  @ContributesAndroidInjector
  @PerFragment
  internal abstract fun contributeCreateFlashCardFragment(): CreateFlashCardFragment
}
