/*
 * Tracks whether the device has a usable network and exposes that state as a check that throws.
 * The constructor takes one reading from the active network, then registers this object as a
 * network callback. From then on, onAvailable, onLost and onUnavailable overwrite a shared
 * AtomicBoolean. isConnected() only reads that flag, so its answer reflects the latest callback or
 * the initial reading.
 */
package website.jusufinaim.studyaid.repository

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import timber.log.Timber
import website.jusufinaim.domain.common.ConnectivityRepository
import website.jusufinaim.domain.common.model.NoConnectivityException

class AndroidConnectivityRepository @Inject constructor(
    private val networkRequest: NetworkRequest,
    private val connectivityManager: ConnectivityManager
) : ConnectivityManager.NetworkCallback(), ConnectivityRepository {

    /**
     * Written by the constructor and by the callbacks on the ConnectivityManager's thread, and
     * read from coroutines by isConnected, which is why it is atomic.
     */
    private val isConnected = AtomicBoolean(false)

    init {
        Timber.d("Query network connectivity")
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Connected only when the active network has internet access and is not metered
            networkCapabilities != null
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        } else {
            // Used below API 23, where activeNetwork is unavailable; a missing NetworkInfo counts
            // as disconnected, and a network that is still connecting counts as connected.
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
        }
        this.isConnected.set(connected)
        Timber.d("Network is connected=$connected")
        Timber.d("Register network callback")
        // On API 26 and above, the callback follows the system default network. Below that,
        // networkRequest decides which networks report to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            connectivityManager.registerDefaultNetworkCallback(this)
        } else {
            connectivityManager.registerNetworkCallback(
                networkRequest,
                this
            )
        }
    }

    /**
     * Never returns false: a missing connection surfaces as NoConnectivityException, so callers
     * use this as a guard before network work.
     */
    override suspend fun isConnected(): Boolean {
        if (!isConnected.get()) {
            throw NoConnectivityException("Not connected to internet")
        } else {
            return true
        }
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Timber.d("onAvailable")
        isConnected.set(true)
    }

    /**
     * Losing a network clears the flag until a later onAvailable sets it again.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        Timber.d("onLost")
        isConnected.set(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        Timber.d("onUnavailable")
        isConnected.set(false)
    }
}
