/*
 * Wires the category list screen into Dagger. It binds ListCategoriesViewModel into the ViewModel
 * map under its own class. It also generates Android injectors for the list fragment, the option
 * bottom sheet and the create-category dialog.
 */
package website.jusufinaim.studyaid.ui.flashcard.category

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import website.jusufinaim.studyaid.di.ViewModelKey
import website.jusufinaim.studyaid.di.scope.PerFragment
import website.jusufinaim.studyaid.ui.flashcard.OptionFlashCardBottomFragment

@Module
abstract class ListCategoriesModule {

    /**
     * This map entry only works if ListCategoriesViewModel has an injectable constructor. The key
     * is its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListCategoriesViewModel::class)
    abstract fun bindListCategoriesViewModel(viewModel: ListCategoriesViewModel): ViewModel

    /**
     * Each of these creates a per-fragment-scoped subcomponent that injects one instance of the
     * returned fragment type.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun contributeListCategoriesFragment(): ListCategoriesFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun contributeOptionFlashCardBottomFragment(): OptionFlashCardBottomFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun contributeCreateCategoryDialogFragment(): CreateCategoryDialog
}
