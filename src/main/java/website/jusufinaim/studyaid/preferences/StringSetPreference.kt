/*
 * Property delegate that keeps a string set under a fixed key in SharedPreferences, which are
 * opened lazily on first access. Writes use apply(), so they are not written to disk before
 * setValue returns.
 */
package website.jusufinaim.studyaid.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Wrapper to automate getting / setting the string set preferences from shared prefs
 */
class StringSetPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Set<String>
) : ReadWriteProperty<Any, Set<String>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> {
        // The elvis covers a null from getStringSet, so callers always get a non-null set.
        return preferences.value.getStringSet(name, defaultValue) ?: defaultValue
    }

    @SuppressLint("ApplySharedPref")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
        preferences.value.edit().run {
            putStringSet(name, value)
            apply()
        }
    }
}
