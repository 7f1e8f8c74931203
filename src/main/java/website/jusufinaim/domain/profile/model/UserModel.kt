/*
 * Holds the seven User fields in a data class, so equality and hashing compare every field.
 */
package website.jusufinaim.domain.profile.model

import website.jusufinaim.domain.profile.boundary.User

data class UserModel(
    override val id: String,
    override val name: String,
    override val email: String,
    override val creationTimestamp: Long,
    override val isGuest: Boolean,
    override val acceptedPrivacyPolicyTimeStamp: Long,
    override val acceptedPrivacyVersion: Int,
) : User {

    /**
     * The no-argument constructor fills every field with fixed placeholders: "-1" or -1 for ids
     * and numbers, "Invalid" for text, false for isGuest.
     */
    constructor() : this(
        "-1",
        "Invalid",
        "Invalid",
        -1,
        false,
        -1,
        -1
    )

    /**
     * Copies all seven properties from any User implementation into a UserModel.
     */
    constructor(user: User) : this(
        user.id,
        user.name,
        user.email,
        user.creationTimestamp,
        user.isGuest,
        user.acceptedPrivacyPolicyTimeStamp,
        user.acceptedPrivacyVersion
    )
}
