/*
 * Holds the painting screen's state: a palette with one checked color, the selected color, the
 * picked tool with its size, and the bottom bar's icon flags, each exposed read-only as a
 * StateFlow. Drawn items go into two linked lists used as stacks: savePath pushes onto history and
 * empties redo, while undo and redo move items between them. Every history change recomputes which
 * icons are enabled. Actions the screen must carry out once, such as undo, redo, clear, save,
 * back, progress and redraw, are sent through a shared flow rather than kept as state.
 */
package website.jusufinaim.painter.viewmodel

import android.graphics.Color
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import website.jusufinaim.painter.bottomcontroller.BottomControllerUiState
import website.jusufinaim.painter.data.History
import website.jusufinaim.painter.data.IconState
import website.jusufinaim.painter.data.OnTimeEvent
import website.jusufinaim.painter.data.Tool
import website.jusufinaim.painter.data.ToolPickedState
import website.jusufinaim.painter.topcontroller.ColorItem
import website.jusufinaim.painter.utils.Constants

internal class PaintViewModel : ViewModel() {

    /**
     * Parsed once with Color.parseColor and all unchecked; getListWithSelectedItem returns new
     * lists with one checked copy and leaves this list unchanged.
     */
    private val colorsList = listOf(
        "#000000", "#FFFFFF", "#FF0000", "#FFA500", "#FFFF00", "#008000", "#0000FF", "#800080",
        "#FFC0CB", "#A52A2A", "#808080", "#008080", "#000080", "#FF00FF", "#00FF00", "#00FFFF", "#808000",
        "#800000", "#FFD700", "#C0C0C0", "#4B0082", "#EE82EE", "#40E0D0", "#FA8072", "#FF7F50", "#6A5ACD"
    ).map { hex ->
        ColorItem(Color.parseColor(hex), false)
    }

    /**
     * Starts with index 0 checked, matching _selectedColorState, which starts at the first color.
     */
    private val _colorsListState = MutableStateFlow(getListWithSelectedItem(0))
    internal val colorsListState: StateFlow<List<ColorItem>> = _colorsListState

    private val _selectedColorState = MutableStateFlow(colorsList.first().color)
    internal val selectedColorEvent: StateFlow<Int> = _selectedColorState

    private val _bottomControllerState = MutableStateFlow(
        BottomControllerUiState(
            fillIcon = IconState(false),
        )
    )
    internal val bottomControllerState: StateFlow<BottomControllerUiState> = _bottomControllerState

    /**
     * Each tool keeps its own last size, so switching tools restores the size chosen for that
     * tool.
     */
    private var eraserSize = Constants.DEFAULT_SIZE
    private var brushSize = Constants.DEFAULT_SIZE

    private val _toolPickedState = MutableStateFlow(
        ToolPickedState(
            tool = Tool.PENCIL,
            size = brushSize,
            showPicker = false,
        )
    )
    internal val toolPickedState: StateFlow<ToolPickedState> = _toolPickedState

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails or suspends, and a slow
     * collector gets only the newest pending event. Because replay is 0, an event sent while
     * nothing collects is lost.
     */
    private val _oneTimeEvents = MutableSharedFlow<OnTimeEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    internal val oneTimeEvents: SharedFlow<OnTimeEvent> = _oneTimeEvents

    /**
     * The last element of each list is the most recent: the newest drawn item in history and the
     * most recently undone item in redoHistory.
     */
    private val history = LinkedList<History>()
    private val redoHistory = LinkedList<History>()

    private val locale: Locale
        get() = Locale.getDefault()

    /**
     * Built anew on each read from the current time; the pattern gives 14 digits and then .png, so
     * two saves within one second produce the same name.
     */
    private val fileName: String
        get() {
            val dateFormat = SimpleDateFormat(DATE_TIME_PATTERN, locale) // Format dateTime with locale.
            val dateTime = Date()
            return "${dateFormat.format(dateTime)}$FILE_EXTENSION"
        }

    /**
     * Each read creates the public Pictures directory and the Study-aid subfolder if they are
     * missing. It returns a File for a new name, but does not create that file.
     */
    private val storageFile: File
        get() {
            // Create a folder with path: ../Pictures/Study-aid.
            val picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (picturesDirectory.exists().not())
                picturesDirectory.mkdir()
            val bitmapDirectory = File(picturesDirectory, DIRECTORY_NAME)
            if (bitmapDirectory.exists().not())
                bitmapDirectory.mkdir()

            return File(bitmapDirectory, fileName)
        }

