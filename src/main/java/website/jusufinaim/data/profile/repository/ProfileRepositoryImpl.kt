/*
 * Keeps the user's profile in a data source plus one in-memory copy, and tracks which privacy
 * policy version the user accepted. Creating, successful updates and fetches fill the cached copy,
 * and deleting clears it. getProfile serves that copy before asking the data source, and both
 * privacy-policy methods build on getProfile.
 */
package website.jusufinaim.data.profile.repository

import website.jusufinaim.data.profile.model.UserEntity
import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.domain.profile.boundary.User
import website.jusufinaim.domain.profile.model.UserModel
import website.jusufinaim.domain.profile.repository.ProfileRepository
import website.jusufinaim.domain.profile.source.ProfileDataSource

class ProfileRepositoryImpl(
    private val dataSource: ProfileDataSource,
    private val preferencesStorage: PreferencesStorage,
    private val userId: String,
    private val isGuest: Boolean,
) : ProfileRepository {

    companion object {
        /**
         * Current privacy policy version. Users whose profile holds a lower value
         * are prompted to re-accept.
         */
        private const val LATEST_PRIVACY_VERSION = 2
    }

    /**
     * Shared by every method; null means the next getProfile reads from the data source.
     */
    private var cachedProfile: User? = null

    @Throws(NoConnectivityException::class)
    override suspend fun createProfile(): Boolean {
        if (isGuest) {
            // Guests get an empty name and email.
            val guestEntity = UserEntity(
                id = userId,
                name = "",
                email = "",
                creationTimestamp = System.currentTimeMillis(),
                isGuest = true,
                acceptedPrivacyPolicyTimeStamp = System.currentTimeMillis(),
                acceptedPrivacyVersion = LATEST_PRIVACY_VERSION,
            )
            // The cache is set only after the write returns, so a thrown NoConnectivityException
            // leaves it unchanged.
            dataSource.createProfile(guestEntity)
            cachedProfile = guestEntity
        } else {
            // Non-guest profiles need both name and email from preferences; if either is null,
            // nothing is written and false is returned.
            val name = preferencesStorage.name ?: return false
            val email = preferencesStorage.email ?: return false
            val user = UserModel(
                id = userId,
                name = name,
                email = email,
                creationTimestamp = System.currentTimeMillis(),
                isGuest = false,
                acceptedPrivacyPolicyTimeStamp = System.currentTimeMillis(),
                acceptedPrivacyVersion = LATEST_PRIVACY_VERSION,
            )
            dataSource.createProfile(user)
            cachedProfile = user
        }
        return true
    }

    @Throws(NoConnectivityException::class)
    override suspend fun hasProfile(): Boolean {
        return dataSource.hasProfile()
    }

    @Throws(NoConnectivityException::class)
    override suspend fun deleteProfile(): Boolean {
        // Cleared before the data source call, so even a failed or thrown delete forces the next
        // getProfile to reload.
        cachedProfile = null
        return dataSource.deleteProfile()
    }

    @Throws(NoConnectivityException::class)
    override suspend fun updateProfile(user: User): Boolean {
        val res = dataSource.updateProfile(user)
        // The cache follows only successful writes.
        if (res) cachedProfile = user
        return res
    }

    @Throws(NoConnectivityException::class)
    override suspend fun getProfile(): User {
        if (cachedProfile != null) return cachedProfile!!
        // Lookup uses the id in preferences, not the constructor's userId; a missing id or profile
        // throws IllegalArgumentException.
        val userId = preferencesStorage.userId ?: throw IllegalArgumentException("Not found")
        val profile = dataSource.getProfile(userId) ?: throw IllegalArgumentException("Profile not found")
        cachedProfile = profile
        return profile
    }

    override suspend fun isPolicyUpdateAvailable(): Boolean {
        return try {
            val profile = getProfile()
            // Example: a stored version of 1 gives 2 > 1, so true; a stored 2 gives false. Any
            // exception from getProfile also yields false.
            LATEST_PRIVACY_VERSION > profile.acceptedPrivacyVersion
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun acceptPrivacyPolicy(): Boolean {
        val current = getProfile()
        // Copies the current fields, restamping only the acceptance time and version, and saves
        // through updateProfile so the cache changes only on success.
        val updated = UserEntity(
            id = current.id,
            name = current.name,
            email = current.email,
            creationTimestamp = current.creationTimestamp,
            isGuest = current.isGuest,
            acceptedPrivacyPolicyTimeStamp = System.currentTimeMillis(),
            acceptedPrivacyVersion = LATEST_PRIVACY_VERSION,
        )
        return updateProfile(updated)
    }
}
