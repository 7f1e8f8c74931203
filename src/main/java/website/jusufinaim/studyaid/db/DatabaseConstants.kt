package website.jusufinaim.studyaid.db

object DatabaseConstants {
    internal const val DB_NAME = "study-aid.db"

    internal const val INITIAL_VERSION = 1

    internal const val VERSION_2 = 2

    internal const val VERSION_3 = 3

    /** Be sure to upgrade this when you add another DB version upgrade/downgrade, etc */
    const val LATEST_VERSION = 4

    /**
     * Kept beside the local database settings. It has nothing to do with Room versioning.
     */
    const val FIREBASE_DB_URL = "https://sample-app-default-rtdb.firebase.example"
}
