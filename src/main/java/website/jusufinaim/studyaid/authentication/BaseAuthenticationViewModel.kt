/*
 * Base class for authentication view models. It publishes navigation targets through a read-only
 * StateFlow that the UI collects. Whatever the provider or authentication type, a successful
 * authentication goes through onSessionAvailable and ends on the flash cards event.
 */
package website.jusufinaim.studyaid.authentication

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.studyaid.base.BaseViewModel

abstract class BaseAuthenticationViewModel(analytics: Analytics) : BaseViewModel(analytics) {
    /**
     * Starts at null, so collectors see no destination until the first emission. tryEmit on a
     * MutableStateFlow always succeeds, and re-emitting an equal object is conflated, so a second
     * FlashCards produces no new value.
     */
    private val _navigationFlow = MutableStateFlow<NavigationEvents?>(null)
    internal val navigationFlow: StateFlow<NavigationEvents?> = _navigationFlow.asStateFlow()

    protected fun onUserAuthenticated(
        provider: AuthProvider,
        @AuthenticationType authenticationType: Int,
    ) {
        // Authenticating ends the same way as finding an existing session.
        onSessionAvailable()
    }

    fun onSessionAvailable() {
        toFlashActivity()
    }

    private fun toFlashActivity() {
        _navigationFlow.tryEmit(NavigationEvents.FlashCards)
    }

    private fun toCreateProfileFragment() {
        _navigationFlow.tryEmit(NavigationEvents.CreateProfile)
    }
}
