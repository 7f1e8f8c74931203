/*
 * Drives a guest's flash cards in one category under Robolectric: text, drawn and attached sides,
 * the drawing tools, browsing, editing, deleting, and the image-permission flows. Each test starts
 * from guestWithCategory, which signs in as a guest and creates the Spanish category. Screens are
 * identified through current, the nav host's primary navigation fragment. seen and tap search the
 * activity window and every showing dialog, tap taking the most recently opened one first. Stored
 * cards are checked by reading Room directly, and PickedImages serves the content URIs used for
 * attachments.
 */
package website.jusufinaim.studyaid.jobs

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.BitmapFactory
import android.graphics.Color
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.Screen
import website.jusufinaim.studyaid.di.AppModule
import website.jusufinaim.studyaid.ui.flashcard.design.create.CreateFlashCardFragment
import website.jusufinaim.studyaid.ui.flashcard.design.edit.EditFlashCardFragment
import website.jusufinaim.studyaid.ui.flashcard.list.ListFlashCardFragment
import website.jusufinaim.studyaid.ui.flashcard.paint.PaintFragment
import website.jusufinaim.studyaid.ui.permission.PermissionsFragment

/** J15-J21: a guest's flash cards in a category: create, draw, attach, browse, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class FlashCardsTest {

    /**
     * Set by guestWithCategory; helpers that read views need it to have run first, or the lateinit
     * access throws.
     */
    private lateinit var activity: FragmentActivity
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun browsesTheCardsOfACategoryAndPicksOneToEdit() {
        cardInCategory()
        // Filtering to these three texts checks their on-screen order: the title, then the card's
        // front and back.
        assertEquals(listOf("Edit cards", "Hola", "Hello"), seen().filter { it in setOf("Edit cards", "Hola", "Hello") })
        tap("Hola")
        // The wait also checks the front text, so the form has been filled and not just opened.
        Screen.waitUntil("edit screen") { current() is EditFlashCardFragment && textOf(true) == "Hola" }
        assertTrue(seen().contains("Edit card"))
        assertEquals("Hello", textOf(false))
    }

    @Test
    fun createsATextCardAndACardWithADrawing() {
        guestWithCategory()
        openOption("Create card")
        assertTrue(seen().containsAll(listOf("Create card", "Clear", "Save")))
        typeSide(true, "Hola")
        typeSide(false, "Hello")
        // Saving resets the form, shown by both sides offering their picker again.
        saveAndWaitForReset()

        typeSide(true, "Sun")
        // Choosing drawing for the back opens the paint screen.
        sideView(false, R.id.option_drawing).performClick()
        Screen.waitUntil("drawing screen") { current() is PaintFragment }
        stroke()
        paintButton(R.id.save_button)
        paintButton(R.id.back_button)
        Screen.waitUntil("create screen") { current() is CreateFlashCardFragment }
        // The front text typed before drawing must survive the trip to the paint screen and back.
        assertEquals("Sun", textOf(true))
        // A hidden picker on the back means that side now holds the drawing.
        assertFalse(sideView(false, R.id.picker_layout).isShown)
        saveAndWaitForReset()

        // Takes the first two stored cards as the text card and the drawn card.
        val (text, drawing) = cards()
        assertEquals(listOf("Hola", "Hello"), listOf(text.topSide.data, text.backSide.data))
        assertEquals("Sun", drawing.topSide.data)
        assertEquals(ContentType.DRAWING, drawing.backSide.type)
        // The drawing side stores a file URI whose file must not be empty.
        assertTrue(File(Uri.parse(drawing.backSide.data).path!!).length() > 0)
    }

    @Test
    fun refusesACardWithAnEmptySide() {
        guestWithCategory()
        openOption("Create card")
        typeSide(true, "Hola")
        // Choosing text on the back without typing leaves that side empty.
        sideView(false, R.id.option_text).performClick()
        tap("Save")
        Screen.waitUntil("error dialog") { seen().contains("Saving failed") }
        assertTrue(seen().contains("The card could not be saved. Fill in both sides and try again."))
        tap("OK")
        // After OK the form keeps the front text and nothing has been stored.
        assertEquals("Hola", textOf(true))
        assertTrue(cards().isEmpty())
    }

    /**
     * Native graphics mode gives real bitmap decoding and encoding, so the attached image is
     * written out as a non-empty file.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun attachesAnImageAfterThePermissionIsGranted() {
        val request = requestImagePermission()
        // The shadow grants the permission before the result is delivered, so later permission
        // checks also see it granted.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        Screen.idle()
        // Copies the bundled PNG into the cache directory and returns its file URI as the picker's
        // result.
        pick(Uri.fromFile(PickedImages.image.copyTo(File(app.cacheDir, "picked.png"), true)))
        assertFalse(sideView(true, R.id.picker_layout).isShown)
        typeSide(false, "Sun")
        saveAndWaitForReset()
        val attachment = cards().single().topSide
        assertEquals(ContentType.ATTACHMENT, attachment.type)
        assertTrue(File(Uri.parse(attachment.data).path!!).length() > 0)

        // Content URIs whose rows hold no file path, or a path to no readable file, keep the default orientation.
        Robolectric.setupContentProvider(PickedImages::class.java, "picked")
        // The no-path row holds only a display name, the missing-path row a DATA column naming an
        // absent file; openFile still supplies the image bytes for both.
        attach(true, Uri.parse("content://picked/no-path"))
        attach(false, Uri.parse("content://picked/missing-path"))
        saveAndWaitForReset()
        // Both sides of the last card must point at non-empty files.
        cards().last().run { listOf(topSide, backSide) }.forEach { assertTrue(File(Uri.parse(it.data).path!!).length() > 0) }
    }

    @Test
    fun deniedPermissionShowsTheRationaleAndAsksAgain() {
        // With a rationale due, a denial leads to the explanation dialog instead of the
        // permissions screen.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_MEDIA_IMAGES, true)
        val request = requestImagePermission()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        Screen.waitUntil("rationale") { seen().contains("Permission required") }
        tap("OK")
        // A new request object shows that OK asked again rather than leaving the first request as
        // the last one.
        assertNotSame(request, shadowOf(activity).lastRequestedPermission)
        assertEquals(READ_MEDIA_IMAGES, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun editsAFlashCard() {
        cardInCategory()
        tap("Hola")
        Screen.waitUntil("edit screen") { current() is EditFlashCardFragment && textOf(true) == "Hola" }
        // Replaces the front text in the edit form.
        sideView(true, R.id.card_edit_text).let { (it as EditText).setText("Adiós") }
        tap("Save")
        // Saving returns to the card list, which must show the new text.
        Screen.waitUntil("card list") { current() is ListFlashCardFragment && seen().contains("Adiós") }
        assertEquals("Adiós", cards().single().topSide.data)
    }

    @Test
    fun deletesAFlashCard() {
        cardInCategory()
        tap("Hola")
        Screen.waitUntil("edit screen") { current() is EditFlashCardFragment && textOf(true) == "Hola" }
        tap("Delete")
        // Deleting the only card shows the no-cards message; its OK returns to the category list,
        // now at 0 cards.
        Screen.waitUntil("no cards left") { seen().contains("There are no cards to edit in this category.") }
        assertTrue(cards().isEmpty())
        tap("OK")
        Screen.waitUntil("category list") { seen().contains("0 cards") }
    }

    /**
     * Native graphics mode gives the saved PNG real pixels that getPixel can read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun drawsWithThePaintersTools() {
        guestWithCategory()
        openOption("Create card")
        sideView(true, R.id.option_drawing).performClick()
        Screen.waitUntil("drawing screen") { current() is PaintFragment }
        val save = current().requireView().findViewById<View>(R.id.save_button)
        // Save starts disabled while nothing is drawn.
        assertFalse(save.isEnabled)
        val colors = current().requireView().findViewById<RecyclerView>(R.id.colors_recycler_view)
        assertEquals(26, colors.adapter!!.itemCount)
        // Picking the colour at position 2 shows its check box once the list rebinds.
        colors.getChildAt(2).performClick()
        Screen.waitUntil("colour picked") { colors.getChildAt(2).findViewById<View>(R.id.color_check_box).isShown }
        stroke()
        stroke()
        assertTrue(save.isEnabled)
        // Undoing both strokes disables save; redoing both and undoing one leaves a stroke, so
        // save is enabled again.
        repeat(2) { paintButton(R.id.undo_button) }
        assertFalse(save.isEnabled)
        repeat(2) { paintButton(R.id.redo_button) }
        paintButton(R.id.undo_button)
        assertTrue(save.isEnabled)
        paintButton(R.id.eraser_button)
        val paint = current().requireView()
        (paint.parent as ViewGroup).run { removeView(paint); addView(paint) }
        paintButton(R.id.save_button)
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
        // A successful save disables the button until the drawing changes again.
        assertFalse(save.isEnabled)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Study-aid")
        // The first save leaves exactly one PNG in the Study-aid folder under public Pictures.
        assertEquals(1, folder.listFiles()!!.count { it.name.endsWith(".png") })

        // A fill stays through the undo of a later stroke.
        paintButton(R.id.fill_button)
        // Save re-enables once the fill has been applied to the canvas.
        stroke()
        Screen.waitUntil("filled") { save.isEnabled }
        colors.getChildAt(3).performClick()
        Screen.waitUntil("pencil") { colors.getChildAt(3).findViewById<View>(R.id.color_check_box).isShown }
        stroke()
        paintButton(R.id.undo_button)
        paintButton(R.id.save_button)
        // Decodes the newest file, written by the second save.
        val drawing = BitmapFactory.decodeFile(folder.listFiles()!!.maxBy { it.lastModified() }.path)
        // Pixel (300, 10) lies off the stroke from (50, 50) to (250, 250), so only the fill can
        // make it opaque; alpha 255 shows the fill outlived the undo.
        assertEquals(255, Color.alpha(drawing.getPixel(300, 10)))
        paintButton(R.id.back_button)
        assertTrue(current() is CreateFlashCardFragment)
    }

    @Test
    fun grantsAPermanentlyDeniedPermissionFromSettings() {
        val request = requestImagePermission()
        // With no rationale flag set, the denial leads to the permissions screen.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        Screen.waitUntil("permission screen") { current() is PermissionsFragment }
        assertTrue(seen().containsAll(listOf("Permissions", "Allow access to photos and images", "Open settings")))
        tap("Open settings")
        // The started intent must open this app's details page in settings, in a new task.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        assertTrue(settings.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    /**
     * Starts as a guest and creates one category, reaching the create dialog through
     * ShadowDialog's latest dialog.
     */
    private fun guestWithCategory(name: String = "Spanish") {
        activity = Screen.startAsGuest() as FragmentActivity
        Screen.waitUntil("category list") { activity.findViewById<View>(R.id.fabCreate).isShown }
        activity.findViewById<View>(R.id.fabCreate).performClick()
        Screen.waitUntil("create dialog") { seen().contains("Create") }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.category_name_edit_text).setText(name)
        tap("Create")
        Screen.waitUntil("new category") { seen().contains(name) }
    }

    /** A guest's category with one text card, its card list open. */
    private fun cardInCategory() {
        guestWithCategory()
        openOption("Create card")
        typeSide(true, "Hola")
        typeSide(false, "Hello")
        saveAndWaitForReset()
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.waitUntil("category with a card") { seen().contains("1 cards") }
        openOption("Edit cards")
        Screen.waitUntil("card list") { seen().contains("Hola") }
    }

    /**
     * Always taps the Spanish category; the last wait passes once the sheet, known by its Delete
     * category entry, has closed.
     */
    private fun openOption(option: String) {
        tap("Spanish")
        Screen.waitUntil("options") { seen().contains(option) }
        tap(option)
        Screen.waitUntil(option) { !seen().contains("Delete category") }
    }

    /**
     * Opens the create form, picks attachment for the front, and returns the request it triggers,
     * which must ask for exactly READ_MEDIA_IMAGES.
     */
    private fun requestImagePermission(): ShadowActivity.PermissionsRequest {
        guestWithCategory()
        openOption("Create card")
        sideView(true, R.id.option_attachment).performClick()
        Screen.idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        return request
    }

    /** Answers the open photo picker with [image]; other started activities are passed over. */
    private fun pick(image: Uri) {
        // Takes started activities until the photo-picker intent, so earlier starts are passed
        // over; first throws if none matches.
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_PICK_IMAGES }
        // Delivers RESULT_OK with the image URI as the result intent's data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        Screen.idle()
    }

    private fun attach(top: Boolean, image: Uri) {
        sideView(top, R.id.option_attachment).performClick()
        Screen.idle()
        pick(image)
    }

    /**
     * The text option must be chosen first; idle lets the EditText appear before setText.
     */
    private fun typeSide(top: Boolean, text: String) {
        sideView(top, R.id.option_text).performClick()
        Screen.idle()
        (sideView(top, R.id.card_edit_text) as EditText).setText(text)
        Screen.idle()
    }

    private fun saveAndWaitForReset() {
        tap("Save")
        // Both pickers showing again marks the form as reset after a successful save.
        Screen.waitUntil("form reset") { sideView(true, R.id.picker_layout).isShown && sideView(false, R.id.picker_layout).isShown }
    }

    private fun stroke() {
        val canvas = current().requireView().findViewById<View>(R.id.canvas_view)
        // A diagonal drag from (50, 50) through (150, 150) to (250, 250) on the canvas, all at
        // time 0.
        listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 250f)
            .forEach { (action, at) -> canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0)) }
        Screen.idle()
    }

    private fun paintButton(id: Int) {
        current().requireView().findViewById<View>(id).performClick()
        Screen.idle()
    }

    /**
     * The primary navigation fragment is the nav host's current destination; !! throws if there is
     * none.
     */
    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun sideView(top: Boolean, id: Int): View =
        current().requireView().findViewById<View>(if (top) R.id.top_card_layout else R.id.bottom_card_layout).findViewById(id)

    private fun textOf(top: Boolean) = (sideView(top, R.id.card_edit_text) as EditText).text.toString()

    private fun cards() = runBlocking { AppModule(app).provideAppDatabase(app).provideFlashCardDao().getCards() }

    /**
     * The activity's window first, then each showing dialog in ShadowDialog's order.
     */
    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun seen(): List<String> = roots().flatMap { Screen.texts(it) }

    /**
     * Depth-first search for a shown TextView with exactly this text; hidden subtrees are skipped
     * whole.
     */
    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the shown text [text] (last opened window first), or the nearest clickable view holding it. */
    private fun tap(text: String) {
        var view = roots().reversed().firstNotNullOfOrNull { findText(it, text) } ?: error("$text not shown in ${seen()}")
        // Climbs the parents until one has a click listener, so a text inside a row taps the row.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        Screen.idle()
    }
}

/** A picker's content URIs: "no-path" rows have no file path column, other rows name a file that is not there. */
class PickedImages : ContentProvider() {
    override fun onCreate() = true

    /**
     * Projection, selection and order are ignored; only the URI's last segment picks the row.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        if (uri.lastPathSegment == "no-path") MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("picked.png")) }
        else MatrixCursor(arrayOf(MediaStore.Images.ImageColumns.DATA)).apply { addRow(arrayOf("/missing/picked.png")) }

    /**
     * Every URI opens the same drawable file read-only, so both cases still give image bytes to
     * copy.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/png"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Resolved against the test's working directory; it is also copied as the picked image in
         * the attachment test.
         */
        val image = File("src/main/res/drawable/drawable_category_container_1.png")
    }
}
