/*
 * Upgrades version 3 to 4 by replacing FlashCard's plain top_side and back_side text with a type
 * and data pair for each side. Every existing card is copied into new_FlashCard as TEXT content
 * under its category, then the old table is dropped and the new one is renamed to FlashCard.
 */
package website.jusufinaim.studyaid.db

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.io.use
import website.jusufinaim.domain.flashcard.model.ContentType

class MigrationToVersion4 : Migration(DatabaseConstants.VERSION_3, DatabaseConstants.LATEST_VERSION) {
    @Suppress("FunctionNaming", "LongMethod")
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this statement succeed when new_FlashCard is already present.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `new_FlashCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`category_id` INTEGER NOT NULL, `top_side_type` TEXT NOT NULL, `top_side_data` TEXT NOT NULL, " +
                "`back_side_type` TEXT NOT NULL, `back_side_data` TEXT NOT NULL)"
        )

        val cursor = database.query("SELECT * FROM FlashCard")
        // Columns are looked up by name, so a missing category_id, top_side or back_side column
        // throws; use closes the cursor even in that case.
        cursor.use {
            while (cursor.moveToNext()) {
                val categoryId = cursor.getInt(cursor.getColumnIndexOrThrow("category_id"))
                val questionData = cursor.getString(cursor.getColumnIndexOrThrow("top_side"))
                val answerData = cursor.getString(cursor.getColumnIndexOrThrow("back_side"))

                // No id is supplied, so SQLite assigns one through AUTOINCREMENT; both sides are
                // tagged ContentType.TEXT and keep their old strings as data.
                val contentValues = contentValuesOf(
                    "category_id" to categoryId,
                    "top_side_type" to ContentType.TEXT.name,
                    "top_side_data" to questionData,
                    "back_side_type" to ContentType.TEXT.name,
                    "back_side_data" to answerData,
                )
                database.insert("new_FlashCard", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
            }
        }

        // The old table is dropped before the rename so the name FlashCard is free for the new
        // table.
        database.execSQL("DROP TABLE FlashCard")
        database.execSQL("ALTER TABLE new_FlashCard RENAME TO FlashCard")
    }
}
