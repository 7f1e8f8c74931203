/*
 * Declares the suspending profile operations for the current user, so fetching and creating need
 * no user id or User object. Getting, checking, creating, updating and deleting are marked as
 * throwing NoConnectivityException; the two privacy-policy calls are not.
 */
package website.jusufinaim.domain.profile.repository

import website.jusufinaim.domain.common.model.NoConnectivityException
import website.jusufinaim.domain.profile.boundary.User

interface ProfileRepository {

    @Throws(NoConnectivityException::class)
    suspend fun getProfile(): User?

    @Throws(NoConnectivityException::class)
    suspend fun hasProfile(): Boolean

    suspend fun isPolicyUpdateAvailable(): Boolean

    suspend fun acceptPrivacyPolicy(): Boolean

    @Throws(NoConnectivityException::class)
    suspend fun createProfile(): Boolean

    @Throws(NoConnectivityException::class)
    suspend fun updateProfile(user: User): Boolean

    @Throws(NoConnectivityException::class)
    suspend fun deleteProfile(): Boolean
}
