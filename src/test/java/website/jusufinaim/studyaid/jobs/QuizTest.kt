/*
 * Runs guest journeys through practice, quiz, result and review on a two-card deck, using
 * Robolectric on virtual time. QuizSteps holds the shared steps. guestWithDeck writes the deck
 * through the list view model's own repositories, open picks a mode from the category's option
 * sheet, quiz and reply drive the questions, and tap walks up to a clickable parent before it
 * idles the main looper. Timer tests move the main looper's clock forward instead of sleeping.
 */
package website.jusufinaim.studyaid.jobs

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.appbar.MaterialToolbar
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import website.jusufinaim.data.flashcard.model.CategoryEntity
import website.jusufinaim.domain.common.model.Result
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.domain.flashcard.model.Difficulty
import website.jusufinaim.domain.flashcard.repository.CategoryRepository
import website.jusufinaim.domain.flashcard.repository.FlashCardRepository
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.Screen
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesFragment
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesViewModel
import website.jusufinaim.studyaid.ui.flashcard.result.ResultFragment
import website.jusufinaim.studyaid.ui.flashcard.review.ReviewFragment
import website.jusufinaim.studyaid.ui.settings.SettingsViewModel

/** J22-J25: practise a deck, take a quiz, read the result and review the wrong answers. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    /**
     * Question-to-answer pairs; the tests turn them into a map to find the right answer for
     * whichever country is shown, so they never assume the card order.
     */
    private val capitals = arrayOf("France" to "Paris", "Italy" to "Rome")

    @Test
    fun practisesEveryCardOfTheCategory() {
        val activity = QuizSteps.guestWithDeck("Capitals", *capitals)
        QuizSteps.open(activity, "Capitals", "Practice")
        assertTrue(Screen.texts(activity).contains("Practice"))
        // One round per card: check the answer side against the front, flip, then ask for the next
        // card.
        repeat(2) {
            val front = activity.findViewById<TextView>(R.id.tvFirstCard).text.toString()
            assertEquals(capitals.toMap()[front], activity.findViewById<TextView>(R.id.tvSecondCard).text.toString())
            // Tapping the answer card flips it; after the animation the answer card is fully
            // opaque and the question card is hidden.
            QuizSteps.tap(activity.findViewById(R.id.cvSecondCard))
            QuizSteps.animate()
            assertEquals(1f, activity.findViewById<View>(R.id.cvSecondCard).alpha)
            assertEquals(0f, activity.findViewById<View>(R.id.cvFirstCard).alpha)
            QuizSteps.tap(activity.window.decorView, "Next card")
            QuizSteps.animate()
            assertEquals(1f, activity.findViewById<View>(R.id.cvFirstCard).alpha)
            // A new front is expected only after the first round, because after the second the
            // deck is used up and a dialog opens instead.
            if (it == 0) assertTrue(front != activity.findViewById<TextView>(R.id.tvFirstCard).text.toString())
        }
        assertEquals(listOf("No more cards", "You have gone through every card. Add more cards to keep practising.", "OK"), QuizSteps.dialogTexts())
        QuizSteps.tap(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        // Confirming the end-of-deck dialog returns to the category list.
        assertTrue(QuizSteps.screen(activity) is ListCategoriesFragment)
    }

    @Test
    fun answersChecksAndTimesOutUntilTheResult() {
        val activity = QuizSteps.guestWithDeck("Capitals", *capitals)
        QuizSteps.open(activity, "Capitals", "Quiz")
        Screen.waitUntil("first question") { QuizSteps.question(activity).isNotEmpty() }
        // The countdown starts at 60, and the question offers Skip and Check.
        assertTrue(Screen.texts(activity).containsAll(listOf("Capitals", "60", "Skip", "Check")))
        // Advancing virtual time by one second must tick the counter from 60 to 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(Screen.texts(activity).contains("59"))
        val first = QuizSteps.question(activity)
        QuizSteps.reply(activity, capitals.toMap()[first])
        Screen.waitUntil("second question") { QuizSteps.question(activity).let { it.isNotEmpty() && it != first } }
        // The answer field is cleared for each new question.
        assertEquals("", activity.findViewById<EditText>(R.id.etBottomCard).text.toString())
        // The typed answer is checked when the 60 seconds run out.
        activity.findViewById<EditText>(R.id.etBottomCard).setText(capitals.toMap()[QuizSteps.question(activity)])
        // 62 seconds goes past the 60-second limit, so the timeout fires. A score of 2 of 2 then
        // proves the untyped-in-time answer was still counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))
        Screen.waitUntil("result") { Screen.texts(activity).contains("Your score: 2 of 2") }
    }

    @Test
    fun showsTheResultAndTestsAgain() {
        val activity = QuizSteps.guestWithDeck("Capitals", *capitals)
        QuizSteps.open(activity, "Capitals", "Quiz")
        // France gets "paris" in lower case and Italy gets a wrong city; a score of 1 of 2 shows
        // that the lower-case answer counted as right under default settings.
        QuizSteps.quiz(activity) { if (it == "France") "paris" else "Milan" }
        assertTrue(Screen.texts(activity).containsAll(listOf("Capitals", "Congratulations!", "You have completed Capitals",
            "Your score: 1 of 2", "Test again", "Review results")))
        val summary = activity.findViewById<TextView>(R.id.summary_text_view).text.toString()
        // The summary only has to be one of the moderate-score messages, so any entry in that
        // array passes.
        assertTrue(activity.resources.getStringArray(R.array.moderate_score_messages).contains(summary))
        val chart = activity.findViewById<PieChart>(R.id.result_chart).data
        // One right and one wrong answer give two chart slices of equal value.
        assertEquals(listOf("Correct" to 1f, "Wrong" to 1f), chart.dataSet.entries.map { it.label to it.value })
        // The chart's formatter renders 50f as "50 %".
        assertEquals("50 %", chart.valueFormatter.getFormattedValue(50f))
        QuizSteps.tap(activity.window.decorView, "Test again")
        Screen.waitUntil("new quiz") { QuizSteps.question(activity).isNotEmpty() }
        QuizSteps.quiz(activity) { capitals.toMap()[it] }
        assertTrue(Screen.texts(activity).containsAll(listOf("Your score: 2 of 2", "Perfect! Every answer was right.")))
        // With every answer right, the result screen offers no Review results button.
        assertTrue(QuizSteps.find(activity.window.decorView, "Review results") == null)
    }

    @Test
    fun reviewsTheWrongAnswers() {
        val activity = QuizSteps.guestWithDeck("Capitals", *capitals)
        QuizSteps.open(activity, "Capitals", "Quiz")
        val asked = mutableListOf<String>()
        // Records the order the questions came in; France is answered wrongly with Lyon and Italy
        // is skipped by returning null.
        QuizSteps.quiz(activity) { asked += it; if (it == "France") "Lyon" else null }
        QuizSteps.tap(activity.window.decorView, "Review results")
        assertTrue(QuizSteps.screen(activity) is ReviewFragment)
        val toolbar = QuizSteps.screen(activity)!!.requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals("Capitals", toolbar.title.toString())
        // A skipped question appears in the review as an empty given answer.
        val given = mapOf("France" to "Lyon", "Italy" to "")
        // The review is expected to follow the quiz order, so the loop walks the recorded
        // questions; only the last card shows Done instead of Next card.
        asked.forEachIndexed { index, question ->
            val last = index == asked.size - 1
            val answer = capitals.toMap()[question]!!
            assertTrue(Screen.texts(activity).containsAll(listOf(question, answer, if (last) "Done" else "Next card")))
            assertEquals(given[question], activity.findViewById<TextView>(R.id.tvBottomCardEnd).text.toString())
            // Tapping the left card opens a dialog with the correct answer in green.
            QuizSteps.tap(activity.findViewById(R.id.cvBottomCardStart))
            assertEquals(listOf(answer), QuizSteps.dialogTexts())
            assertEquals(activity.getColor(android.R.color.holo_green_dark), QuizSteps.dialogColor())
            ShadowDialog.getLatestDialog().dismiss()
            Screen.idle()
            // Opening and dismissing the dialog leaves the toolbar title unchanged.
            assertEquals("Capitals", toolbar.title.toString())
            QuizSteps.tap(activity.findViewById(R.id.cvBottomCardEnd))
            // The given answer is shown in red when wrong, and in gray as "No answer provided"
            // when it was skipped.
            assertEquals(listOf(given[question]!!.ifEmpty { "No answer provided" }), QuizSteps.dialogTexts())
            val color = if (question == "France") android.R.color.holo_red_dark else android.R.color.darker_gray
            assertEquals(activity.getColor(color), QuizSteps.dialogColor())
            ShadowDialog.getLatestDialog().dismiss()
            Screen.idle()
            QuizSteps.tap(activity.window.decorView, if (last) "Done" else "Next card")
        }
        // Done on the last review card goes back to the result screen.
        assertTrue(QuizSteps.screen(activity) is ResultFragment)
    }
}

