/*
 * LiveData observer that calls its callback only with Event content not yet handled, skipping
 * repeats.
 */
package website.jusufinaim.studyaid.data

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
