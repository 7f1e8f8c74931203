/*
 * Closed set of destinations the authentication flow can emit, each a singleton object.
 */
package website.jusufinaim.studyaid.authentication

sealed interface NavigationEvents {
    object CreateProfile : NavigationEvents
    object FlashCards : NavigationEvents
    object Onboarding: NavigationEvents
}
