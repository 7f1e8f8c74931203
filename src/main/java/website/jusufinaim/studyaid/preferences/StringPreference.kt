package website.jusufinaim.studyaid.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Wrapper to automate getting / setting the string preferences from shared prefs.
 * T is String for a non-null preference (non-null default) and String? for a nullable one.
 */
class StringPreference<T : String?>(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return preferences.value.getString(name, defaultValue) as T
    }

    @SuppressLint("ApplySharedPref")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        preferences.value.edit().run {
            putString(name, value)
            apply()
        }
    }
}
