/*
 * Pairs the picked tool with a size and whether to show the picker.
 */
package website.jusufinaim.painter.data

data class ToolPickedState(

	val tool: Tool,
	val size: Float,
	val showPicker: Boolean
)
