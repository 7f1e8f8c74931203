/*
 * Has Dagger create a PerFragment-scoped injector for ResultFragment, so the fragment can receive
 * its dependencies.
 */
package website.jusufinaim.studyaid.ui.flashcard.result

import dagger.Module
import dagger.android.ContributesAndroidInjector

import website.jusufinaim.studyaid.di.scope.PerFragment

@Module
abstract class ResultModule {

  @PerFragment
  @ContributesAndroidInjector
  internal abstract fun contributeResultFragment(): ResultFragment
}
