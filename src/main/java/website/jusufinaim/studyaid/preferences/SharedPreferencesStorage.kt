/*
 * Implements PreferencesStorage by binding each property to its own key in one private preferences
 * file, passing reads and writes to StringPreference, BooleanPreference and StringSetPreference
 * delegates. All delegates share this one Lazy, so the file is opened only on the first property
 * access or clear call, not when the class is injected.
 */
package website.jusufinaim.studyaid.preferences

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.studyaid.R

/**
 * Concrete implementation of the Preferences Storage interface.
 * Used as a designated gateway to the preferences stored in shared preferences
 */
class SharedPreferencesStorage @Inject constructor(application: Application) : PreferencesStorage {

    /**
     * The file name comes from string resources, so every delegate and clear act on the same file.
     */
    private val preferences: Lazy<SharedPreferences> = lazy {
        application.applicationContext.getSharedPreferences(
                application.getString(R.string.shared_preferences), Context.MODE_PRIVATE
        )
    }

    /**
     * Unlike the other string properties, name reads back as an empty string rather than null when
     * unset.
     */
    override var name: String? by StringPreference(preferences, PREF_KEY_NAME, "")
    override var email: String? by StringPreference(preferences, PREF_KEY_USER_EMAIL, null)
    override var userId: String? by StringPreference(preferences, PREF_KEY_USER_ID, null)
    override var isReversedCardOrder by BooleanPreference(preferences, PREF_KEY_REVERSED_CARD_ORDER, false)
    override var authenticationProvider: String? by StringPreference(preferences, PREF_KEY_AUTHENTICATION_PROVIDER, null)
    override var isProfileCreated: Boolean by BooleanPreference(preferences, PREF_KEY_IS_PROFILE_CREATED, false)
    override var isCaseSensitive by BooleanPreference(preferences, PREF_KEY_IS_CASE_SENSITIVE, false)
    override var permanentlyDeniedPermissions: Set<String> by StringSetPreference(preferences, PREF_KEY_PERMANENTLY_DENIED_PERMISSIONS, setOf())
    override var isOnboardingCompleted: Boolean by BooleanPreference(preferences, PREF_KEY_IS_ONBOARDING_COMPLETED, false)

    @SuppressLint("ApplySharedPref")
    override fun clear() {
        // Removes every key at once, so each property then reads back its default; apply updates
        // memory at once and writes to disk asynchronously.
        preferences.value.edit().clear().apply()
    }

    /**
     * Keys must stay distinct and unchanged, since renaming one leaves values already stored under
     * the old key unread.
     */
    private companion object {
        const val PREF_KEY_NAME = "preference_key_name"
        const val PREF_KEY_USER_EMAIL = "preference_key_user_email"
        const val PREF_KEY_USER_ID = "preference_key_user_id"
        const val PREF_KEY_REVERSED_CARD_ORDER = "preference_key_reversed_card_order"
        const val PREF_KEY_AUTHENTICATION_PROVIDER =
            "preference_key_authentication_provider"
        const val PREF_KEY_IS_PROFILE_CREATED = "preference_key_is_profile_created"
        const val PREF_KEY_IS_CASE_SENSITIVE = "preference_key_is_case_sensitive"
        const val PREF_KEY_PERMANENTLY_DENIED_PERMISSIONS =
                "preference_key_permanently_denied_permissions"
        const val PREF_KEY_IS_ONBOARDING_COMPLETED = "preference_key_is_onboarding_completed"
    }
}
