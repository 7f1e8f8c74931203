/*
 * Registers SignUpFragment for Android injection and binds SignUpViewModel into the ViewModel map
 * under its class key.
 */
package website.jusufinaim.studyaid.ui.auth.sign_up

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import website.jusufinaim.studyaid.di.ViewModelKey

@Module
interface SignUpModule {

    @ContributesAndroidInjector
    fun signUpFragment(): SignUpFragment

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    fun bindSignUpViewModel(vm: SignUpViewModel): ViewModel
}
