/*
 * Keeps the user profile in a local DAO and records creation in a preferences flag. Because of
 * that flag, hasProfile answers from preferences alone and never queries the DAO.
 */
package website.jusufinaim.data.profile.source

import javax.inject.Inject
import website.jusufinaim.data.profile.boundary.ProfileDao
import website.jusufinaim.data.profile.model.UserEntity
import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.domain.profile.boundary.User
import website.jusufinaim.domain.profile.source.ProfileDataSource

class LocalProfileDataSource @Inject constructor(
    private val dao: ProfileDao,
    private val preferencesStorage: PreferencesStorage,
) : ProfileDataSource {

    override suspend fun createProfile(user: User): Boolean {
        val userEntity = UserEntity(user)
        dao.createUser(userEntity)
        // The flag is set only after createUser returns, so an insert that throws leaves it
        // unchanged.
        preferencesStorage.isProfileCreated = true
        return true
    }

    override suspend fun hasProfile(): Boolean = preferencesStorage.isProfileCreated

    /**
     * Returns true only when the DAO reports at least one affected row, so deleting with nothing
     * stored gives false.
     */
    override suspend fun deleteProfile(): Boolean = dao.deleteUser() > 0

    override suspend fun updateProfile(user: User): Boolean {
        val entity = UserEntity(user)
        // A zero count, meaning no existing row matched the entity, is reported as false.
        return dao.updateUser(entity) > 0
    }

    override suspend fun getProfile(userId: String) = dao.getProfile(userId).first()
}
