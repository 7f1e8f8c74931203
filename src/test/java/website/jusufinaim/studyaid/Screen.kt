package website.jusufinaim.studyaid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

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
