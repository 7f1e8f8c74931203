/*
 * Hosts the painting screen in a FrameLayout: it inflates the paint layout, gets PaintViewModel
 * from the enclosing ViewModelStoreOwner, and turns the view model's flows into calls on the
 * canvas, the two drawing controllers and the progress bar. On each attach it launches collectors
 * in the lifecycle owner's scope and then calls subscribe(); on detach it cancels them. Back and
 * save events go to the one listener held for each, so the host learns of them without reaching
 * into the view model.
 */
package website.jusufinaim.painter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import website.jusufinaim.painter.data.OnTimeEvent
import website.jusufinaim.painter.data.Tool
import website.jusufinaim.painter.databinding.ViewPaintBinding
import website.jusufinaim.painter.viewmodel.PaintViewModel

class PaintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var onBackClickedCallback: (() -> Unit)? = null
    private var onSavedCallback: ((File) -> Unit)? = null
    /**
     * Parent job of all collectors started by initObservers, so one cancel stops them together.
     */
    private var observers: Job? = null
    /**
     * Inflated without a parent and added to this layout in init; internal so code in the same
     * module can reach the child views.
     */
    internal val binding = ViewPaintBinding.inflate(LayoutInflater.from(context))
    /**
     * Resolved lazily, first touched during attach, because the ViewModelStoreOwner is found only
     * once the view sits in a tree; with no owner this throws. Views under the same owner get the
     * same PaintViewModel instance.
     */
    private val viewModel by lazy {
        this@PaintView.findViewTreeViewModelStoreOwner()?.run {
            ViewModelProvider(this)[PaintViewModel::class.java]
        } ?: throw IllegalStateException("${javaClass.simpleName} not associated with any ViewModelStoreOwner")
    }

    init {
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Collectors are launched before subscribe(). lifecycleScope starts them immediately on
        // the main thread, so they are already collecting when the view model starts emitting.
        // With no ViewTreeLifecycleOwner these collectors are never launched, and the events go
        // unhandled.
        observers = findViewTreeLifecycleOwner()?.lifecycleScope?.launch { initObservers() }
        viewModel.subscribe()
    }

    override fun onDetachedFromWindow() {
        // The collectors stop with the window and start again on the next attach.
        observers?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Each flow gets its own child coroutine, because collect suspends until its flow ends and
     * would otherwise keep the collectors after it from starting.
     */
    private fun CoroutineScope.initObservers() {

        launch {
            viewModel.selectedColorEvent.collect {
                binding.canvasView.setColor(it)
            }
        }

        launch {
            viewModel.oneTimeEvents.collect { event ->
                when (event) {
                    is OnTimeEvent.Redo -> {
                        binding.canvasView.redo(event.item)
                    }

                    is OnTimeEvent.Undo -> {
                        binding.canvasView.undo(event.history)
                    }

                    is OnTimeEvent.Redraw -> {
                        binding.canvasView.redraw(event.history)
                    }

                    OnTimeEvent.Clear -> {
                        binding.canvasView.clearAll()
                    }

                    is OnTimeEvent.Save -> {
                        // The saved file reaches a listener only if one was set before the save
                        // completes; otherwise the file is written and nobody is told.
                        binding.canvasView.save(event.file) { onSavedCallback?.invoke(it) }
                    }

                    OnTimeEvent.Back -> {
                        onBackClickedCallback?.invoke()
                    }

                    is OnTimeEvent.Progress -> {
                        binding.loadingProgressBar.isVisible = event.isVisible
                    }

                    else -> {

                    }
                }
            }
        }

        launch {
            viewModel.colorsListState.collect {
                binding.topDrawingController.updateColors(it)
            }
        }

        // The tool is applied to the canvas first; size and picker follow only for ERASER, through
        // the bottom controller, and PENCIL, through the top one, while other tools change
        // neither.
        launch {
            viewModel.toolPickedState.collect { state ->
                binding.canvasView.selectTool(state.tool)
                when (state.tool) {
                    Tool.ERASER -> {
                        binding.canvasView.setSize(state.size)
                        if (state.showPicker) {
                            binding.bottomDrawingController.showSizePicker(state.size)
                        }
                    }

                    Tool.PENCIL -> {
                        binding.canvasView.setSize(state.size)
                        if (state.showPicker) {
                            binding.topDrawingController.showSizePicker(state.size)
                        }
                    }

                    else -> {

                    }
                }
            }
        }

        launch {
            viewModel.bottomControllerState.collect {
                binding.bottomDrawingController.updateIconsState(it)
            }
        }
    }

    /**
     * Replaces any earlier listener; invoked when the view model emits the Back event.
     */
    fun addOnBackClickedListener(callback: () -> Unit) {
        onBackClickedCallback = callback
    }

    // Called with the PNG file once a drawing has been written. A later call replaces the listener.
    fun addOnSavedListener(callback: (File) -> Unit) {
        onSavedCallback = callback
    }
}
