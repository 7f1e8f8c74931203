/*
 * Drives the app's screens under Robolectric with the QuizSteps helpers. A guest with a deck opens
 * the quiz, answers are typed by a callback, and the score text is read back. One test changes the
 * case and card-order settings between runs. One navigates straight to the result screen with set
 * scores to check which message list the summary comes from. One checks that an empty category
 * offers neither Quiz nor Practice, and that reaching either screen anyway shows a "No cards"
 * dialog whose OK returns to the category list.
 */
package website.jusufinaim.studyaid.rules

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.Screen
import website.jusufinaim.studyaid.jobs.QuizSteps
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesFragment
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesFragmentDirections
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesViewModel
import website.jusufinaim.studyaid.ui.flashcard.result.ResultFragmentArgs

/** Quiz scoring with the case and card-order preferences, result messages by score band, and the empty-category paths. */
@RunWith(RobolectricTestRunner::class)
class QuizRulesTest {

    @Test
    fun scoresByTheCaseAndCardOrderPreferences() {
        val activity = QuizSteps.guestWithDeck("Capitals", "France" to "Paris")
        val settings = QuizSteps.settings(activity)
        QuizSteps.open(activity, "Capitals", "Quiz")
        // Case sensitivity is off at first, so "PARIS" matches "Paris".
        assertEquals("Your score: 1 of 1", score(activity) { "PARIS" })
        // The settings are changed between runs, and the next quiz, started with Test again, has
        // to pick them up.
        settings.isCaseSensitive = true
        assertEquals("Your score: 0 of 1", score(activity, again = true) { "PARIS" })
        assertEquals("Your score: 1 of 1", score(activity, again = true) { "Paris" })
        settings.isReversedCardOrder = true
        // With the order reversed, the back side is the prompt, so the callback sees "Paris" and
        // "France" is the right answer.
        assertEquals("Your score: 1 of 1", score(activity, again = true) { assertEquals("Paris", it); "France" })
    }

    @Test
    fun picksTheSummaryByScoreBand() {
        val activity = QuizSteps.guestWithDeck("Capitals")
        val high = R.array.high_score_messages
        val great = R.array.great_score_messages
        val moderate = R.array.moderate_score_messages
        val low = R.array.low_score_messages
        // Each triple is score, questions and message array; 0 marks a perfect score's fixed line.
        // The cases sit on both sides of each cut: 81/100 is high and 80/100 great, 61 great and
        // 60 moderate, 31 moderate and 30 low, and 199/200 is high rather than perfect.
        listOf(Triple(3, 3, 0), Triple(199, 200, high), Triple(81, 100, high), Triple(80, 100, great), Triple(61, 100, great),
            Triple(60, 100, moderate), Triple(31, 100, moderate), Triple(30, 100, low), Triple(0, 2, low)
        ).forEach { (score, questions, band) ->
            QuizSteps.nav(activity).navigate(R.id.navigation_result_fragment, ResultFragmentArgs(score, questions, 1L, "Capitals").toBundle())
            Screen.idle()
            val summary = activity.findViewById<TextView>(R.id.summary_text_view).text.toString()
            val expected = if (band == 0) listOf("Perfect! Every answer was right.") else activity.resources.getStringArray(band).toList()
            assertTrue("$score of $questions: $summary", summary in expected)
            // The Review results button must appear exactly when some answer was wrong, that is
            // when score is below questions.
            assertEquals("$score of $questions", score != questions, QuizSteps.find(activity.window.decorView, "Review results") != null)
        }
    }

    @Test
    fun leavesAnEmptyCategoryWithADialog() {
        val activity = QuizSteps.guestWithDeck("Empty")
        QuizSteps.tap(activity.window.decorView, "Empty")
        // The dialog for an empty category must not offer Quiz or Practice.
        assertFalse(QuizSteps.dialogTexts().any { it == "Quiz" || it == "Practice" })
        ShadowDialog.getLatestDialog().dismiss()
        Screen.idle()
        // The deck has one category, so single() gives its id.
        val id = ViewModelProvider(activity)[ListCategoriesViewModel::class.java].categoriesLiveData.value!!.single().id
        // Both screens are reached by direct navigation, which bypasses the dialog, so each
        // screen's own empty-deck handling is checked.
        listOf(ListCategoriesFragmentDirections.toQuizFragment("Empty", id), ListCategoriesFragmentDirections.toPlayFragment(id)).forEach {
            QuizSteps.nav(activity).navigate(it)
            // Waits until the latest dialog is showing and reads "No cards"; the category dialog
            // dismissed above could otherwise still be the latest.
            Screen.waitUntil("no cards dialog") { ShadowDialog.getLatestDialog().isShowing && QuizSteps.dialogTexts().contains("No cards") }
            assertEquals(listOf("No cards", "This category has no cards yet.", "OK"), QuizSteps.dialogTexts())
            QuizSteps.tap(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
            assertTrue(QuizSteps.screen(activity) is ListCategoriesFragment)
        }
    }

    /**
     * Optionally restarts with Test again, answers every card through reply, which receives the
     * prompt, and returns the score line.
     */
    private fun score(activity: FragmentActivity, again: Boolean = false, reply: (String) -> String): String {
        if (again) QuizSteps.tap(activity.window.decorView, "Test again")
        QuizSteps.quiz(activity, reply)
        return activity.findViewById<TextView>(R.id.score_text_view).text.toString()
    }
}
