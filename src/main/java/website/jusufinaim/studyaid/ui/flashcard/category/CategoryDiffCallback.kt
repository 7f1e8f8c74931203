package website.jusufinaim.studyaid.ui.flashcard.category

import androidx.recyclerview.widget.DiffUtil

/**
 * Decks are the same by id. Equality includes the cards list, so a changed deck is rebound.
 */
class CategoryDiffCallback : DiffUtil.ItemCallback<Deck>() {

    override fun areItemsTheSame(oldItem: Deck, newItem: Deck): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Deck, newItem: Deck): Boolean =
        oldItem == newItem
}
