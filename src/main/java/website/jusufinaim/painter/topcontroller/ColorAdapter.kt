/*
 * Shows color swatches in a RecyclerView grid. Each holder tints its image with the item's color
 * and shows its check box only when the item is checked. A tap reports the holder's current
 * adapter position to PaintViewModel.onColorClicked. New lists go through ListAdapter's diffing,
 * so only changed rows rebind.
 */
package website.jusufinaim.painter.topcontroller

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import website.jusufinaim.painter.databinding.ItemColorBinding
import website.jusufinaim.painter.viewmodel.PaintViewModel

internal class ColorAdapter(viewModel: PaintViewModel) : ListAdapter<ColorItem, ColorAdapter.ColorViewHolder>(
    DIFF) {

    /**
     * One lambda is shared by every holder and sends the tapped position to the view model.
     */
    private val onClick: (Int) -> Unit = {
        viewModel.onColorClicked(it)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ItemColorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ColorViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ColorViewHolder(private val binding: ItemColorBinding, onClick: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, so it stays correct after items move.
                onClick.invoke(adapterPosition)
            }
        }

        fun bind(item: ColorItem) {
            // Wraps the single color in a state list so the tint applies in every view state.
            val list = ColorStateList.valueOf(item.color)
            if (binding.colorImageView.imageTintList != list) {
                binding.colorImageView.imageTintList = list
            }
            with(binding.colorCheckBox) {
                // GONE takes the check box out of the layout when the item is unchecked.
                visibility = if (item.isChecked) View.VISIBLE else View.GONE
            }
        }
    }
}
