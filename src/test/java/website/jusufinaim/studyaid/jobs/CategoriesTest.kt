/*
 * Drives the flash-card activity under Robolectric through its category list. It covers a guest's
 * first screen and stored profile, privacy-policy updates and acceptance, creating, picturing,
 * listing and deleting categories, and a signed-up user's data in the Firebase Realtime Database.
 * Screen.signedOutOnWifi runs before each test, and the FirebaseAuth user is signed out after each
 * one. The helpers build on each other: openCreateDialog and type feed createCategory, openOptions
 * opens a category's sheet, and list waits until the list shows a text and its view model has no
 * child jobs. Room is reached through room, which blocks on Dispatchers.IO, and remote builds
 * references under the current user's uid.
 */
package website.jusufinaim.studyaid.jobs

import android.app.Activity
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
import website.jusufinaim.data.flashcard.model.FlashCardEntity
import website.jusufinaim.data.profile.di.ProfileDataModule
import website.jusufinaim.data.profile.model.UserEntity
import website.jusufinaim.data.profile.source.LocalProfileDataSource
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.studyaid.R
import website.jusufinaim.studyaid.Screen
import website.jusufinaim.studyaid.di.AppModule
import website.jusufinaim.studyaid.preferences.SharedPreferencesStorage
import website.jusufinaim.studyaid.ui.flashcard.category.ListCategoriesViewModel
import website.jusufinaim.studyaid.ui.flashcard.main.FlashCardActivity
import website.jusufinaim.studyaid.ui.privacy_policy.PrivacyPolicyFragment

