/*
 * A ProtocolNegotiator singleton that offers no application protocols. It reports an empty
 * protocol list and returns one shared settings object. Both negotiator factory methods throw
 * UnsupportedOperationException, so any caller that asks for a negotiator fails.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NoAlpnNegotiatorFactory implements ProtocolNegotiator {
    public static final NoAlpnNegotiatorFactory INSTANCE = new NoAlpnNegotiatorFactory();
    /**
     * Every getProtocolSettings call returns this one instance.
     */
    public static final NegotiatorFactory NO_NEGOTIATOR = new NegotiatorFactory(29);

    @Override
    public final ServerProtocolNegotiator createNegotiator() {
        throw new UnsupportedOperationException("Application protocol negotiation unsupported");
    }

    @Override
    public final ClientProtocolNegotiator createClientNegotiator() {
        throw new UnsupportedOperationException("Application protocol negotiation unsupported");
    }

    @Override
    public final NegotiationSettings getProtocolSettings() {
        return NO_NEGOTIATOR;
    }

    @Override
    public final List getSupportedProtocols() {
        return Collections.emptyList();
    }
}
