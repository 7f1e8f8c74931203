/*
 * One palette entry: a color int and whether it is selected.
 */
package website.jusufinaim.painter.topcontroller

data class ColorItem(val color: Int, val isChecked: Boolean)
