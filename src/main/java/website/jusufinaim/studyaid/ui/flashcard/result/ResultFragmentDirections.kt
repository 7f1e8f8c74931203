/*
 * Builds the navigation actions offered from the result screen: a quiz action that carries
 * category_id and category_name, and a review action that carries only category_name. Callers get
 * each action as a NavDirections from the companion, and the private data classes supply the
 * action id and a Bundle built from their properties.
 */
package website.jusufinaim.studyaid.ui.flashcard.result

import android.os.Bundle

import androidx.navigation.NavDirections

import website.jusufinaim.studyaid.R

class ResultFragmentDirections private constructor() {
  companion object {
    /**
     * When categoryId is omitted, -1L is put in the Bundle.
     */
    fun toQuizFragment(categoryName: String, categoryId: Long = -1L): NavDirections =
        ToQuizFragment(categoryName, categoryId)

    fun toReviewFragment(categoryName: String): NavDirections = ToReviewFragment(categoryName)
  }

  private data class ToQuizFragment(
    public val categoryName: String,
    public val categoryId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.to_quiz_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("category_id", this.categoryId)
        result.putString("category_name", this.categoryName)
        return result
      }
  }

  private data class ToReviewFragment(
    public val categoryName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_review_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category_name", this.categoryName)
        return result
      }
  }
}
