/*
 * Sends analytics events to Firebase Analytics without blocking the caller, launching each logging
 * call as its own coroutine in the injected scope.
 */
package website.jusufinaim.studyaid.analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import website.jusufinaim.data.analytics.AnalyticsHandler

class FirebaseAnalyticsHandler(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val scope: CoroutineScope
) : AnalyticsHandler {

    override fun log(eventName: String, extras: Map<String, Any>) {
        scope.launch(Dispatchers.Default) {
            // Each map entry becomes a Pair argument to bundleOf, so an empty map logs the event
            // with an empty Bundle.
            firebaseAnalytics.logEvent(eventName, bundleOf(*extras.toList().toTypedArray()))
        }
    }

}
