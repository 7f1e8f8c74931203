package website.jusufinaim.data.profile.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import website.jusufinaim.data.profile.boundary.TableDefinition
import website.jusufinaim.domain.profile.boundary.User

/**
 * A data class holding the information for persisting user data in the database.
 *
 * @param id Id of current user.
 * @param name Name of current user.
 * @param email Email of current user.
 * @param creationTimestamp Time when account was created.
 * @param isGuest Boolean value if user account is a guest user.
 * @param acceptedPrivacyPolicyTimeStamp Timestamp for when the user accepted the app's privacy policy.
 * @param acceptedPrivacyVersion The privacy version that the user has accepted.
 */
@Entity(
    tableName = TableDefinition.DB_TABLE_USER,
    indices = [Index(TableDefinition.USER_COLUMN_ID, unique = true)]
)
/**
 * The last two properties have no ColumnInfo, so Room names their columns after the properties.
 */
data class UserEntity(
    @PrimaryKey
    @ColumnInfo(name = TableDefinition.USER_COLUMN_ID) override val id: String,
    @ColumnInfo(name = TableDefinition.USER_COLUMN_NAME) override val name: String,
    @ColumnInfo(name = TableDefinition.USER_COLUMN_EMAIL) override val email: String,
    @ColumnInfo(name = TableDefinition.USER_COLUMN_CREATION_TIMESTAMP) override val creationTimestamp: Long,
    @ColumnInfo(name = TableDefinition.USER_COLUMN_IS_GUEST) override val isGuest: Boolean,
    override val acceptedPrivacyPolicyTimeStamp: Long,
    override val acceptedPrivacyVersion: Int
) : User {

    /**
     * This no-argument constructor fills a placeholder user: id "-1", timestamps and version -1,
     * and the guest flag set.
     */
    private constructor() : this(
        id = "-1",
        name = "Invalid",
        email = "Invalid",
        creationTimestamp = -1,
        isGuest = true,
        acceptedPrivacyPolicyTimeStamp = -1,
        acceptedPrivacyVersion = -1
    )

    /**
     * This copies every User field so any User can be stored. Because id stays the primary key,
     * inserting a copy of an existing user aborts.
     */
    constructor(user: User) : this(
        id = user.id,
        name = user.name,
        email = user.email,
        creationTimestamp = user.creationTimestamp,
        isGuest = user.isGuest,
        acceptedPrivacyPolicyTimeStamp = user.acceptedPrivacyPolicyTimeStamp,
        acceptedPrivacyVersion = user.acceptedPrivacyVersion
    )

}
