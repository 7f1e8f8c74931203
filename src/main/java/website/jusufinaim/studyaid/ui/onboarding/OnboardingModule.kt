/*
 * Registers OnboardingViewModel in Dagger's ViewModel map under its class key, so a map-backed
 * factory can build it.
 */
package website.jusufinaim.studyaid.ui.onboarding

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import website.jusufinaim.studyaid.di.ViewModelKey

@Module
interface OnboardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    fun bindOnboardingViewModel(viewModel: OnboardingViewModel): ViewModel
}
