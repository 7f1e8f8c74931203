/*
 * Implements the domain Analytics interface by writing each action or state event to the debug log
 * and forwarding it to the injected AnalyticsHandler.
 */
package website.jusufinaim.data.analytics

import javax.inject.Inject
import timber.log.Timber
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.domain.common.joinToString

internal class AnalyticsImpl @Inject constructor(
    private val analyticsHandler: AnalyticsHandler
) : Analytics {

    /**
     * Null extras reach the handler as an empty map, so the handler never receives null.
     */
    override fun logAction(event: String, extras: Map<String, Any>?) {
        Timber.d("Log Action - event=$event - extras=${extras.joinToString()}")
        analyticsHandler.log(
            eventName = event,
            extras = extras.orEmpty()
        )
    }

    /**
     * Same path as logAction apart from the debug label; both call the same handler method.
     */
    override fun logState(event: String, extras: Map<String, Any>?) {
        Timber.d("Log State - event=$event - extras=${extras.joinToString()}")
        analyticsHandler.log(
            eventName = event,
            extras = extras.orEmpty()
        )
    }
}
