package website.jusufinaim.painter.topcontroller

import androidx.recyclerview.widget.DiffUtil

/**
 * Used by ColorAdapter. Items are the same by colour; equality includes isChecked, so a change of
 * the checked colour rebinds both items.
 */
internal val DIFF: DiffUtil.ItemCallback<ColorItem> = object : DiffUtil.ItemCallback<ColorItem>() {

    override fun areItemsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean =
        oldItem.color == newItem.color

    override fun areContentsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean =
        oldItem == newItem
}
