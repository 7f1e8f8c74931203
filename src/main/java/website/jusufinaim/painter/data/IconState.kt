/*
 * Icon flags; by default visible, disabled and unchecked.
 */
package website.jusufinaim.painter.data

data class IconState(

	val isVisible: Boolean = true,
	val isEnabled: Boolean = false,
	val isChecked: Boolean = false
)
