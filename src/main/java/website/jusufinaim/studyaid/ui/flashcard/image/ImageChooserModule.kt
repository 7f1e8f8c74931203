/*
 * Registers the image chooser with Dagger. The view model goes into the ViewModel map under its
 * class key, and injection for the fragment is generated.
 */
package website.jusufinaim.studyaid.ui.flashcard.image

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import website.jusufinaim.studyaid.di.ViewModelKey
import website.jusufinaim.studyaid.di.scope.PerFragment

@Module
interface ImageChooserModule {

    @Binds
    @IntoMap
    @ViewModelKey(ImageChooserViewModel::class)
    fun bindImageChooserViewModel(viewModel: ImageChooserViewModel): ViewModel

    /**
     * Each injected fragment gets its own subcomponent with PerFragment scope.
     */
    @PerFragment
    @ContributesAndroidInjector()
    fun contributeImageChooserFragment(): ImageChooserFragment
}
