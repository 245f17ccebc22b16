package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/** Sends true when a network with internet comes up and false when it is lost. */
class NetworkAvailabilityCallback(private val scope: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        scope.trySend(true)
    }

    override fun onLost(network: Network) {
        scope.trySend(false)
    }
}
