/*
 * Registers ResetPasswordFragment for Dagger Android injection and binds ResetPasswordViewModel
 * into the ViewModel multibinding map, keyed by its class.
 */
package website.jusufinaim.studyaid.ui.auth.reset

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import website.jusufinaim.studyaid.di.ViewModelKey

@Module
interface ResetPasswordModule {

    @ContributesAndroidInjector
    fun resetPasswordFragment(): ResetPasswordFragment

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    fun bindResetPasswordViewModel(vm: ResetPasswordViewModel): ViewModel
}
