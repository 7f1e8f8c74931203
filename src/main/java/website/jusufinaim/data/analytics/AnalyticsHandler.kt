/*
 * Receives an analytics event name with its key-value extras for logging.
 */
package website.jusufinaim.data.analytics

interface AnalyticsHandler {
    fun log(
        eventName: String,
        extras: Map<String, Any>
    )
}
