/*
 * Registers the wrapped SSLEngine with Jetty ALPN using a server provider, and removes that
 * registration when either direction closes.
 */
package unnamed;

import java.util.LinkedHashSet;

import javax.net.ssl.SSLEngine;

import org.eclipse.jetty.alpn.ALPN;

/**
 * Each close method runs the superclass close in finally, so the engine still closes even if ALPN
 * removal throws.
 */
public final class AlpnSslEngine extends DelegatingSslEngine { public AlpnSslEngine(SSLEngine engine,ProtocolNegotiator applicationNegotiator){super(engine);ArgChecks.checkNotNull(applicationNegotiator,"applicationNegotiator");applicationNegotiator.selectorFactory().newSelector(this,new LinkedHashSet<>(applicationNegotiator.protocols()));ALPN.put(engine,new DefaultAlpnServerProvider());}@Override public final void closeInbound(){try{ALPN.remove(this.engine);}finally{super.closeInbound();}}@Override public final void closeOutbound(){try{ALPN.remove(this.engine);}finally{super.closeOutbound();}}}
