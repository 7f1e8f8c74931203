/*
 * Holds the visibility, enabled and checked flags for each of the seven bottom toolbar buttons as
 * one immutable snapshot.
 */
package website.jusufinaim.painter.bottomcontroller

import website.jusufinaim.painter.data.IconState

/**
 * Eraser and back start visible, enabled and unchecked, and fill starts hidden and disabled; the
 * rest take IconState's own defaults.
 */
data class BottomControllerUiState(
    val eraserIcon: IconState = IconState(isVisible = true, isEnabled = true, isChecked = false),
    val undoIcon: IconState = IconState(),
    val redoIcon: IconState = IconState(),
    val clearIcon: IconState = IconState(),
    val fillIcon: IconState = IconState(isVisible = false, isEnabled = false, isChecked = false),
    val saveIcon: IconState = IconState(),
    val backIcon: IconState = IconState(isVisible = true, isEnabled = true, isChecked = false),
)
