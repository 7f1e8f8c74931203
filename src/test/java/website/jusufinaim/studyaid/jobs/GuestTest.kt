/*
 * Checks that starting as a guest opens FlashCardActivity, and that its screen shows some text
 * once it has loaded.
 */
package website.jusufinaim.studyaid.jobs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import website.jusufinaim.studyaid.Screen
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity

/** J5: continuing as a guest opens the (empty) category list. */
@RunWith(RobolectricTestRunner::class)
class GuestTest {

    @Test
    fun continuesAsGuestToTheCategoryList() {
        val cards = Screen.startAsGuest()
        assertEquals(FlashCardActivity::class.java, cards.javaClass)
        // The list fills in after launch, so the test waits for it; the printed texts are only
        // diagnostic output.
        Screen.waitUntil("category list") { Screen.texts(cards).isNotEmpty() }
        println(Screen.texts(cards))
    }
}
