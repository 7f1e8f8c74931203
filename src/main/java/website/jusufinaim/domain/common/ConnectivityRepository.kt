/*
 * Suspending connectivity check whose callers handle a possible NoConnectivityException as well as
 * the Boolean result.
 */
package website.jusufinaim.domain.common

import website.jusufinaim.domain.common.model.NoConnectivityException

interface ConnectivityRepository {

    @Throws(NoConnectivityException::class)
    suspend fun isConnected() : Boolean

}
