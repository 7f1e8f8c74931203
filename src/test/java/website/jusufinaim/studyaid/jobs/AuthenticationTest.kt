/*
 * Drives the sign-in flow through its real screens under Robolectric. It checks which activity
 * follows, which error labels and dialogs appear, and what ends up in FirebaseAuth and the app's
 * stored preferences. Each test starts signed out on an unmetered network and signs out at the
 * end, so no session carries into the next test. The helpers poll the main looper until an
 * activity start, a label or a dialog shows up, because these results arrive after the press
 * rather than within it.
 */
package website.jusufinaim.studyaid.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.Screen
import website.jusufinaim.studyaid.Screen.clickLink
import website.jusufinaim.studyaid.Screen.press
import website.jusufinaim.studyaid.Screen.type
import website.jusufinaim.studyaid.authentication.AuthProvider
import website.jusufinaim.studyaid.preferences.SharedPreferencesStorage
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity

/** J2, J3, J4, J6, J7: the session check, and the screens of the authentication graph. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    /**
     * Runs before every test, so each one begins with no user and on Wi-Fi.
     */
    @Before
    fun signedOutOnWifi() = Screen.signedOutOnWifi()

    /**
     * Several tests leave a user or guest signed in, so each one signs out at the end.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun reopeningKeepsASignedInUserOrAGuestAndOtherwiseShowsSignIn() {
        // The returned task is not awaited here; reopen() polls until the session check has
        // started the next activity.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reopen@mail.example", "Secret1")
        assertEquals(FlashCardActivity::class.java.name, reopen().component!!.className)
        FirebaseAuth.getInstance().signOut()
        assertTrue(Screen.texts(Screen.signInScreen()).contains("Welcome"))
        Screen.startAsGuest()
        assertEquals(FlashCardActivity::class.java.name, reopen().component!!.className)
    }

    @Test
    fun signsInWithEmailAfterSigningUp() {
        val email = "sign.in@mail.example"
        Screen.signUp("Ada", email, "Secret1")
        FirebaseAuth.getInstance().signOut()

        val auth = Screen.signInScreen()
        type(auth, R.id.etEmail, email)
        type(auth, R.id.etPassword, "Wrong12")
        press(auth, R.id.sign_in_button)
        // The label is set only once the failed sign-in result arrives, so it is polled for rather
        // than read right after the press.
        Screen.waitUntil("password label") { label(auth, R.id.password_input_layout) != null }
        assertEquals("The password is wrong.", label(auth, R.id.password_input_layout))

        type(auth, R.id.etPassword, "Secret1")
        press(auth, R.id.sign_in_button)
        val cards = nextActivity(auth)
        Screen.waitUntil("category list") { Screen.texts(cards).contains("No categories yet. Tap + to create one.") }
        assertTrue(Screen.texts(cards).contains("Categories"))
    }

    @Test
    fun signsInWithGoogleOnlyWithAnIdToken() {
        val auth = Screen.signInScreen()
        Screen.answerGoogle(auth, GoogleSignInAccount.createDefault())
        Screen.waitUntil("e-mail label") { label(auth, R.id.email_input_layout) != null }
        assertEquals("The supplied credentials are wrong or have expired.", label(auth, R.id.email_input_layout))
        assertNull(FirebaseAuth.getInstance().currentUser)

        Screen.answerGoogle(auth, Screen.googleAccount("token-ada"))
        val cards = nextActivity(auth)
        Screen.waitUntil("category list") { Screen.texts(cards).contains("No categories yet. Tap + to create one.") }
        // Read back through the app's own storage class, to check what sign-in persisted.
        val prefs = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        assertEquals(AuthProvider.Google.id, prefs.authenticationProvider)
        assertEquals(prefs.userId, FirebaseAuth.getInstance().currentUser!!.uid)
    }

    @Test
    fun createsAnAccountFromTheSignUpLink() {
        val email = "new.account@mail.example"
        val cards = Screen.signUp("Grace Hopper", email, "Secret1")
        assertEquals(FlashCardActivity::class.java, cards.javaClass)
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals(email, user.email)
        val prefs = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        // Name, e-mail and uid are compared as one list, so a failure shows all three values at
        // once.
        assertEquals(listOf("Grace Hopper", email, user.uid), listOf(prefs.name, prefs.email, prefs.userId))
    }

    @Test
    fun resetsAForgottenPassword() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("forgot@mail.example", "Secret1")
        FirebaseAuth.getInstance().signOut()
        val auth = Screen.signInScreen()
        clickLink(auth, R.id.reset_password_text_view)

        type(auth, R.id.etEmail, "nobody@mail.example")
        press(auth, R.id.reset_password_button)
        assertEquals(listOf("There is no account for this email address.", "OK"), dialogTexts())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screen.idle()

        type(auth, R.id.etEmail, "forgot@mail.example")
        press(auth, R.id.reset_password_button)
        assertEquals(listOf("Reset password", "If an account exists for this email, a reset link is on its way.", "OK"), dialogTexts())
    }

    /**
     * Opens the authentication screen as on app start and returns the intent its session check
     * started. It also asserts that the sign-in button is not shown and the screen is finishing.
     */
    private fun reopen(): Intent {
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        Screen.waitUntil("session check") { shadowOf(auth).peekNextStartedActivity() != null }
        assertTrue(Screen.find(auth, "Sign in") == null && auth.isFinishing)
        return shadowOf(auth).nextStartedActivity
    }

    /**
     * Waits for from to start an activity, then builds that activity from its intent.
     */
    private fun nextActivity(from: Activity): Activity {
        Screen.waitUntil("next screen") { shadowOf(from).peekNextStartedActivity() != null }
        return Screen.next(from)
    }

    /**
     * The error text of the TextInputLayout with this id, or null while it shows no error.
     */
    private fun label(activity: Activity, id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()

    /**
     * Waits until the latest dialog is showing and returns the texts in its window in view order:
     * title, message, then button labels.
     */
    private fun dialogTexts(): List<String> {
        Screen.waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return Screen.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }
}
