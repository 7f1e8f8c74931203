/*
 * Names the User table and its columns; UserEntity's Room annotations use these constants for its
 * table and column names.
 */
package website.jusufinaim.data.profile.boundary

object TableDefinition {

    const val DB_TABLE_USER = "User"

    const val USER_COLUMN_ID = "id"
    const val USER_COLUMN_NAME = "name"
    const val USER_COLUMN_EMAIL = "email"
    const val USER_COLUMN_CREATION_TIMESTAMP = "creation_timestamp"
    const val USER_COLUMN_IS_GUEST = "is_guest"

    const val PROFILE = "profile"

}
