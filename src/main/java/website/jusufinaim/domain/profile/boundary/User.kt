package website.jusufinaim.domain.profile.boundary

/**
 * UserModel implements this, and its copy constructor accepts any User.
 */
interface User {
    val id: String
    val name: String
    val email: String
    val creationTimestamp: Long
    val isGuest: Boolean
    val acceptedPrivacyPolicyTimeStamp: Long
    val acceptedPrivacyVersion: Int

    //these allows to override equalities between interfaces
    override fun equals(other: Any?): Boolean
}
