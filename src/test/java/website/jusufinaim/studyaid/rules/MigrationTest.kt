/*
 * Writes a database file by hand in the version-1 schema, opens it through AppModule's
 * provideAppDatabase, and reads it back through the DAOs. The rows written earlier must come back
 * with the newer fields filled: every category has EASY difficulty and a drawable resource URI as
 * its background, cards hold TEXT CardContent on both sides, and the guest user has -1 for both
 * privacy fields. It then writes a category and a card and updates the user, which shows the
 * migrated tables still accept writes.
 */
package website.jusufinaim.studyaid.rules

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import website.jusufinaim.data.flashcard.model.CategoryEntity
import website.jusufinaim.data.flashcard.model.FlashCardEntity
import website.jusufinaim.domain.flashcard.model.CardContent
import website.jusufinaim.domain.flashcard.model.ContentType.TEXT
import website.jusufinaim.domain.flashcard.model.Difficulty
import website.jusufinaim.studyaid.di.AppModule

/** Room migrations 1 → 4: a version-1 database keeps its rows and is usable by the DAOs afterwards. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    @Test
    fun aVersionOneDatabaseKeepsItsCategoriesCardsAndUser() {
        val app = RuntimeEnvironment.getApplication()
        // The name has to be the file provideAppDatabase opens, or the checks below would find an
        // empty database. The folder is created first because SQLite cannot create a file in a
        // missing directory.
        app.getDatabasePath("study-aid.db").also { it.parentFile!!.mkdirs() }.let { file ->
            SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
                listOf(
                    "CREATE TABLE Category (id INTEGER PRIMARY KEY NOT NULL, name TEXT NOT NULL)",
                    "CREATE TABLE FlashCard (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, category_id INTEGER NOT NULL, top_side TEXT NOT NULL, back_side TEXT NOT NULL)",
                    "CREATE TABLE User (id TEXT NOT NULL, name TEXT NOT NULL, email TEXT NOT NULL, creation_timestamp INTEGER NOT NULL, is_guest INTEGER NOT NULL, PRIMARY KEY(id))",
                    "CREATE UNIQUE INDEX index_User_id ON User (id)",
                ).forEach { old.execSQL(it) }
                // Category ids 1 and 3 leave a gap, so the checks below look categories up by
                // name, and the cards must still point at the right ones.
                old.execSQL("INSERT INTO Category (id, name) VALUES (?, ?), (?, ?)", arrayOf(1, "Languages", 3, "Maths"))
                // Maths (3) gets "2 + 2" / "4" and Languages (1) gets "hola" / "hello"; both card
                // ids come from AUTOINCREMENT.
                old.execSQL("INSERT INTO FlashCard (category_id, top_side, back_side) VALUES (?, ?, ?), (?, ?, ?)",
                    arrayOf(3, "2 + 2", "4", 1, "hola", "hello"))
                old.execSQL("INSERT INTO User VALUES (?, ?, ?, ?, ?)", arrayOf("guest-1", "", "", 1000, 1))
                // Setting user_version marks the file as schema version 1 when it is opened again.
                old.version = 1
            }
        }

        val db = AppModule(app).provideAppDatabase(app)
        // Runs the DAO calls off the test thread, since Room refuses main-thread queries unless it
        // is told to allow them.
        runBlocking(Dispatchers.IO) {
            val categories = db.provideCategoryDao().getCategories().associateBy { it.name }
            assertEquals(setOf("Languages", "Maths"), categories.keys)
            categories.values.forEach {
                assertEquals(Difficulty.EASY, it.difficulty)
                // The background is passed as the failure message, so a wrong URI is shown in the
                // report.
                assertTrue(it.background, it.background.matches(Regex("android\\.resource://website\\.jusufinaim\\.studyaid/drawable/\\w+")))
            }
            val cards = db.provideFlashCardDao()
            assertEquals(listOf(CardContent(TEXT, "2 + 2") to CardContent(TEXT, "4")),
                cards.getCards(categories.getValue("Maths").id).map { it.topSide to it.backSide })
            assertEquals(listOf("hola"), cards.getCards(categories.getValue("Languages").id).map { it.topSide.data })
            val user = db.provideProfileDao().getProfile("guest-1").single()
            // The old User table had no privacy columns, so the migrated row must read -1 for the
            // version and -1L for the timestamp.
            assertEquals(listOf(true, -1, -1L), listOf(user.isGuest, user.acceptedPrivacyVersion, user.acceptedPrivacyPolicyTimeStamp))

            db.provideCategoryDao().saveCategory(CategoryEntity(name = "Art", difficulty = Difficulty.EASY, background = ""))
            val art = db.provideCategoryDao().getCategories().single { it.name == "Art" }.id
            cards.saveCard(FlashCardEntity(categoryId = art, topSide = CardContent(TEXT, "red"), backSide = CardContent(TEXT, "rojo")))
            // There are two migrated cards plus the new one; the no-argument getCards counts
            // across all categories.
            assertEquals(3, cards.getCards().size)
            // updateUser reports the number of changed rows, so 1 means the migrated "guest-1" key
            // still matches.
            assertEquals(1, db.provideProfileDao().updateUser(user.copy(acceptedPrivacyVersion = 2)))
        }
    }
}
