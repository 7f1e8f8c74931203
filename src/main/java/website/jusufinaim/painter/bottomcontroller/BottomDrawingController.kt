/*
 * A FrameLayout that hosts the bottom drawing toolbar, forwarding each button tap to the shared
 * PaintViewModel and redrawing the buttons from a BottomControllerUiState its caller pushes in.
 * The view model is found lazily through the view tree's ViewModelStoreOwner, so it is first
 * resolved only when a listener fires or the size slider changes. Click listeners are wired in
 * onAttachedToWindow. updateIconsState copies each IconState's enabled, visibility and checked
 * flags onto the matching button. showSizePicker opens a slider popup over the toolbar that
 * reports eraser size changes back to the same view model.
 */
package website.jusufinaim.painter.bottomcontroller

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import website.jusufinaim.painter.data.IconState
import website.jusufinaim.painter.databinding.PopupSliderBinding
import website.jusufinaim.painter.databinding.ViewBottomDrawingControllerBinding
import website.jusufinaim.painter.viewmodel.PaintViewModel

class BottomDrawingController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated without a parent and then added in init, so the layout's root becomes this
     * FrameLayout's child.
     */
    private val binding = ViewBottomDrawingControllerBinding.inflate(LayoutInflater.from(context))
    /**
     * Throws IllegalStateException on first access if no ancestor in the view tree supplies a
     * ViewModelStoreOwner.
     */
    private val viewModel: PaintViewModel by lazy {
        findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(PaintViewModel::class.java)
        } ?: throw IllegalStateException("${this.javaClass.simpleName} not associated with any ViewModelStoreOwner")
    }

    init {
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach. Re-attaching replaces the listeners rather than stacking them,
        // since setOnClickListener keeps only one listener per view.
        initViews()
    }

    private fun initViews() {
        binding.eraserButton.setOnClickListener {
            viewModel.onEraserClicked()
        }
        binding.fillButton.setOnClickListener {
            viewModel.onFillClicked()
        }

        binding.undoButton.setOnClickListener {
            viewModel.onUndoClicked()
        }
        binding.redoButton.setOnClickListener {
            viewModel.onRedoClicked()
        }
        binding.clearButton.setOnClickListener {
            viewModel.onClearClicked()
        }
        binding.backButton.setOnClickListener {
            viewModel.onBackClicked()
        }
        binding.saveButton.setOnClickListener {
            viewModel.onSaveClicked()
        }
    }

    /**
     * Opens a focusable popup half as wide as this view's measured width, with a slider preset to
     * initialValue.
     */
    internal fun showSizePicker(initialValue: Float){
        val popupBinding = PopupSliderBinding.inflate(LayoutInflater.from(context))
        val popupWindow = PopupWindow(popupBinding.root, measuredWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupBinding.slide.value = initialValue

        // Every slider movement is sent straight to the view model as the new eraser size.
        popupBinding.slide.addOnChangeListener {_,value, _ ->
            viewModel.onEraserSizeChanged(value)
        }
        // The negative y offset lifts the popup up by the toolbar's height plus the eraser
        // button's height, so it sits over the toolbar instead of dropping below the button.
        popupWindow.showAsDropDown(binding.eraserButton, 0, -(binding.toolsToolbar.height + binding.eraserButton.height), Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Takes the whole snapshot rather than a change set, so every one of the seven buttons is
     * rewritten on each call.
     */
    internal fun updateIconsState(state: BottomControllerUiState){
        updateEraserIcon(state.eraserIcon)
        updateUndoIcon(state.undoIcon)
        updateRedoIcon(state.redoIcon)
        updateClearIcon(state.clearIcon)
        updateFillIcon(state.fillIcon)
        updateSaveIcon(state.saveIcon)
        updateBackIcon(state.backIcon)
    }

    private fun updateEraserIcon(state: IconState){
        // Only the eraser update is posted to the button's message queue. It therefore runs later,
        // after the other six buttons in this call have already been set.
        binding.eraserButton.post {
            binding.eraserButton.isEnabled = state.isEnabled
            // Uses GONE rather than INVISIBLE, so a hidden button takes no layout space. The other
            // six update methods follow the same rule.
            binding.eraserButton.visibility = if (state.isVisible) View.VISIBLE else View.GONE
            binding.eraserButton.isChecked = state.isChecked
        }
    }

    /**
     * The remaining buttons are set directly on the calling thread, in the same order: enabled,
     * then visibility, then checked.
     */
    private fun updateUndoIcon(newState: IconState){
        binding.undoButton.isEnabled = newState.isEnabled
        binding.undoButton.visibility = if (newState.isVisible) View.VISIBLE else View.GONE
        binding.undoButton.isChecked = newState.isChecked
    }

    private fun updateRedoIcon(newState: IconState){
        binding.redoButton.isEnabled = newState.isEnabled
        binding.redoButton.visibility = if (newState.isVisible) View.VISIBLE else View.GONE
        binding.redoButton.isChecked = newState.isChecked
    }

    private fun updateClearIcon(newState: IconState){
        binding.clearButton.isEnabled = newState.isEnabled
        binding.clearButton.visibility = if (newState.isVisible) View.VISIBLE else View.GONE
        binding.clearButton.isChecked = newState.isChecked
    }

    private fun updateFillIcon(newState: IconState){
        binding.fillButton.isEnabled = newState.isEnabled
        binding.fillButton.visibility = if (newState.isVisible) View.VISIBLE else View.GONE
        binding.fillButton.isChecked = newState.isChecked
    }

    private fun updateSaveIcon(newState: IconState){
        binding.saveButton.isEnabled = newState.isEnabled
        binding.saveButton.visibility = if (newState.isVisible) View.VISIBLE else View.GONE
        binding.saveButton.isChecked = newState.isChecked
    }

    private fun updateBackIcon(newState: IconState){
        binding.backButton.isEnabled = newState.isEnabled
        binding.backButton.visibility = if (newState.isVisible) View.VISIBLE else View.GONE
        binding.backButton.isChecked = newState.isChecked
    }
}
