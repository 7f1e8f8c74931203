/*
 * Upgrades the database from version 1 to 2 by giving Category a difficulty column, defaulting to
 * EASY, and a background column, then rebuilding the table and filling each row's background with
 * a randomly chosen drawable URI. The steps run in a fixed order: build the URIs, alter the table,
 * copy into new_Category, update the rows, then drop and rename, so the final table keeps the name
 * Category.
 */
package website.jusufinaim.studyaid.db

import android.content.ContentResolver
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.core.content.contentValuesOf
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import website.jusufinaim.domain.flashcard.model.Difficulty
import website.jusufinaim.studyaid.R

class MigrationToVersion2(private val context: Context) : Migration(DatabaseConstants.INITIAL_VERSION, DatabaseConstants.VERSION_2) {
    @Suppress(
        "FunctionNaming", "LongMethod"
    )
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each drawable id becomes an android.resource URI string built from its package, type and
        // entry names through the Context's resources; images.random() picks from these seven.
        val images = listOf(
            R.drawable.drawable_category_container_9,
            R.drawable.drawable_category_container_10,
            R.drawable.drawable_category_container_11,
            R.drawable.drawable_category_container_12,
            R.drawable.drawable_category_container_13,
            R.drawable.self_study,
            R.drawable.woman_studying,
        ).map { resource ->
            Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.resources.getResourcePackageName(resource))
                .appendPath(context.resources.getResourceTypeName(resource))
                .appendPath(context.resources.getResourceEntryName(resource))
                .build()
                .toString()
        }

        // Adding the columns first lets the INSERT ... SELECT below read difficulty and background
        // from the old table; existing rows receive EASY and an empty string.
        database.execSQL(
            "ALTER TABLE Category ADD COLUMN difficulty TEXT NOT NULL DEFAULT '${Difficulty.EASY.name}'"
        )
        database.execSQL(
            "ALTER TABLE Category ADD COLUMN background TEXT NOT NULL DEFAULT ''"
        )
        // The new table repeats those defaults and makes id an INTEGER primary key.
        database.execSQL(
            """
                CREATE TABLE new_Category (
                    id INTEGER PRIMARY KEY NOT NULL,
                    name TEXT NOT NULL,
                    difficulty TEXT NOT NULL DEFAULT '${Difficulty.EASY.name}',
                    background TEXT NOT NULL DEFAULT ''
                )
                """.trimIndent()
        )
        database.execSQL(
            """INSERT INTO new_Category (id, name, difficulty, background)
SELECT id, name, difficulty, background FROM Category""".trimIndent()
        )

        /** Set a random background image to each existing category */
        database.query("SELECT * FROM new_category").apply {
            while (moveToNext()) {
                // Column 0 is id because new_Category declares it first; each row gets its own
                // random pick, so two categories can share an image.
                val id = getLong(0)
                database.update(
                    /* table = */ "new_Category",
                    /* conflictAlgorithm = */ SQLiteDatabase.CONFLICT_REPLACE,
                    /* values = */contentValuesOf("background" to images.random()),
                    /* whereClause = */ "id=?",
                    /* whereArgs = */ arrayOf(id)
                )
            }
        }.close()

        // The old table is dropped before the rename so the name Category is free for
        // new_Category.
        database.execSQL("DROP TABLE Category")
        database.execSQL("ALTER TABLE new_Category RENAME TO Category")
    }
}