    /**
     * The list is built on Dispatchers.Default and both flows are written on Main.immediate.
     * Picking a color also switches back to the pencil without opening the size picker. An index
     * outside 0..25 throws.
     */
    internal fun onColorClicked(index: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            onPencilClicked(false)
            val result = getListWithSelectedItem(index)
            withContext(Dispatchers.Main.immediate) {
                _selectedColorState.value = result[index].color
                _colorsListState.value = result
            }
        }
    }

    // [showSizePicker] is false when the pencil is re-selected after a color pick.
    internal fun onPencilClicked(showSizePicker: Boolean = true) {
        // StateFlow ignores a value equal to its current one. Setting NONE first means picking the
        // same tool again still changes the value for a collector that keeps up.
        _toolPickedState.value = ToolPickedState(
            tool = Tool.NONE,
            size = 0f,
            showPicker = false,
        )
        // Unchecks both the eraser and fill icons before the chosen tool's icon is checked.
        updateCheckedState(Tool.NONE)
        _toolPickedState.value = ToolPickedState(
            tool = Tool.PENCIL,
            size = brushSize,
            showPicker = showSizePicker,
        )
        updateCheckedState(Tool.PENCIL)
    }

    internal fun onEraserClicked() {
        _toolPickedState.value = ToolPickedState(
            tool = Tool.NONE,
            size = 0f,
            showPicker = false,
        )
        updateCheckedState(Tool.NONE)
        // The eraser always opens the size picker, starting from the last eraser size.
        _toolPickedState.value = ToolPickedState(
            tool = Tool.ERASER,
            size = eraserSize,
            showPicker = true,
        )
        updateCheckedState(Tool.ERASER)
    }

    fun onFillClicked() {
        _toolPickedState.value = ToolPickedState(
            tool = Tool.NONE,
            size = 0f,
            showPicker = false,
        )
        updateCheckedState(Tool.NONE)
        // Fill has no size, so it uses 0 and never shows the picker.
        _toolPickedState.value = ToolPickedState(
            tool = Tool.FILL,
            size = 0f,
            showPicker = false,
        )
        updateCheckedState(Tool.FILL)
    }

    internal fun onUndoClicked() {
        // Does nothing when history is empty; the undo icon is disabled in that case anyway.
        if (history.isEmpty()) return
        val removed = history.removeLast()
        redoHistory.add(removed)
        // Sends the same LinkedList that history holds, now without the removed item, so the
        // receiver can redraw from what remains.
        _oneTimeEvents.tryEmit(
            value = OnTimeEvent.Undo(history = history)
        )
        updateEnabledState()
    }

    internal fun onRedoClicked() {
        // pollLast returns null on an empty list, which ends the call. Only the restored item is
        // sent, so the receiver can draw it on top.
        val redo = redoHistory.pollLast() ?: return
        history.add(redo)
        _oneTimeEvents.tryEmit(
            value = OnTimeEvent.Redo(item = redo)
        )
        updateEnabledState()
    }

    internal fun onClearClicked() {
        history.clear()
        redoHistory.clear()
        _oneTimeEvents.tryEmit(
            value = OnTimeEvent.Clear
        )
        updateEnabledState()
    }

    /**
     * The file name is fixed at the moment of the click, when storageFile is read.
     */
    internal fun onSaveClicked() {
        _oneTimeEvents.tryEmit(
            value = OnTimeEvent.Save(
                file = storageFile
            )
        )
    }

    internal fun onBackClicked() {
        _oneTimeEvents.tryEmit(value = OnTimeEvent.Back)
    }

    internal fun onEraserSizeChanged(size: Float) {
        eraserSize = size
        // Changing the size also closes the picker, and the current tool is left as it is.
        _toolPickedState.update { it.copy(size = size, showPicker = false) }
    }

    internal fun onPencilSizeChanged(size: Float) {
        brushSize = size
        _toolPickedState.update { it.copy(size = size, showPicker = false) }
    }

    internal fun savePath(undoAction: History) {
        history.add(undoAction)
        // A new stroke invalidates anything that was undone.
        redoHistory.clear()
        updateEnabledState()
    }

    internal fun subscribe() {
        // Gives a new collector the full history to repaint from. If nothing is collecting, the
        // event is dropped.
        _oneTimeEvents.tryEmit(OnTimeEvent.Redraw(history = history))
    }

    private fun getSelectedItem(index: Int): ColorItem =
        colorsList[index].copy(isChecked = true)

    /**
     * For index 2, this joins items 0 to 1, a checked copy of item 2 and items 3 to 25, so the
     * list keeps 26 entries.
     */
    private fun getListWithSelectedItem(index: Int): List<ColorItem> =
        colorsList.subList(0, index) + listOf(getSelectedItem(index)) + colorsList.subList(index + 1, colorsList.size)

    private fun updateCheckedState(tool: Tool) {
        _bottomControllerState.update { state ->
            state.copy(
                eraserIcon = state.eraserIcon.copy(isChecked = tool == Tool.ERASER),
                fillIcon = state.fillIcon.copy(isChecked = tool == Tool.FILL),
            )
        }
    }

    /**
     * For example, after one savePath and then one undo, history is empty and redo holds one item.
     * Undo and save become disabled, while redo and clear stay enabled.
     */
    private fun updateEnabledState() {
        _bottomControllerState.update { state ->
            state.copy(
                undoIcon = state.undoIcon.copy(isEnabled = history.isNotEmpty()),
                redoIcon = state.redoIcon.copy(isEnabled = redoHistory.isNotEmpty()),
                clearIcon = state.clearIcon.copy(isEnabled = redoHistory.isNotEmpty() || history.isNotEmpty()),
                saveIcon = state.saveIcon.copy(isEnabled = history.isNotEmpty()),
            )
        }
    }

    fun showProgress(isVisible: Boolean) {
        _oneTimeEvents.tryEmit(value = OnTimeEvent.Progress(isVisible))
    }

    private companion object {
        private const val DIRECTORY_NAME = "Study-aid"
        private const val DATE_TIME_PATTERN = "yyyyMMddHHmmss"
        private const val FILE_EXTENSION = ".png"
    }
}
