/*
 * Closed set of events: two singletons carry nothing, while five data classes carry a History
 * list, one History, a flag or a file.
 */
package website.jusufinaim.painter.data

import java.io.File

sealed class OnTimeEvent {

	object Clear : OnTimeEvent()

	object Back : OnTimeEvent()

	data class Undo(
		val history: List<History>
	) : OnTimeEvent()

	data class Redo(
		val item: History
	) : OnTimeEvent()

	data class Progress(
		val isVisible: Boolean
	) : OnTimeEvent()

	data class Redraw(
		val history: List<History>
	) : OnTimeEvent()

	data class Save(
		val file: File
	) : OnTimeEvent()
}
