/*
 * Four tool values: NONE plus eraser, pencil and fill.
 */
package website.jusufinaim.painter.data

enum class Tool {
	NONE,
	ERASER,
	PENCIL,
	FILL
}