/** What a guest does on the way to and through the practice and quiz screens (shared with rules/QuizRulesTest). */
internal object QuizSteps {

    /** Signs in as a guest and stores category [name] with text [cards] (question to answer) through the app's repositories. */
    fun guestWithDeck(name: String, vararg cards: Pair<String, String>): FragmentActivity {
        // The cast gives access to ViewModelProvider and supportFragmentManager, which the later
        // steps need.
        val activity = Screen.startAsGuest() as FragmentActivity
        val list = ViewModelProvider(activity)[ListCategoriesViewModel::class.java]
        // Waiting for the first load ensures the category list is on screen before data is written
        // behind it.
        Screen.waitUntil("category list") { list.categoriesLiveData.value != null }
        // The private repository fields are read by reflection, so the deck is stored exactly
        // where the list reads from.
        val categories = repository<CategoryRepository>(list, "repository")
        val flashCards = repository<FlashCardRepository>(list, "cardsRepository")
        // runBlocking on the IO dispatcher makes every write finish before the list is refreshed.
        runBlocking(Dispatchers.IO) {
            categories.saveCategory(CategoryEntity(name = name, difficulty = Difficulty.EASY, background = ""))
            // saveCategory's result is not used, so the id is found by reading the categories
            // back. single fails if the name is missing or duplicated, and the cast fails on any
            // result other than Success.
            val id = (categories.getCategories() as Result.Success).value.single { it.name == name }.id
            cards.forEach { (question, answer) ->
                flashCards.saveCard(id, CardContent(ContentType.TEXT, question) to CardContent(ContentType.TEXT, answer))
            }
        }
        // The list is refreshed by hand because it was loaded before the deck existed; the wait
        // then confirms that the name is shown.
        list.refreshCategories()
        Screen.waitUntil("category $name") { find(activity.window.decorView, name) != null }
        return activity
    }

