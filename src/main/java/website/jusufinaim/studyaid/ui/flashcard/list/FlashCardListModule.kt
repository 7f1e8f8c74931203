/*
 * Registers FlashCardListViewModel in the ViewModel map under its class key. It also generates an
 * injector for ListFlashCardFragment, scoped per fragment.
 */
package website.jusufinaim.studyaid.ui.flashcard.list

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import website.jusufinaim.studyaid.di.ViewModelKey
import website.jusufinaim.studyaid.di.scope.PerFragment

@Module
abstract class FlashCardListModule {
    /**
     * The key lets a map-based factory look up this ViewModel by its class.
     */
    @Binds @IntoMap @ViewModelKey(FlashCardListViewModel::class)
    abstract fun bindFlashCardListViewModel(viewModel: FlashCardListViewModel): ViewModel

    @ContributesAndroidInjector @PerFragment
    internal abstract fun contributeListFlashCardFragment(): ListFlashCardFragment
}
