/*
 * Puts ReviewViewModel into the ViewModel map under its class key and has Dagger build a
 * per-fragment injector for ReviewFragment.
 */
package website.jusufinaim.studyaid.ui.flashcard.review

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import website.jusufinaim.studyaid.di.ViewModelKey
import website.jusufinaim.studyaid.di.scope.PerFragment

@Module
abstract class ReviewModule {
    @Binds
    @IntoMap
    @ViewModelKey(ReviewViewModel::class)
    abstract fun bindReviewViewModel(viewModel: ReviewViewModel): ViewModel

    /**
     * Objects scoped PerFragment share that fragment's injector lifetime.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun contributeReviewFragment(): ReviewFragment
}
