/*
 * Holds a fixed gallery of bundled drawables, turned into GalleryItem entries once at
 * construction, and publishes them as a StateFlow list the screen observes. selectItem replaces
 * entries with copies whose isSelected flag is flipped and remembers the last tapped position in
 * selectedIndex. confirm reads that position back and emits a one-off ItemSelected or
 * NoItemSelected event on a SharedFlow. Taps and confirms are each launched in viewModelScope and
 * run in the order they are called. Analytics calls are passed straight through.
 */
package website.jusufinaim.studyaid.ui.flashcard.image

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import website.jusufinaim.domain.analytics.Analytics
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.util.drawableResIdToUri
import javax.inject.Inject

class ImageChooserViewModel @Inject constructor(
    private val analytics: Analytics,
    application: Application
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<List<GalleryItem>>(listOf())
    val uiState: StateFlow<List<GalleryItem>> = _uiState

    private val _eventState = MutableSharedFlow<EventState>()
    val eventState: SharedFlow<EventState> = _eventState

    private val drawables: List<GalleryItem>
    /**
     * -1 means nothing has been tapped yet; confirm relies on getOrNull returning null for it.
     */
    private var selectedIndex = -1

    init {
        drawables = listOf(
            R.drawable.self_study,
            R.drawable.woman_studying,
            R.drawable.drawable_category_container_1,
            R.drawable.drawable_category_container_2,
            R.drawable.drawable_category_container_3,
            R.drawable.drawable_category_container_4,
            R.drawable.drawable_category_container_5,
            R.drawable.drawable_category_container_6,
            R.drawable.drawable_category_container_7,
            R.drawable.drawable_category_container_8,
            R.drawable.drawable_category_container_9,
            R.drawable.drawable_category_container_10,
            R.drawable.drawable_category_container_11,
            R.drawable.drawable_category_container_12,
            R.drawable.drawable_category_container_13,
            R.drawable.drawable_category_container_14,
            R.drawable.drawable_category_container_15,
            R.drawable.drawable_category_container_16,
            R.drawable.drawable_category_container_17,
            R.drawable.drawable_category_container_18,
            R.drawable.drawable_category_container_19,
            R.drawable.drawable_category_container_20,
            R.drawable.drawable_category_container_21,
            R.drawable.drawable_category_container_22,
            R.drawable.drawable_category_container_23,
            R.drawable.drawable_category_container_24,
            R.drawable.drawable_category_container_25,
        ).map { it.drawableResIdToUri(application.resources).run {
            // Each resource id becomes the item id as a Long, paired with the value from
            // drawableResIdToUri, and every entry starts unselected.
            GalleryItem(it.toLong(), this, false)
        } }
        _uiState.value = drawables
    }

    fun selectItem(index: Int) {
        // On the main thread, so taps are applied one after another.
        viewModelScope.launch {
            // Works on a copy, so the current StateFlow value is never changed in place and the
            // emitted list is a new instance.
            val list = uiState.value.toMutableList()
            if (selectedIndex >= 0) {
                // Flips the previously tapped entry back. Tapping the same index twice flips it
                // off here and on again below, so it stays selected: with index 2 selected,
                // selectItem(2) gives false here, then true.
                val previousItem = list[selectedIndex].copy(isSelected = !list[selectedIndex].isSelected)
                list.removeAt(selectedIndex)
                list.add(selectedIndex, previousItem)
            }
            // index must lie in 0 until the list size, otherwise the list access throws.
            val item = list[index].copy(isSelected = !list[index].isSelected)
            list.removeAt(index)
            list.add(index, item)
            selectedIndex = index
            _uiState.emit(list)
        }
    }

    fun confirm() {
        viewModelScope.launch {
            // getOrNull turns the initial -1 into null, which yields NoItemSelected when no item
            // has been tapped.
            val selectedItem = uiState.value.getOrNull(selectedIndex)
            val state = selectedItem?.run { EventState.ItemSelected(selectedItem) } ?: EventState.NoItemSelected
            // The SharedFlow has no replay, so an event reaches only the collectors that are
            // active when it is emitted.
            _eventState.emit(state)
        }
    }

    fun logState(event: String, extras: Map<String, Any>? = null) = analytics.logState(event, extras)
    fun logAction(event: String, extras: Map<String, Any>? = null) = analytics.logAction(event, extras)
}
