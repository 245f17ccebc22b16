/*
 * Background task whose protocol selection always fails: selectedProtocol throws
 * SSLHandshakeException, and the constructor only forwards its three arguments to BackgroundTask.
 */
package unnamed;

import javax.net.ssl.SSLHandshakeException;

public final class UnsupportedProtocolException
extends BackgroundTask {
    public UnsupportedProtocolException(int packetId, Object cache, Object timer) {
        super(packetId, cache, timer);
    }

    @Override
    public final String selectedProtocol() throws SSLHandshakeException {
        throw new SSLHandshakeException("Selected protocol is not supported");
    }
}
