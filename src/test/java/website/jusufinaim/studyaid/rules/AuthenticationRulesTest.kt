/*
 * Checks sign-in, sign-up and reset-password field validation through TextInputLayout error
 * labels. It also checks how AuthenticationException.parseException maps Firebase and Play
 * services exceptions to error codes and message resources. A further test shows Google and
 * sign-up failures as a dialog or as a field label, and another checks offline behaviour with and
 * without a stored session. Each test starts online and signs out afterwards.
 */
package website.jusufinaim.studyaid.rules

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.Screen
import website.jusufinaim.studyaid.Screen.clickLink
import website.jusufinaim.studyaid.Screen.press
import website.jusufinaim.studyaid.Screen.type
import website.jusufinaim.studyaid.authentication.AuthenticationException
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity

/** Rules under J2-J7: input labels, the error-code mapping and how errors and offline reach the user. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationRulesTest {

    @Before
    fun online() = Screen.network(online = true)

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Sign-in labels appear only on pressing the button; sign-up labels update while typing.
     */
    @Test
    fun validationLabelsShowOnTheFirstBadFieldAndClearWhenTyping() {
        val auth = Screen.signInScreen()
        type(auth, R.id.etEmail, "ada@mail")
        press(auth, R.id.sign_in_button)
        // "ada@mail" has no dot after the @, so only the e-mail field is labelled and the empty
        // password is not.
        assertEquals(listOf(VALID_EMAIL, null), labels(auth, R.id.email_input_layout, R.id.password_input_layout))
        type(auth, R.id.etEmail, "ada@mail.example")
        type(auth, R.id.etPassword, "secret1")
        press(auth, R.id.sign_in_button)
        // "secret1" has no uppercase letter, so after pressing, the e-mail label is cleared and
        // the password is labelled.
        assertEquals(listOf(null, VALID_PASSWORD), labels(auth, R.id.email_input_layout, R.id.password_input_layout))
        // Typing a blank leaves the password label in place, while typing "Secret", which has no
        // digit, clears it: typing clears the label rather than re-checking the field.
        type(auth, R.id.etPassword, " ")
        assertEquals(VALID_PASSWORD, labels(auth, R.id.password_input_layout).single())
        type(auth, R.id.etPassword, "Secret")
        assertNull(labels(auth, R.id.password_input_layout).single())

        clickLink(auth, R.id.sign_up_text_view)
        val fields = intArrayOf(R.id.name_input_layout, R.id.email_input_layout, R.id.password_input_layout)
        press(auth, R.id.sign_up_button)
        // Pressing sign-up with every field empty labels only the name.
        assertEquals(listOf("Enter your name to register", null, null), labels(auth, *fields))
        type(auth, R.id.name_edit_text, "Ada")
        type(auth, R.id.email_edit_text, "ada@mail")
        type(auth, R.id.password_edit_text, "ADA123")
        // These labels appear without a press: "ada@mail" lacks a dot, "ADA123" lacks a lowercase
        // letter, and the non-blank name clears its label.
        assertEquals(listOf(null, VALID_EMAIL, VALID_PASSWORD), labels(auth, *fields))
        type(auth, R.id.name_edit_text, " ")
        type(auth, R.id.email_edit_text, "ada@mail.example")
        type(auth, R.id.password_edit_text, "Ada123")
        // A blank name is labelled again, while the valid e-mail and "Ada123" clear their labels.
        assertEquals(listOf("Enter your name to register", null, null), labels(auth, *fields))

        // Going back returns to the sign-in form, where the reset-password link lives.
        auth.onBackPressed()
        Screen.idle()
        clickLink(auth, R.id.reset_password_text_view)
        press(auth, R.id.reset_password_button)
        // Pressing reset with an empty e-mail labels the field, and typing any character clears
        // it.
        assertEquals(VALID_EMAIL, labels(auth, R.id.email_input_layout).single())
        type(auth, R.id.etEmail, "a")
        assertNull(labels(auth, R.id.email_input_layout).single())
    }

    @Test
    fun exceptionsMapToErrorCodesAndMessages() {
        // Each Firebase error name is paired with the number that ends its message resource name.
        val firebaseCodes = listOf("INVALID_CREDENTIAL" to 17004, "USER_DISABLED" to 17005,
            "OPERATION_NOT_ALLOWED" to 17006, "EMAIL_ALREADY_IN_USE" to 17007, "INVALID_EMAIL" to 17008,
            "WRONG_PASSWORD" to 17009, "TOO_MANY_REQUESTS" to 17010, "USER_NOT_FOUND" to 17011,
            "ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" to 17012, "REQUIRES_RECENT_LOGIN" to 17014,
            "PROVIDER_ALREADY_LINKED" to 17015, "NO_SUCH_PROVIDER" to 17016, "INVALID_USER_TOKEN" to 17017,
            "NETWORK_REQUEST_FAILED" to 17020, "USER_TOKEN_EXPIRED" to 17021, "INVALID_API_KEY" to 17023,
            "USER_MISMATCH" to 17024, "CREDENTIAL_ALREADY_IN_USE" to 17025, "WEAK_PASSWORD" to 17026,
            "APP_NOT_AUTHORIZED" to 17028, "NO_SIGNED_IN_USER" to 17495, "INTERNAL_ERROR" to 17499)
        // The expected code is the index plus 3. For example, INVALID_CREDENTIAL at index 0
        // expects code 3 with google_authorize_error_17004, and INTERNAL_ERROR at index 21 expects
        // 24. The resource id is fetched from R.string by reflection.
        firebaseCodes.forEachIndexed { index, (name, number) ->
            val string = R.string::class.java.getField("google_authorize_error_$number").getInt(null)
            assertEquals(name, index + 3 to string, parse(FirebaseAuthException("ERROR_$name", "")))
        }
        // An unknown Firebase error name maps to code 25 with the default message.
        assertEquals(25 to R.string.default_error, parse(FirebaseAuthException("ERROR_UNLISTED", "")))
        val noHost = "An internal error has occurred. [ Unable to resolve host \"www.googleapis.com\":No address associated with hostname ]"
        // A FirebaseException whose message reports a failed host lookup also maps to code 25, but
        // with the internet-connection message.
        assertEquals(25 to R.string.internet_connection, parse(FirebaseException(noHost)))
        assertEquals(2 to R.string.firebase_network_error, parse(FirebaseNetworkException("")))
        assertEquals(1 to R.string.google_authorize_error_17010, parse(FirebaseTooManyRequestsException("")))
        assertEquals(2 to R.string.internet_connection, parse(NoConnectivityException("offline")))
        // Any exception outside these types maps to code 0 with the generic message.
        assertEquals(0 to R.string.something_went_wrong, parse(IllegalStateException()))

        // Maps a Status code to its expected (error code, message resource) pair; for example, 8
        // and 13 both expect 32 with error_api_common, and 3 expects 26 with -1.
        val apiCodes = mapOf(3 to (26 to -1), 4 to (27 to R.string.error_api_sign_in_required),
            5 to (28 to R.string.error_api_invalid_account), 6 to (29 to R.string.error_api_common),
            7 to (30 to R.string.error_api_network), 8 to (32 to R.string.error_api_common),
            10 to (31 to -1), 13 to (32 to R.string.error_api_common), 14 to (33 to R.string.error_api_interrupted),
            15 to (34 to R.string.error_api_timeout), 16 to (35 to R.string.error_api_canceled),
            17 to (36 to -1), 12501 to (37 to R.string.error_api_common))
        // The status code is the failure message, so a broken mapping names the code.
        apiCodes.forEach { (status, expected) -> assertEquals("$status", expected, parse(ApiException(Status(status)))) }
    }

    @Test
    fun authenticationErrorsShowUnderTheFieldOrInADialog() {
        // Creates an account and signs out, so that the later sign-up hits an e-mail address
        // already in use.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken@mail.example", "Secret1")
        signOut()
        val auth = Screen.signInScreen()
        auth.findViewById<ViewGroup>(R.id.btnGoogle).getChildAt(0).performClick()
        Screen.idle()
        val request = shadowOf(auth).nextStartedActivityForResult.intent
        // Returns the captured Google request with a Status(10) extra in place of a signed-in
        // account; the result surfaces as a generic dialog.
        shadowOf(auth).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("googleSignInStatus", Status(10)))
        assertEquals(listOf("Something went wrong", "OK"), dismissDialog())

        clickLink(auth, R.id.sign_up_text_view)
        type(auth, R.id.name_edit_text, "Ada")
        type(auth, R.id.email_edit_text, "taken@mail.example")
        type(auth, R.id.password_edit_text, "Other12")
        press(auth, R.id.sign_up_button)
        // Sign-up fails asynchronously, so the test waits for the e-mail label; this error goes
        // under the field, not into a dialog.
        Screen.waitUntil("e-mail label") { labels(auth, R.id.email_input_layout).single() != null }
        assertEquals("This email address is already in use by another account.", labels(auth, R.id.email_input_layout).single())
    }

    @Test
    fun offlineASignedInUserKeepsTheSessionAndSignInSaysSo() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("offline.session@mail.example", "Secret1")
        // The account exists before going offline, so the reopened screen finds a stored session.
        Screen.network(online = false)
        val reopened = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        Screen.waitUntil("session check") { shadowOf(reopened).peekNextStartedActivity() != null }
        // While offline, the stored session still forwards straight to FlashCardActivity.
        assertEquals(FlashCardActivity::class.java.name, shadowOf(reopened).nextStartedActivity.component!!.className)

        signOut()
        val auth = Screen.signInScreen()
        type(auth, R.id.etEmail, "offline.session@mail.example")
        type(auth, R.id.etPassword, "Secret1")
        press(auth, R.id.sign_in_button)
        // Signing in without a session while offline shows the no-connection dialog.
        assertEquals(listOf("No internet connection. Check your network and try again.", "OK"), dismissDialog())
    }

    /**
     * Reduces the parsed exception to an (error code, message resource) pair for comparison.
     */
    private fun parse(e: Exception) = AuthenticationException.parseException(e).let { it.errorCode to it.messageRes }

    /**
     * Gives the error label text of each listed field, or null where no error is set.
     */
    private fun labels(activity: Activity, vararg ids: Int) = ids.map { activity.findViewById<TextInputLayout>(it).error?.toString() }

    /**
     * Waits for a showing dialog, captures its texts, then presses the positive button so the next
     * dialog is not confused with this one.
     */
    private fun dismissDialog(): List<String> {
        Screen.waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        return Screen.texts(dialog.window!!.decorView).also {
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            Screen.idle()
        }
    }

    /**
     * The validation label texts that several assertions compare against.
     */
    private companion object {
        const val VALID_EMAIL = "Enter a valid email address"
        const val VALID_PASSWORD = "Use at least 6 characters with an uppercase letter, a lowercase letter and a digit"
    }
}
