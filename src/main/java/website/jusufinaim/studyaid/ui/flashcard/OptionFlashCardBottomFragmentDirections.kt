/*
 * Builds the navigation actions that leave the flashcard options bottom sheet, each pairing a
 * destination action id with its arguments. Callers use the companion factories, which return a
 * private data class typed only as NavDirections, and the navigation controller reads actionId and
 * arguments from it. Each read of arguments builds a fresh Bundle keyed by category_id, plus
 * category_name for the quiz route.
 */
package website.jusufinaim.studyaid.ui.flashcard

import android.os.Bundle

import androidx.navigation.NavDirections

import website.jusufinaim.studyaid.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class OptionFlashCardBottomFragmentDirections private constructor() {
  /**
   * When only a name is passed, categoryId defaults to -1L, and that value is still written into
   * the Bundle rather than left out.
   */
  private data class ToQuizFragment(
    val categoryName: String,
    val categoryId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.to_quiz_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        result.putString("category_name", this.categoryName)
        return result
      }
  }

  private data class ToBuildFlashCard(
    val categoryId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.to_build_flash_card

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  private data class ToPlayFragment(
    val categoryId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.to_play_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  private data class ToListFlashCard(
    val categoryId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.to_list_flash_card

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        return result
      }
  }

  companion object {
    public fun toQuizFragment(categoryName: String, categoryId: Long = -1L): NavDirections =
        ToQuizFragment(categoryName, categoryId)

    public fun toBuildFlashCard(categoryId: Long): NavDirections = ToBuildFlashCard(categoryId)

    public fun toPlayFragment(categoryId: Long): NavDirections = ToPlayFragment(categoryId)

    public fun toListFlashCard(categoryId: Long): NavDirections = ToListFlashCard(categoryId)
  }
}
