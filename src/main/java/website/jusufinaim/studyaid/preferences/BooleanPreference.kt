/*
 * Backs a Boolean property by delegation: every read and write goes to the entry under name in the
 * shared preferences, which are only opened on first access through the Lazy.
 */
package website.jusufinaim.studyaid.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Wrapper to automate getting / setting the boolean preferences from shared prefs
 */
class BooleanPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // Yields defaultValue when no entry is stored under name.
        return preferences.value.getBoolean(name, defaultValue)
    }

    @SuppressLint("ApplySharedPref")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences.value.edit().run {
            putBoolean(name, value)
            apply()
        }
    }
}
