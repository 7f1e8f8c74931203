/*
 * Holds shared constant values, here a single default size float.
 */
package website.jusufinaim.painter.utils

object Constants {
    const val DEFAULT_SIZE = 14f
}
