/*
 * Empty implementation of the Jetty ALPN client provider interface that declares no members of its
 * own.
 */
package unnamed;

import org.eclipse.jetty.alpn.ALPN;

public final class AlpnClientProviderImpl implements ALPN.ClientProvider {
}
