/*
 * Logging contract with two methods, each taking an event string and optional extras that default
 * to null.
 */
package website.jusufinaim.domain.analytics

interface Analytics {

    fun logAction(event: String, extras: Map<String, Any>? = null)

    fun logState(event: String, extras: Map<String, Any>? = null)

}
