/*
 * One-shot wrapper: getContentIfNotHandled returns the content on its first call and null after
 * that, while peekContent always returns it.
 */
package website.jusufinaim.studyaid.data

open class Event<T>(private val content: T) {
    private var hasBeenHandled = false
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}

fun event() = Unit.toEvent()

fun <T> T.toEvent() = Event(this)
