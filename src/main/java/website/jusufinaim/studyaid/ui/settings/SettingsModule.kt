/*
 * Dagger wiring for the settings screen. It generates an injector for SettingsFragment and
 * registers SettingsViewModel in the view-model map under its class key, so a map-backed factory
 * can build it.
 */
package website.jusufinaim.studyaid.ui.settings

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import website.jusufinaim.studyaid.di.ViewModelKey
import website.jusufinaim.studyaid.di.scope.PerFragment

@Module
abstract class SettingsModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun contributeSettingsFragment(): SettingsFragment

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel
}
