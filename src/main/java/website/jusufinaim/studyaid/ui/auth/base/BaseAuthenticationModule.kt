/*
 * Lets Dagger build AuthenticationViewModel from the ViewModel map, keyed by its class, and inject
 * AuthenticationFragment through a generated subcomponent.
 */
package website.jusufinaim.studyaid.ui.auth.base

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import website.jusufinaim.studyaid.di.ViewModelKey
import website.jusufinaim.studyaid.di.scope.PerFragment

@Module
interface BaseAuthenticationModule {

    /**
     * No body is needed: Dagger supplies the constructor-injected AuthenticationViewModel as this
     * map entry's value.
     */
    @Binds
    @[IntoMap ViewModelKey(AuthenticationViewModel::class)]
    fun bindAuthenticationViewModel(authenticationViewModel: AuthenticationViewModel): ViewModel

    /**
     * Scopes the generated subcomponent, so PerFragment bindings live as long as each injected
     * fragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    fun contributeAuthenticationFragment(): AuthenticationFragment
}
