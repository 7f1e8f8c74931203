/*
 * Fills one deck row with its background image, name and card count, and forwards taps to the view
 * model.
 */
package website.jusufinaim.studyaid.ui.flashcard.category

import android.net.Uri

import androidx.recyclerview.widget.RecyclerView

import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.databinding.ItemCategoryBinding

class CategoriesViewHolder(
  private val binding: ItemCategoryBinding,
  private val viewModel: ListCategoriesViewModel
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(deck: Deck) {
    // Only a non-empty background is parsed as a URI; otherwise the image view is cleared.
    if (deck.background.isNotEmpty()) {
      binding.containerImageView.setImageURI(Uri.parse(deck.background))
    } else {
      binding.containerImageView.setImageDrawable(null)
    }

    binding.headlineTextView.text = deck.name
    // The card count fills cards_with_argument, so a deck with 3 cards passes 3.
    binding.supportingTextTextView.text =
        binding.root.resources.getString(R.string.cards_with_argument, deck.cards.size)

    // The listener is replaced on each bind, so a recycled row reports the deck it now shows.
    binding.root.setOnClickListener {
      viewModel.categorySelected(deck)
    }
  }
}
