package website.jusufinaim.studyaid

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import website.jusufinaim.studyaid.ui.auth.AuthenticationActivity

/** What a person sees and does on the app's screens, read off the real view tree. */
object Screen {

    /** Starts the launcher activity named in the manifest, as Android does from the home screen. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread and the app's background work run until [condition] holds (10 s at most). */
    fun waitUntil(message: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $message" }
            Thread.sleep(10)
        }
    }

    /** Nobody signed in, on Wi-Fi as Android reports it (Robolectric's default network is metered). */
    fun signedOutOnWifi() {
        FirebaseAuth.getInstance().signOut()
        network(online = true)
    }

    /** On Wi-Fi, or on a network without internet; the app's connectivity callbacks are told. */
    fun network(online: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            .forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        // What the capability change posts to the main looper runs before the callbacks are told.
        idle()
        shadowOf(manager).networkCallbacks.forEach { if (online) it.onAvailable(network) else it.onLost(network) }
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    fun press(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Taps the link inside the text view [id]. */
    fun clickLink(activity: Activity, id: Int) {
        val view = activity.findViewById<TextView>(id)
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).single().onClick(view)
        idle()
    }

    /** Starts the activity that [from] asked Android to start next. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The sign-in screen, as a signed-out person finds it. */
    fun signInScreen(): Activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        .also { auth -> waitUntil("sign-in screen") { find(auth, "Sign in") != null } }

    /** Creates an account on the sign-up page, as a person would, and returns the card screens. */
    fun signUp(name: String, email: String, password: String): Activity {
        val auth = signInScreen()
        clickLink(auth, R.id.sign_up_text_view)
        check(texts(auth).contains("Create an account"))
        type(auth, R.id.name_edit_text, name)
        type(auth, R.id.email_edit_text, email)
        type(auth, R.id.password_edit_text, password)
        press(auth, R.id.sign_up_button)
        waitUntil("signed up") { shadowOf(auth).peekNextStartedActivity() != null }
        return next(auth)
    }

    /** Signs in as a guest on the sign-in screen, as a person would, and returns the card screens. */
    fun startAsGuest(): Activity {
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        waitUntil("sign-in screen") { find(auth, "Continue as guest") != null }
        click(auth, "Continue as guest")
        waitUntil("next screen") { shadowOf(auth).peekNextStartedActivity() != null }
        return next(auth)
    }

    /**
     * Taps the Google button on the sign-in screen [auth] and answers Google's sign-in screen, which
     * is absent here, as it would for [account].
     */
    fun answerGoogle(auth: Activity, account: GoogleSignInAccount) {
        auth.findViewById<ViewGroup>(R.id.btnGoogle).getChildAt(0).performClick()
        idle()
        val request = shadowOf(auth).nextStartedActivityForResult
        check(request.intent.component!!.className == "com.google.android.gms.auth.api.signin.internal.SignInHubActivity")
        check(shadowOf(auth).nextStartedActivity.filterEquals(request.intent))
        val answer = Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account)
        shadowOf(auth).receiveResult(request.intent, Activity.RESULT_OK, answer)
        idle()
    }

    /** An account as Google's sign-in screen gives it back, carrying the ID token [token]. */
    fun googleAccount(token: String): GoogleSignInAccount =
        GoogleSignInAccount.zaa("1001", token, "ada@gmail.example", "Ada", "Ada", "Lovelace", null, 0L, "1001", HashSet<Scope>())

    /** The shown view whose text is [text]. */
    fun find(activity: Activity, text: String): View? = find(activity.window.decorView, text)

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the shown view whose text is [text]. */
    fun click(activity: Activity, text: String) {
        check(find(activity, text)!!.performClick()) { "$text did not take the click" }
        idle()
    }

    /** The texts shown on the screen: visible text views and Compose text nodes. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> composeNodes(view).mapNotNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the Compose node whose text (or merged text) is [text]. */
    fun clickComposeText(activity: Activity, text: String) {
        val node = composeRoots(activity.window.decorView).flatMap { composeNodes(it) }.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                composeText(node).contains(text)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun composeText(node: SemanticsNode): String =
        (listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")) +
            node.children.map { composeText(it) }).joinToString(" ")

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeNodes(root: ViewRootForTest): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Draws the activity's window into a PNG file. */
    fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
