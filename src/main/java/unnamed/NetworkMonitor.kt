package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether the device is online, as a flow (implemented by ConnectivityManagerNetworkMonitor). */
interface NetworkMonitor {
    val isConnected: Flow<Boolean>
}
