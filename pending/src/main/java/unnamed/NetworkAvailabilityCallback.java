package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.LinkedHashSet;

/**
 * Reports connectivity as a boolean per change, based on which networks are currently available.
 */
public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final ChannelSink channel;
    public final LinkedHashSet<Network> activeNetworks = new LinkedHashSet<>();

    public NetworkAvailabilityCallback(ChannelSink sendChannel) {
        this.channel = sendChannel;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        // A set, so a repeated report for the same network is counted once.
        this.activeNetworks.add(network);
        kotlinx.coroutines.channels.c sender = (kotlinx.coroutines.channels.c) this.channel;
        // Any newly available network always means connected.
        sender.e(Boolean.TRUE);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        this.activeNetworks.remove(network);
        // Stays true while another tracked network remains; removing an unknown network changes
        // nothing.
        boolean z = !this.activeNetworks.isEmpty();
        kotlinx.coroutines.channels.c sender = (kotlinx.coroutines.channels.c) this.channel;
        sender.e(Boolean.valueOf(z));
    }
}
