@file:JvmName("EventKt")

package website.jusufinaim.studyaid.data

/**
 * A Unit payload, for signals that carry no data.
 */
fun event() = Unit.toEvent()

fun <T> T.toEvent() = Event(this)
