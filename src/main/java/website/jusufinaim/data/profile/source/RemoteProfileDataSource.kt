/*
 * Reads and writes the user profile as a UserModel at one injected Firebase Realtime Database
 * reference. Each task is awaited through helpers that take the connectivity repository. A
 * preferences flag caches whether a profile exists: createProfile sets it after a successful
 * write. hasProfile returns early when the flag is set and otherwise reads the node and stores the
 * answer.
 */
package website.jusufinaim.data.profile.source

import com.google.firebase.database.DatabaseReference
import javax.inject.Inject
import timber.log.Timber
import website.jusufinaim.data.core.await
import website.jusufinaim.data.core.awaitVoid
import website.jusufinaim.data.profile.di.TableUser
import website.jusufinaim.domain.common.ConnectivityRepository
import website.jusufinaim.domain.common.PreferencesStorage
import website.jusufinaim.domain.profile.boundary.User
import website.jusufinaim.domain.profile.model.UserModel
import website.jusufinaim.domain.profile.source.ProfileDataSource

class RemoteProfileDataSource @Inject constructor(
    @TableUser private val table: DatabaseReference,
    private val preferencesStorage: PreferencesStorage,
    private val connectivityRepository: ConnectivityRepository,
) : ProfileDataSource {

    override suspend fun createProfile(user: User): Boolean {
        return try {
            Timber.d("Create profile [1/3]")
            // The ref of a DatabaseReference is that same location, so the write targets the
            // injected node itself.
            val ref = table.ref
            Timber.d("Create profile - table: $ref - user: $user[2/3]")
            ref.setValue(UserModel(user)).awaitVoid(connectivityRepository)
            Timber.d("Create profile - success [3/3]")
            preferencesStorage.isProfileCreated = true
            true
        } catch (e: Exception) {
            Timber.d("Create profile - failure - reason:${e.message ?: e.localizedMessage} [x/3]")
            // Rethrown after logging, so callers see the failure and the preferences flag stays
            // unset.
            throw e
        }
    }

    override suspend fun hasProfile(): Boolean {
        Timber.d("has profile check [1/2]")
        if (preferencesStorage.isProfileCreated) {
            Timber.d("has profile check - true [2/2]")
            return true
        }
        return try {
            val result = table.get().await(connectivityRepository)
            val user = result.getValue(UserModel::class.java)
            // A node without a positive creationTimestamp counts as no profile; for example, a
            // stored timestamp of 0L gives false.
            val isProfileCreated = user != null && (user.creationTimestamp > 0L)
            Timber.d("has profile check - isProfileCreated:$isProfileCreated, user:$user [2/2]")
            // Both outcomes are cached, but only a true value lets the next call skip the network
            // read.
            preferencesStorage.isProfileCreated = isProfileCreated
            isProfileCreated
        } catch (e: Exception) {
            Timber.d("has profile - failure - reason:${e.message ?: e.localizedMessage} [x/2]")
            // Errors are rethrown here as well, so the flag is only written when the read
            // succeeded.
            throw e
        }
    }

    override suspend fun deleteProfile(): Boolean {
        Timber.d("Delete profile [1/2]")
        return try {
            table.removeValue().awaitVoid(connectivityRepository)
            Timber.d("Delete profile - success [2/2]")
            true
        } catch (e: Exception) {
            Timber.d("Delete profile - failure - reason:${e.message ?: e.localizedMessage} [x/2]")
            throw e
        }
    }

    override suspend fun updateProfile(user: User): Boolean {
        return try {
            table.setValue(UserModel(user)).awaitVoid(connectivityRepository)
            true
        } catch (e: Exception) {
            // Unlike create and delete, a failed write becomes false instead of propagating, and
            // the flag is not touched.
            false
        }
    }

    override suspend fun getProfile(userId: String): User {
        // An empty node makes getValue return null, which becomes an IllegalArgumentException
        // rather than a null result.
        return table.get().await(connectivityRepository).getValue(UserModel::class.java)
            ?: throw IllegalArgumentException("Profile not found")
    }
}
