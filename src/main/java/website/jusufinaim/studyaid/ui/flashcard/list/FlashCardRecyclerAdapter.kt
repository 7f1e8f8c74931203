/*
 * Displays flash cards in a RecyclerView, with each row showing a card's top and back side as text
 * or an image. The adapter and every view holder share one mutable list, so replaceAll and addAll
 * change both what is bound and what a click resolves to. Rows are recycled, so binding always
 * resets a row to a dimmed placeholder before filling it. Image sides load asynchronously through
 * Coil.
 */
package website.jusufinaim.studyaid.ui.flashcard.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import website.jusufinaim.domain.flashcard.boundary.FlashCard
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.ItemFlashCardBinding

/**
 * The list passed in is kept by reference and changed in place by addData, so the caller's list
 * object changes too.
 */
class FlashCardRecyclerAdapter(
    private val list: MutableList<FlashCard>,
    private val viewModel: FlashCardListViewModel,
) :
    RecyclerView.Adapter<FlashCardRecyclerAdapter.CustomViewHolder>() {

    class CustomViewHolder(
        val binding: ItemFlashCardBinding,
        private val list: List<FlashCard>,
        private val viewModel: FlashCardListViewModel,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The card is looked up by the holder's current position in the shared list, not
                // captured at bind time, so a recycled row reports the card it now shows.
                val card = list[adapterPosition]
                viewModel.onItemSelected(card)
            }
        }

        fun bind(flashCard: FlashCard) {
            populateContent(
                flashCard.topSide,
                binding.topCardTextView,
                binding.topCardImageView,
                R.drawable.self_study
            )
            populateContent(
                flashCard.backSide,
                binding.bottomCardTextView,
                binding.bottomCardImageView,
                R.drawable.woman_studying
            )
        }

        private fun populateContent(
            card: CardContent,
            textView: MaterialTextView,
            imageView: ShapeableImageView,
            defaultBackground: Int,
        ) {
            // Recycled holders still hold the previous card's text and image, and resetting first
            // keeps them from showing through.
            resetViews(textView, imageView, defaultBackground)
            // Any other content type leaves the side at its dimmed placeholder with no text.
            when (card.type) {
                ContentType.TEXT -> populateTextContent(textView, card.data)
                ContentType.DRAWING, ContentType.ATTACHMENT -> populateImageContent(
                    imageView,
                    card.data
                )
                else -> {
                    // do nothing
                }
            }
        }

        private fun populateTextContent(textView: MaterialTextView, data: String?) {
            textView.visibility = View.VISIBLE
            textView.text = data
        }

        private fun populateImageContent(imageView: ShapeableImageView, data: String?) {
            // Undoes the 0.2 dimming set by resetViews so the loaded image shows at full opacity.
            imageView.alpha = 1f
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .scale(Scale.FIT)
                .build()
            // enqueue returns at once, and Coil sets the fitted image into imageView when loading
            // finishes.
            loader.enqueue(request)
        }

        // Shows the dimmed placeholder image and hides the text until content is populated
        private fun resetViews(textView: MaterialTextView, imageView: ShapeableImageView, defaultBackground: Int) {
            textView.text = null
            textView.visibility = View.GONE
            imageView.setImageResource(defaultBackground)
            imageView.alpha = 0.2f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder = CustomViewHolder(
        ItemFlashCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        list,
        viewModel,
    )

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size

    fun replaceAll(data: List<FlashCard>) = addData(true, data)

    fun addAll(data: List<FlashCard>) = addData(false, data)

    /**
     * When clear is true only data remains; when it is false, data is appended after the existing
     * cards.
     */
    private fun addData(clear: Boolean, data: List<FlashCard>) {
        if (clear) {
            list.clear()
        }
        list.addAll(data)
        // Every row is rebound, because no finer change notifications are computed.
        this.notifyDataSetChanged()
    }

}
