/*
 * Suspending profile operations that, unlike ProfileRepository, take a userId to fetch and a full
 * User to create. Every member is marked as throwing NoConnectivityException, which @Throws only
 * exposes to Java callers as a checked exception.
 */
package website.jusufinaim.domain.profile.source

import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.domain.profile.boundary.User

interface ProfileDataSource {

    @Throws(NoConnectivityException::class)
    suspend fun getProfile(userId: String): User?

    @Throws(NoConnectivityException::class)
    suspend fun hasProfile(): Boolean

    @Throws(NoConnectivityException::class)
    suspend fun createProfile(user: User): Boolean

    @Throws(NoConnectivityException::class)
    suspend fun updateProfile(user: User): Boolean

    @Throws(NoConnectivityException::class)
    suspend fun deleteProfile(): Boolean
}
