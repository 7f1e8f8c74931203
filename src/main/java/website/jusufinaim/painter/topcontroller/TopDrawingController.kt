/*
 * Hosts the drawing controls above the canvas: a two-row horizontal color grid, a pencil button
 * and a size-slider popup. It finds PaintViewModel through the view tree's ViewModelStoreOwner.
 * Color taps, pencil taps and slider changes all go to that view model. Callers push colors in
 * through updateColors and open the slider with showSizePicker, and both need the view to be
 * attached first.
 */
package website.jusufinaim.painter.topcontroller

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import website.jusufinaim.painter.databinding.PopupSliderBinding
import website.jusufinaim.painter.databinding.ViewTopDrawingControllerBinding
import website.jusufinaim.painter.viewmodel.PaintViewModel

/**
 * A controller on top of the canvas for color and style selecting
 */
class TopDrawingController: FrameLayout {

    /**
     * Inflated without a parent, then added as a child in the four-argument constructor.
     */
    private val binding = ViewTopDrawingControllerBinding.inflate(LayoutInflater.from(context))
    /**
     * Lazy because building it resolves viewModel, which only works once the view is attached.
     */
    private val adapter by lazy { ColorAdapter(viewModel) }

    /**
     * Resolved on first use. It throws IllegalStateException if the view is not yet in a tree with
     * a ViewModelStoreOwner.
     */
    private val viewModel by lazy {
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner()
            ?: throw IllegalStateException("${javaClass.simpleName} not associated with any ViewModelStoreOwner")
        ViewModelProvider(viewModelStoreOwner)[PaintViewModel::class.java]
    }

    constructor(context: Context): this(context, null, 0, 0)

    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, 0, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): this(context, attrs, defStyleAttr, 0)

    /**
     * Every other constructor delegates here, so the layout is added exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so the layout manager, adapter and pencil listener are set again
        // after a reattach.
        initViews()
    }

    private fun initViews() {
        with(binding) {
            colorsRecyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            colorsRecyclerView.adapter = adapter

            pencilType.setOnClickListener {
                viewModel.onPencilClicked()
            }
        }
    }

    internal fun showSizePicker(size: Float) {
        val popupBinding = PopupSliderBinding.inflate(LayoutInflater.from(context))
        // The popup is half this view's measured width and as tall as its content.
        val popup = PopupWindow(popupBinding.root, measuredWidth/2, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupBinding.slide.value = size
        // Each slider change is sent at once, not only when the user lets go.
        popupBinding.slide.addOnChangeListener { _, value, _ ->
            viewModel.onPencilSizeChanged(value)
        }

        popup.showAsDropDown(binding.pencilType, 0, 0, Gravity.CENTER_HORIZONTAL)
    }

    internal fun updateColors(list: List<ColorItem>) {
        // Calling this before attach throws, because creating the adapter resolves the view model.
        adapter.submitList(list)
    }

}
