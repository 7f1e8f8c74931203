/*
 * Upgrades version 2 to 3 by adding two privacy-policy columns to User; existing rows get -1 in
 * both, because SQLite stores the quoted '-1' default as an integer in an INTEGER column.
 */
package website.jusufinaim.studyaid.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationToVersion3 : Migration(DatabaseConstants.VERSION_2, DatabaseConstants.VERSION_3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE User ADD COLUMN acceptedPrivacyPolicyTimeStamp INTEGER NOT NULL DEFAULT '-1'"
        )
        database.execSQL(
            "ALTER TABLE User ADD COLUMN acceptedPrivacyVersion INTEGER NOT NULL DEFAULT '-1'"
        )
    }
}
