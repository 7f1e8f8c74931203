/*
 * Registers UpdatePrivacyPolicyFragment for Android injection in its own fragment-scoped
 * subcomponent. It also adds UpdatePrivacyPolicyViewModel to the multibound ViewModel map under
 * its class key, so code reading that map can create it by class.
 */
package website.jusufinaim.studyaid.ui.privacy_policy

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import website.jusufinaim.studyaid.di.ViewModelKey
import website.jusufinaim.studyaid.di.scope.PerFragment

@Suppress("unused")
@Module
abstract class UpdatePrivacyModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun contributeUpdatePrivacyPolicyFragment(): UpdatePrivacyPolicyFragment

    @Binds
    @IntoMap
    @ViewModelKey(UpdatePrivacyPolicyViewModel::class)
    abstract fun bindUpdatePrivacyPolicyViewModel(viewModel: UpdatePrivacyPolicyViewModel): ViewModel
}
