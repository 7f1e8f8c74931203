/*
 * Builds the navigation action from the review screen to the flash card dialog, packing the answer
 * text and correctness flag into a Bundle under "answer" and "is_correct".
 */
package website.jusufinaim.studyaid.ui.flashcard.review

import android.os.Bundle
import androidx.navigation.NavDirections
import website.jusufinaim.studyaid.R

public class ReviewFragmentDirections private constructor() {
  private data class ToFlashCardDialog(
    public val answer: String,
    public val isCorrect: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_flash_card_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("answer", this.answer)
        result.putBoolean("is_correct", this.isCorrect)
        return result
      }
  }

  public companion object {
    public fun toFlashCardDialog(answer: String, isCorrect: Boolean): NavDirections =
        ToFlashCardDialog(answer, isCorrect)
  }
}
