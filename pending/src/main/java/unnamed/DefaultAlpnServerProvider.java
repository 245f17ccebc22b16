/*
 * A memberless implementation of Jetty's ALPN.ServerProvider interface.
 */
package unnamed;

import org.eclipse.jetty.alpn.ALPN;

public final class DefaultAlpnServerProvider implements ALPN.ServerProvider {
}
