/*
 * Dagger subcomponent, created only through its no-argument factory, that installs
 * AuthenticationModule's bindings.
 */
package website.jusufinaim.studyaid.authentication.di

import dagger.Subcomponent

@Subcomponent(modules = [AuthenticationModule::class])
interface AuthenticationComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): AuthenticationComponent
    }
}
