/*
 * Launches the app's entry screen and steps through the onboarding pages with Compose clicks. It
 * then checks that the final button starts AuthenticationActivity and finishes the launcher.
 */
package website.jusufinaim.studyaid.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import website.jusufinaim.studyaid.Screen
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity

/** J1: the launcher shows the onboarding pages; the last page's button leaves for sign-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun walksThroughThePagesToSignIn() {
        val activity = Screen.launch()
        assertTrue(Screen.texts(activity).contains("Learn with flash cards"))
        // Three Next taps lead from the first page to the page titled Track your progress; the
        // texts list serves as the failure message of the next assertion.
        repeat(3) { Screen.clickComposeText(activity, "Next") }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Track your progress"))
        Screen.clickComposeText(activity, "Get started")
        // nextStartedActivity consumes the intent that Robolectric recorded, so it is null if Get
        // started started nothing.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
