/*
 * Builds NavDirections for three actions: reopening the quiz for a category, showing a result, and
 * showing a flash card dialog. The constructor and the direction classes are private, so callers
 * go only through the companion factory functions. Each direction pairs an action id from R with a
 * Bundle that its arguments getter builds again on every read. The quiz action writes the same
 * keys that QuizFragmentArgs reads.
 */
package website.jusufinaim.studyaid.ui.flashcard.quiz

import android.os.Bundle
import androidx.navigation.NavDirections
import website.jusufinaim.studyaid.R

class QuizFragmentDirections private constructor() {
    private data class ToQuizFragment(
        val categoryName: String,
        val categoryId: Long = -1L
    ) : NavDirections {
        override val actionId: Int = R.id.to_quiz_fragment

        /**
         * A new Bundle is built on each access, so changes to a returned Bundle do not affect
         * later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("category_id", this.categoryId)
            result.putString("category_name", this.categoryName)
            return result
        }
    }

    private data class ToResultFragment(
        val score: Int,
        val questions: Int,
        val categoryId: Long,
        val categoryName: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_result_fragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("score", this.score)
            result.putInt("questions", this.questions)
            result.putLong("category_id", this.categoryId)
            result.putString("category_name", this.categoryName)
            return result
        }
    }

    private data class ToFlashCardDialog(
        val answer: String,
        val isCorrect: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.to_flash_card_dialog

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("answer", this.answer)
            result.putBoolean("is_correct", this.isCorrect)
            return result
        }
    }

    companion object {
        /**
         * The default of -1 matches the fallback QuizFragmentArgs uses when "category_id" is
         * absent.
         */
        fun toQuizFragment(categoryName: String, categoryId: Long = -1L): NavDirections =
            ToQuizFragment(categoryName, categoryId)

        fun toResultFragment(
            score: Int,
            questions: Int,
            categoryId: Long,
            categoryName: String
        ): NavDirections = ToResultFragment(score, questions, categoryId, categoryName)

        /**
         * The answer and is_correct flag are the only values the dialog action passes.
         */
        fun toFlashCardDialog(answer: String, isCorrect: Boolean): NavDirections =
            ToFlashCardDialog(answer, isCorrect)
    }
}
