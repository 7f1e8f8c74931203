package website.jusufinaim.studyaid.ui.flashcard.image

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same by id. Equality includes isSelected, so a selection change rebinds the item.
 */
class GalleryDiffCallback : DiffUtil.ItemCallback<GalleryItem>() {

    override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean =
        oldItem == newItem
}