/** J8, J9, J11-J14, J29 and issue 3: the category list, its dialogs, and a registered user's data. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    /**
     * A getter rather than a stored value, so each use reads the application of the running
     * Robolectric test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built on first use through AppModule, then reused for every Room read and write in the test.
     */
    private val db by lazy { AppModule(app).provideAppDatabase(app) }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Before
    fun signedOutOnWifi() = Screen.signedOutOnWifi()

    @Test
    fun aGuestSeesTheCategoryListWithAProfileOnTheCurrentPolicy() {
        val cards = list(Screen.startAsGuest())
        assertTrue(Screen.texts(cards).contains("Categories"))
        // single() fails unless exactly one profile row comes back, and !! fails if no user id was
        // stored in preferences.
        val profile = room { db.provideProfileDao().getProfile(SharedPreferencesStorage(app).userId!!) }.single()
        // Comparing one list checks both the guest flag and accepted version 2 in a single
        // assertion.
        assertEquals(listOf(true, 2), listOf(profile.isGuest, profile.acceptedPrivacyVersion))
    }

    @Test
    fun acceptsAnUpdatedPrivacyPolicy() {
        list(Screen.startAsGuest())
        val dao = db.provideProfileDao()
        val id = SharedPreferencesStorage(app).userId!!
        // Lowers the stored acceptance to version 1, so the stored profile is behind the current
        // policy when the next activity starts.
        room { dao.updateUser(dao.getProfile(id).single().copy(acceptedPrivacyVersion = 1)) }

        val cards = Robolectric.buildActivity(FlashCardActivity::class.java).setup().get()
        Screen.waitUntil("policy update") { Screen.find(cards, "There is an update to our Privacy Policy") != null }
        assertTrue(Screen.texts(cards).contains("The new version was published on 20 August 2023 and applies from 20 August 2023. By continuing to use the app you accept it."))
        // The acceptance is stored while the notice is showing: the row is back at 2 before the
        // link or Accept is touched.
        Screen.waitUntil("acceptance stored") { room { dao.getProfile(id).single().acceptedPrivacyVersion } == 2 }
        // The title text must be Spanned with exactly one ClickableSpan, which single() enforces;
        // calling its onClick opens the link as a tap would.
        val title = cards.findViewById<TextView>(R.id.title_text_view)
        (title.text as Spanned).getSpans(0, title.length(), ClickableSpan::class.java).single().onClick(title)
        Screen.waitUntil("policy page") { current(cards) is PrivacyPolicyFragment }
        (cards as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        Screen.idle()
        Screen.click(cards, "Accept")
        list(cards)
    }

    /**
     * Tests the profile repository with no screen: an update is due, accepting clears it, and once
     * the row is deleted a later acceptance returns false.
     */
    @Test
    fun aPolicyAcceptanceIsKeptOnlyOnceStored() {
        val prefs = SharedPreferencesStorage(app).apply { userId = "reader" }
        val dao = db.provideProfileDao()
        room { dao.createUser(UserEntity("reader", "", "", 0, true, 0, 1)) }
        // The repository gets the same preferences whose userId matches the row created above.
        val repository = ProfileDataModule.bindProfileRepository(LocalProfileDataSource(dao, prefs), prefs, "reader", true)
        room {
            assertTrue(repository.isPolicyUpdateAvailable())
            assertTrue(repository.acceptPrivacyPolicy())
            assertFalse(repository.isPolicyUpdateAvailable())
            // With the row gone, acceptPrivacyPolicy has no profile to update and must report
            // failure.
            dao.deleteUser()
            assertFalse(repository.acceptPrivacyPolicy())
        }
    }

    @Test
    fun createsACategoryWithANameAndTheDefaultImage() {
        val cards = list(Screen.startAsGuest())
        val dialog = openCreateDialog(cards)
        val create = dialog.findViewById<View>(R.id.positive_button)
        // An empty name keeps the create button disabled; typing a name enables it.
        assertFalse(create.isEnabled)
        type(dialog, "Biology")
        assertTrue(create.isEnabled)
        click(create)
        Screen.waitUntil("new category") { Screen.texts(cards).contains("Biology") }
        assertTrue(Screen.texts(cards).contains("0 cards"))
        val stored = room { db.provideCategoryDao().getCategories() }.single()
        // The default background is an android.resource URI built from the app's package and the
        // drawable's name.
        assertEquals("android.resource://website.jusufinaim.studyaid/drawable/woman_studying", stored.background)
        // null here means the current fragment is no longer a DialogFragment with a showing
        // dialog.
        assertNull(dialogView(cards))
    }

    @Test
    fun picksTheCategoryImageFromTheBuiltInGallery() {
        val cards = list(Screen.startAsGuest())
        val first = openCreateDialog(cards)
        type(first, "Space")
        // The attach button leaves the dialog for the gallery screen, so the first dialog view
        // does not come back.
        click(first.findViewById(R.id.attach_button))
        val gallery = cards.findViewById<RecyclerView>(R.id.gallery_recycler)
        // Items are bound only after layout, so the holder at position 2 stays null until the
        // gallery has been drawn.
        Screen.waitUntil("gallery") { gallery?.findViewHolderForAdapterPosition(2) != null }
        click(gallery.findViewHolderForAdapterPosition(2)!!.itemView)
        // A stroke colour on the item marks it as picked.
        Screen.waitUntil("picked") { (gallery.findViewHolderForAdapterPosition(2)?.itemView as? ShapeableImageView)?.strokeColor != null }
        click(cards.findViewById(R.id.fab_done))

        // Returning from the gallery shows a new dialog view, distinct from first, which must
        // still hold the typed name.
        Screen.waitUntil("create dialog again") { dialogView(cards).let { it != null && it != first } }
        val again = dialogView(cards)!!
        assertEquals("Space", again.findViewById<EditText>(R.id.category_name_edit_text).text.toString())
        click(again.findViewById(R.id.positive_button))
        Screen.waitUntil("stored") { room { db.provideCategoryDao().getCategories() }.isNotEmpty() }
        // The item at gallery position 2 must be stored as this drawable's resource URI.
        assertEquals("android.resource://website.jusufinaim.studyaid/drawable/drawable_category_container_1",
            room { db.provideCategoryDao().getCategories() }.single().background)
    }

    @Test
    fun aCategoryOffersPlayingOnlyWhenItHasCards() {
        // Both categories are created, but only History gets a card, written straight into Room.
        list(Screen.startAsGuest()).let { createCategory(it, "History"); createCategory(it, "Art") }
        addCard("History")
        // A fresh activity reloads the list, so History's card count is read from the database.
        val cards = list(Robolectric.buildActivity(FlashCardActivity::class.java).setup().get(), "History")
        // With a card the sheet offers five actions in this order; Art, with none, offers only
        // creating a card and deleting.
        assertEquals(listOf("Quiz", "Practice", "Edit cards", "Create card", "Delete category"), Screen.texts(openOptions(cards, "History")))
        (current(cards) as DialogFragment).requireDialog().cancel()
        Screen.waitUntil("sheet closed") { dialogView(cards) == null }
        assertEquals(listOf("Create card", "Delete category"), Screen.texts(openOptions(cards, "Art")))
    }

    @Test
    fun deletesACategoryWithItsCards() {
        val cards = list(Screen.startAsGuest()).also { createCategory(it, "Chemistry") }
        val id = addCard("Chemistry")
        click(openOptions(cards, "Chemistry").findViewById(R.id.delete_text_view))
        Screen.waitUntil("category gone") { Screen.texts(cards).contains(EMPTY) }
        // Adding both sizes checks that neither the category nor any card under its id remains;
        // addCard returned the category id.
        assertEquals(0, room { db.provideCategoryDao().getCategories() }.size + room { db.provideFlashCardDao().getCards(id) }.size)
    }

    @Test
    fun anOfflineSaveShowsTheInformationDialogWhoseButtonClosesIt() {
        val cards = signUp("offline@mail.example")
        // The network is cut only after sign-up, so the user is registered when the category save
        // fails.
        Screen.network(online = false)
        createCategory(cards, "Unsaved")
        // The dialog must hold exactly the offline message and then the OK button.
        Screen.waitUntil("error dialog") { dialogView(cards)?.let { Screen.texts(it) } == listOf(OFFLINE, "OK") }
        // The button is fetched from the AlertDialog as BUTTON_POSITIVE rather than by its text.
        click(((current(cards) as DialogFragment).dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        Screen.waitUntil("dialog closed") { dialogView(cards) == null }
        list(cards)
        // No children under the user's categories node shows nothing reached the remote store.
        assertEquals(0L, remote("categories").get().result.childrenCount)
    }

    @Test
    fun aRegisteredUsersCategoryAndCardAreReadBackFromTheRemoteDatabase() {
        val reopened = physicsWithACard("remote@mail.example")
        assertTrue(Screen.texts(reopened).contains("1 cards"))
        // An empty Room table shows the listed category and its card count came from the remote
        // database.
        assertEquals(0, room { db.provideCategoryDao().getCategories() }.size)
    }

    @Test
    fun anOfflineCardOpensTheConnectionErrorAndAnOfflineDeleteKeepsTheCards() {
        val cards = physicsWithACard("offline-card@mail.example")
        // tvEdit opens the category's card list.
        click(openOptions(cards, "Physics").findViewById(R.id.tvEdit))
        val list = cards.findViewById<RecyclerView>(R.id.rvFlashCardItems)
        Screen.waitUntil("card list") { list?.findViewHolderForAdapterPosition(0) != null }
        Screen.network(online = false)
        // Tapping a card while offline must open the connection error rather than the card.
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        Screen.waitUntil("connection error") { dialogView(cards)?.let { Screen.texts(it) } == listOf(OFFLINE, "OK") }

        Screen.network(online = true)
        // Online again, a fresh activity loads Physics before the network is cut for the delete.
        val again = list(Robolectric.buildActivity(FlashCardActivity::class.java).setup().get(), "Physics")
        Screen.network(online = false)
        click(openOptions(again, "Physics").findViewById(R.id.delete_text_view))
        Screen.waitUntil("delete error") { dialogView(again)?.let { Screen.texts(it) } == listOf(OFFLINE, "OK") }
        // The single deck still has one child, so the failed delete kept the card remotely.
        assertEquals(1L, remote("decks").get().result.children.single().childrenCount)
    }

    /**
     * Returns the activity once it shows shows and ListCategoriesViewModel's scope has no child
     * jobs left; the default waits for the empty-list message.
     */
    private fun list(cards: Activity, shows: String = EMPTY) = cards.also {
        Screen.waitUntil("category list showing $shows") {
            // ViewModelProvider on the activity returns its existing view model, whose scope job's
            // children are the running loads and saves.
            Screen.texts(it).contains(shows) && ViewModelProvider(it as FragmentActivity)[ListCategoriesViewModel::class.java]
                .viewModelScope.coroutineContext[Job]!!.children.none()
        }
    }

    /**
     * Signs up with a fixed name and password, then waits for the empty category list.
     */
    private fun signUp(email: String): Activity = list(Screen.signUp("Lise", email, "Secret1"))

    /** A registered user's category Physics with one card, stored remotely; the list reopened. */
    private fun physicsWithACard(email: String): Activity {
        val cards = signUp(email)
        createCategory(cards, "Physics")
        click(openOptions(cards, "Physics").findViewById(R.id.tvCreate))
        // Each side needs its text option clicked first, so that side's EditText exists before the
        // text is set.
        listOf(R.id.top_card_layout to "Force", R.id.bottom_card_layout to "Mass times acceleration").forEach { (side, text) ->
            click(cards.findViewById<View>(side).findViewById(R.id.option_text))
            cards.findViewById<View>(side).findViewById<EditText>(R.id.card_edit_text).setText(text)
        }
        click(cards.findViewById(R.id.btnEnd))
        // Waits until the remote store holds one deck with exactly one card.
        Screen.waitUntil("card stored remotely") { remote("decks").get().result.children.singleOrNull()?.childrenCount == 1L }
        // A new activity reads the list back and must show Physics.
        return list(Robolectric.buildActivity(FlashCardActivity::class.java).setup().get(), "Physics")
    }

    /**
     * Clicks fabCreate and returns the decor view of the dialog that appears.
     */
    private fun openCreateDialog(cards: Activity): View {
        click(cards.findViewById(R.id.fabCreate))
        Screen.waitUntil("create dialog") { dialogView(cards) != null }
        return dialogView(cards)!!
    }

    /**
     * Does not wait for the category to appear; callers wait later through list, openOptions or
     * addCard.
     */
    private fun createCategory(cards: Activity, name: String) {
        val dialog = openCreateDialog(cards)
        type(dialog, name)
        click(dialog.findViewById(R.id.positive_button))
    }

    /**
     * Clicks the laid-out row whose texts include name and returns the options sheet's view; only
     * attached children are searched, so the row must be on screen.
     */
    private fun openOptions(cards: Activity, name: String): View {
        Screen.waitUntil("$name listed") { Screen.texts(cards).contains(name) }
        val rv = cards.findViewById<RecyclerView>(R.id.rvCategories)
        click((0 until rv.childCount).map { rv.getChildAt(it) }.first { Screen.texts(it).contains(name) })
        Screen.waitUntil("options") { dialogView(cards) != null }
        return dialogView(cards)!!
    }

    /**
     * Waits until the named category is in Room, writes one text card under its id, and returns
     * the category id rather than the card's.
     */
    private fun addCard(category: String): Long {
        Screen.waitUntil("$category stored") { room { db.provideCategoryDao().getCategories() }.any { it.name == category } }
        val id = room { db.provideCategoryDao().getCategories() }.first { it.name == category }.id
        room { db.provideFlashCardDao().saveCard(FlashCardEntity(0, id, CardContent(ContentType.TEXT, "Q"), CardContent(ContentType.TEXT, "A"))) }
        return id
    }

    /**
     * Screen.idle after setText lets the dialog react to the text, as the create button's enabling
     * shows.
     */
    private fun type(dialog: View, text: String) {
        dialog.findViewById<EditText>(R.id.category_name_edit_text).setText(text)
        Screen.idle()
    }

    private fun click(view: View) {
        // performClick returns false when no click listener is set, so a view that ignores the
        // click fails here.
        assertTrue(view.performClick())
        Screen.idle()
    }

    private fun navHost(activity: Activity) = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment

    /**
     * The last fragment in the nav host's child manager is taken as the one on top, dialog
     * fragments included.
     */
    private fun current(activity: Activity) = navHost(activity).childFragmentManager.fragments.lastOrNull()

    /**
     * Gives the decor view only while the current fragment is a DialogFragment whose dialog is
     * showing, otherwise null.
     */
    private fun dialogView(activity: Activity): View? = (current(activity) as? DialogFragment)?.dialog
        ?.takeIf { it.isShowing }?.window?.decorView

    /**
     * Builds uid/flash_cards/<table> for the signed-in user; !! throws when nobody is signed in.
     */
    private fun remote(table: String) = FirebaseDatabase.getInstance("https://studyaid-database.example")
        .getReference(FirebaseAuth.getInstance().currentUser!!.uid).child("flash_cards").child(table)

    /**
     * Blocks the test thread until the suspend block finishes on the IO dispatcher.
     */
    private fun <T> room(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Texts the tests match exactly against what the screens show.
     */
    private companion object {
        const val EMPTY = "No categories yet. Tap + to create one."
        const val OFFLINE = "No internet connection. Check your network and try again."
    }
}
