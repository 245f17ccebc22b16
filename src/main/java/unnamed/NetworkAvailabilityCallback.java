/*
 * Reports whether any network is up by sending booleans to a channel. Each available network is
 * added to a set and true is sent. Each lost network is removed, and the channel gets whether any
 * tracked network remains.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.LinkedHashSet;

import kotlinx.coroutines.channels.SendChannel;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final SendChannel<Boolean> channel;
    /**
     * A set, so a second onAvailable for the same network still counts it once.
     */
    public final LinkedHashSet<Network> activeNetworks = new LinkedHashSet<>();

    public NetworkAvailabilityCallback(SendChannel<Boolean> sendChannel) {
        this.channel = sendChannel;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        this.activeNetworks.add(network);
        SendChannel<Boolean> sender = this.channel;
        // offer does not suspend, and its result is ignored.
        sender.offer(Boolean.TRUE);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        this.activeNetworks.remove(network);
        // With networks A and B up, losing A leaves B and sends true; losing B then empties the
        // set and sends false.
        boolean z = !this.activeNetworks.isEmpty();
        SendChannel<Boolean> sender = this.channel;
        sender.offer(Boolean.valueOf(z));
    }
}
