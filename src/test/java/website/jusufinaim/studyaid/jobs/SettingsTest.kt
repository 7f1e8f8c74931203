/*
 * Drives the settings screen inside FlashCardActivity for guests, Google users and registered
 * users. Each test starts from Screen.signedOutOnWifi(), and the Firebase user is signed out
 * afterwards. settings() opens the screen from the toolbar menu in the same activity. Deletion
 * tests confirm through AlertDialogs, then check that the sign-in screen was started and that
 * local or remote data is gone. click() always idles the main looper so that asynchronous effects
 * show before the assertions.
 */
package website.jusufinaim.studyaid.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import website.jusufinaim.data.flashcard.model.CategoryEntity
import website.jusufinaim.domain.flashcard.model.Difficulty
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.Screen
import website.jusufinaim.studyaid.di.AppModule
import website.jusufinaim.studyaid.preferences.SharedPreferencesStorage
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity

/** J10, J26, J27, J28: the settings screen and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Both are getters, so every use builds fresh objects and reads the values currently stored.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferencesStorage(app)

    /**
     * Signing out after each test keeps a Firebase user from carrying over into the next one.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Before
    fun signedOutOnWifi() = Screen.signedOutOnWifi()

    @Test
    fun storesCaseSensitiveAnswersAndReversedCardOrder() {
        val cards = settings(Screen.startAsGuest())
        assertTrue(Screen.texts(cards).containsAll(listOf("Settings", "Reverse card order (answer side first)", "Case-sensitive answers")))
        // The pair is (case-sensitivity switch, card-order switch), matching switches().
        val (case, order) = switches(cards)
        assertFalse(case.isChecked || order.isChecked)
        click(case)
        click(order)
        // One click on each switch writes true to both preferences.
        assertEquals(listOf(true, true), listOf(prefs.isCaseSensitive, prefs.isReversedCardOrder))
        click(order)
        // A second click on the card-order switch writes false back.
        assertFalse(prefs.isReversedCardOrder)

        // A new activity must restore the switches from storage: case-sensitive on, reversed order
        // off.
        val again = settings(Robolectric.buildActivity(FlashCardActivity::class.java).setup().get())
        assertEquals(listOf(true, false), switches(again).toList().map { it.isChecked })
    }

    @Test
    fun readsThePrivacyPolicyPage() {
        val cards = settings(Screen.startAsGuest())
        // The privacy policy opens in a WebView inside the same activity, so the test waits for
        // that view to appear.
        click(cards.findViewById(R.id.tvPrivacyPolicy))
        Screen.waitUntil("policy page") { cards.findViewById<WebView>(R.id.web_view) != null }
        assertEquals("Privacy Policy", cards.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("https://policy-host.example/study-aid-policy/", shadowOf(cards.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun showsTheOpenSourceLicences() {
        val cards = settings(Screen.startAsGuest())
        click(cards.findViewById(R.id.tvLicenses))
        val licences = Screen.next(cards)
        assertEquals(OssLicensesMenuActivity::class.java, licences.javaClass)
        // The first row is the screen title; the rest are library lines with their licences.
        val rows = Screen.texts(licences)
        assertEquals("Open-source licences", rows.first())
        assertTrue(rows.contains("AppCompat (androidx.appcompat:appcompat:1.7.1): The Apache Software License, Version 2.0, http://www.apache.org/licenses/LICENSE-2.0.txt"))
        assertTrue(rows.contains("Dagger (com.google.dagger:dagger:2.57.2): Apache 2.0, https://www.apache.org/licenses/LICENSE-2.0.txt"))
    }

    @Test
    fun aGuestDeletesAllData() {
        Screen.startAsGuest()
        val db = AppModule(app).provideAppDatabase(app)
        // Writes a category straight into the database through AppModule, so a newly built
        // activity shows "Music" instead of the empty-list text.
        runBlocking(Dispatchers.IO) { db.provideCategoryDao().saveCategory(CategoryEntity(name = "Music", difficulty = Difficulty.EASY, background = "")) }
        val cards = settings(Robolectric.buildActivity(FlashCardActivity::class.java).setup().get(), "Music")
        click(cards.findViewById(R.id.btnDeleteAccount))
        assertEquals(listOf("Delete account?", "Your account and all your cards will be deleted. This cannot be undone.", "Cancel", "Delete"), dialogTexts())
        // The positive button is the dialog's Delete.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE))

        signInScreenStarted(cards)
        // A guest deletion removes the local database file and clears both the stored user id and
        // the provider.
        assertFalse(app.getDatabasePath("study-aid.db").exists())
        assertNull(prefs.userId ?: prefs.authenticationProvider)
    }

    @Test
    fun aGoogleUserDeletesTheAccount() {
        val auth = Screen.signInScreen()
        // Signs in through Google with a fixed token; the wait covers the asynchronous hand-off to
        // the next activity.
        Screen.answerGoogle(auth, Screen.googleAccount("token-leaving"))
        Screen.waitUntil("signed in") { shadowOf(auth).peekNextStartedActivity() != null }
        val cards = settings(Screen.next(auth))
        // The uid is kept so the test can show that the account was really removed.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        click(cards.findViewById(R.id.btnDeleteAccount))
        assertEquals(listOf("Delete account?", "Your account and all your cards will be deleted. This cannot be undone.", "Cancel", "Delete"), dialogTexts())
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE))

        signInScreenStarted(cards)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Signing in again with the same token must create a new uid, which proves the old account
        // no longer exists.
        val again = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token-leaving", null))
        assertTrue(again.result.user!!.uid != uid)
    }

    @Test
    fun aRegisteredUserDeletesTheAccountOnlyWithTheRightPassword() {
        val email = "leaving@mail.example"
        val cards = settings(Screen.signUp("Emmy", email, "Secret1"))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Points at the user's node in the realtime database; sign-up is expected to have written
        // children under it.
        val userNode = FirebaseDatabase.getInstance("https://studyaid-database.example").getReference(uid)
        assertTrue(userNode.get().result.childrenCount > 0)

        deleteWithPassword(cards, "Wrong12")
        // A wrong password fails with a dialog, and the account stays until the right password is
        // given.
        assertEquals(listOf("Deleting failed", "Invalid username or password.", "OK"), dialogTexts())
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        deleteWithPassword(cards, "Secret1")

        signInScreenStarted(cards)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // After deletion the user node has no children, and the e-mail sign-in fails with
        // FirebaseAuthInvalidUserException.
        assertEquals(0L, userNode.get().result.childrenCount)
        val signIn = FirebaseAuth.getInstance().signInWithCredential(EmailAuthProvider.getCredential(email, "Secret1"))
        assertTrue(signIn.exception is FirebaseAuthInvalidUserException)
    }

    private fun deleteWithPassword(cards: Activity, password: String) {
        click(cards.findViewById(R.id.btnDeleteAccount))
        // The password dialog appears asynchronously, so the test waits until the latest
        // AlertDialog contains the password field.
        Screen.waitUntil("password dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(R.id.password_edit_text) != null }
        val dialog = latestDialog()
        val delete = dialog.findViewById<View>(R.id.positive_button)!!
        // "secret" has no uppercase letter or digit, so Delete must stay disabled until an
        // acceptable password is typed.
        dialog.findViewById<EditText>(R.id.password_edit_text)!!.setText("secret")
        assertFalse(delete.isEnabled)
        dialog.findViewById<EditText>(R.id.password_edit_text)!!.setText(password)
        click(delete)
    }

    /**
     * nextStartedActivity consumes the recorded intent; the activity must also finish so the user
     * cannot go back to it.
     */
    private fun signInScreenStarted(cards: Activity) {
        Screen.waitUntil("sign-in screen started") { shadowOf(cards).peekNextStartedActivity() != null }
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(cards).nextStartedActivity.component!!.className)
        assertTrue(cards.isFinishing)
    }

    /**
     * shows defaults to the empty-list text and is the text that proves the list has loaded. The
     * menu action opens settings in the same activity, which is then returned.
     */
    private fun settings(cards: Activity, shows: String = "No categories yet. Tap + to create one."): Activity {
        Screen.waitUntil("category list") { Screen.texts(cards).contains(shows) }
        assertTrue(cards.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0))
        Screen.waitUntil("settings") { cards.findViewById<View>(R.id.btnDeleteAccount)?.isShown == true }
        return cards
    }

    private fun switches(cards: Activity) =
        cards.findViewById<CompoundButton>(R.id.swIgnoreCase) to cards.findViewById<CompoundButton>(R.id.swCardOrder)

    /**
     * The cast fails if the latest dialog is not an appcompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun dialogTexts(): List<String> {
        // The wait requires the dialog to be showing, not just created, before its texts are read.
        Screen.waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return Screen.texts(latestDialog().window!!.decorView)
    }

    /**
     * Unlike QuizSteps.tap, the view is clicked directly and the click result is not checked.
     */
    private fun click(view: View) {
        view.performClick()
        Screen.idle()
    }
}
