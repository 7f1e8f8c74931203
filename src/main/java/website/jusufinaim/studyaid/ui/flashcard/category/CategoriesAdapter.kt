/*
 * Shows decks in a RecyclerView and diffs list updates through CategoryDiffCallback, so only
 * changed rows rebind. Every row holder shares this adapter's view model, so a tap on any deck
 * reports back to it.
 */
package website.jusufinaim.studyaid.ui.flashcard.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import website.jusufinaim.studyaid.databinding.ItemCategoryBinding

class CategoriesAdapter(
  private val viewModel: ListCategoriesViewModel
) : ListAdapter<Deck, CategoriesViewHolder>(CategoryDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
    val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CategoriesViewHolder(binding, viewModel)
  }

  override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
    val categoryItem = getItem(position)
    holder.bind(categoryItem)
  }

  /**
   * submitList diffs the new list against the current one off the main thread.
   */
  fun refreshDataSet(newDataSet: List<Deck>) {
    submitList(newDataSet)
  }
}
