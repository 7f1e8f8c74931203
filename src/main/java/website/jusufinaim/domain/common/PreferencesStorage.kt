/*
 * Stored settings: nullable user identity strings, Boolean quiz, onboarding and profile flags, a
 * set of permission names, and a clear operation.
 */
package website.jusufinaim.domain.common

interface PreferencesStorage {

    var email: String?

    var userId: String?

    var name: String?

    var authenticationProvider: String?

    fun clear()

    var isCaseSensitive: Boolean

    var isReversedCardOrder: Boolean

    var isOnboardingCompleted: Boolean

    var isProfileCreated: Boolean

    var permanentlyDeniedPermissions: Set<String>

}