    /** The settings view model as the settings screen gets it (switches write through to the preferences). */
    fun settings(activity: FragmentActivity): SettingsViewModel =
        ViewModelProvider(activity, (screen(activity) as ListCategoriesFragment).viewModelFactory)[SettingsViewModel::class.java]

    /** Taps category [name] in the list and then [option] in its option sheet. */
    fun open(activity: FragmentActivity, name: String, option: String) {
        // Tapping the category opens its option sheet as a dialog, and the option is then looked
        // up in that latest dialog.
        tap(activity.window.decorView, name)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, option)
    }

    /** Answers every question with [reply] (null skips) until the result screen shows. */
    fun quiz(activity: FragmentActivity, reply: (String) -> String?) {
        // Holds the last question answered; a question counts as new only when its text differs,
        // which keeps the loop from answering the same card twice while the screen updates.
        var asked = ""
        while (true) {
            Screen.waitUntil("question or result") { screen(activity) is ResultFragment || question(activity).let { it.isNotEmpty() && it != asked } }
            // Returns as soon as the result fragment is the current destination, so a reply is
            // never sent to the result screen.
            if (screen(activity) is ResultFragment) return
            asked = question(activity)
            reply(activity, reply(asked))
        }
    }

    /**
     * A null answer taps Skip; otherwise the text is typed and Check is tapped.
     */
    fun reply(activity: FragmentActivity, answer: String?) {
        if (answer == null) return tap(activity.window.decorView, "Skip")
        activity.findViewById<EditText>(R.id.etBottomCard).setText(answer)
        tap(activity.window.decorView, "Check")
    }

    /**
     * Returns an empty string when the question view is missing or hidden, which the wait
     * conditions treat as "no question yet".
     */
    fun question(activity: FragmentActivity): String =
        activity.findViewById<TextView>(R.id.tvTopCard)?.takeIf { it.isShown }?.text?.toString().orEmpty()

    /**
     * Looks up the NavController of the activity's nav host fragment.
     */
    fun nav(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment).navController

    /**
     * The nav host's primary navigation fragment is the current destination; the !! fails if the
     * activity has no nav host.
     */
    fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Reads the visible texts of the most recently shown dialog.
     */
    fun dialogTexts(): List<String> = Screen.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * The review tests compare this text color with the green, red and gray framework colors.
     */
    fun dialogColor(): Int = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.flash_card_text_view).currentTextColor

    /** Lets the card flip animations run to their end. */
    fun animate() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * findViewsWithText matches case-insensitive substrings, so the results are narrowed to shown
     * views whose whole text is exactly the given text.
     */
    fun find(root: View, text: String): View? =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .firstOrNull { it.isShown && (it as TextView).text.toString() == text }

    /** Clicks the shown view with [text], or the nearest parent that takes clicks, as a finger would. */
    fun tap(root: View, text: String) = tap(find(root, text) ?: error("$text not shown: ${Screen.texts(root)}"))

    /**
     * Climbs from the view through its parents until one has a click listener, as a touch would
     * reach it. It fails with a cast error if the climb passes the root.
     */
    fun tap(view: View) {
        var target = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        // check fails the test if no click handler ran.
        check(target.performClick())
        // Idling after each tap lets posted work and navigation settle before the next step reads
        // the screen.
        Screen.idle()
    }

    /**
     * Reads a private field of owner by reflection. The cast is unchecked, so a wrong T only fails
     * where the value is used.
     */
    private fun <T> repository(owner: Any, field: String): T =
        @Suppress("UNCHECKED_CAST")
        (owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(owner) as T)
}
