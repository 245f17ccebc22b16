package unnamed;

import org.eclipse.jetty.npn.NextProtoNego;

/**
 * An empty provider.
 */
public final class EmptyNegoServerProvider implements NextProtoNego.ServerProvider {
}
