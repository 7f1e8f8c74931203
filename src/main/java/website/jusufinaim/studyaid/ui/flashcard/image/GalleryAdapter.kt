/*
 * Shows gallery images as square thumbnails in a list that diffs each new list of items. A tap on
 * a thumbnail sends that row's position to the view model's selectItem. The view model decides the
 * selection, and the selected state comes back in a new list. Each holder gets its fixed size,
 * click handler and highlight colour once, when it is created. Binding then loads the image
 * asynchronously and sets or clears the stroke.
 */
package website.jusufinaim.studyaid.ui.flashcard.image

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.color.MaterialColors

import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.ItemGalleryBinding

class GalleryAdapter(
    private val viewModel: ImageChooserViewModel,
    diffCallback: DiffUtil.ItemCallback<GalleryItem>,
    private val width: Int,
) :
    ListAdapter<GalleryItem, GalleryAdapter.ViewHolder>(diffCallback) {

    /**
     * This is one lambda shared by every holder, so holders depend only on a position callback and
     * not on the view model.
     */
    private val onItemSelected: (Int) -> Unit = { position ->
        viewModel.selectItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGalleryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Resolved from the theme attribute colorOnPrimaryContainer against the inflated row, so
        // the highlight follows the current theme.
        val strokeColor = ColorStateList.valueOf(
            MaterialColors.getColor(
                binding.root,
                R.attr.colorOnPrimaryContainer
            )
        )
        return ViewHolder(strokeColor, binding, onItemSelected, width)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Uses the item's own id instead of its position, so an id stays with its image when the list
     * is reordered.
     */
    override fun getItemId(position: Int): Long {
        return currentList[position].id
    }

    class ViewHolder(
        private val strokeColor: ColorStateList,
        private val binding: ItemGalleryBinding,
        private val onItemSelected: (Int) -> Unit,
        imageWidth: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The size and click listener never change after creation, so they are set here rather
         * than on every bind.
         */
        init {
            binding.thumbImageView.run {
                updateLayoutParams {
                    width = imageWidth
                    height = imageWidth
                }

                setOnClickListener {
                    // Reads the position at click time, not at bind time, so the callback follows
                    // moves made after the last bind.
                    onItemSelected(adapterPosition)
                }
            }
        }

        fun bind(item: GalleryItem) {
            binding.thumbImageView.run {
                // The request runs asynchronously, so the old bitmap may show briefly until the
                // new image loads into this view.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(item.imageUri)
                        .target(this)
                        .build()
                )
            }
            // Both branches must assign, because recycled holders would otherwise keep the
            // previous item's selected stroke.
            if (item.isSelected) {
                binding.thumbImageView.strokeColor = strokeColor
            } else {
                binding.thumbImageView.strokeColor = null
            }
        }
    }
}
