/*
 * Relays SSL session binding notifications to another listener. Each event is rebuilt so that its
 * session is the stored TlsSession rather than the session that raised it, while the bound name is
 * kept.
 */
package unnamed;

import javax.net.ssl.SSLSessionBindingEvent;
import javax.net.ssl.SSLSessionBindingListener;

public final class SessionBindingForwarder implements SSLSessionBindingListener {

    public final SSLSessionBindingListener delegate;

    public final TlsSession session;

    public SessionBindingForwarder(TlsSession tlsSession, SSLSessionBindingListener sSLSessionBindingListener) {
        this.delegate = sSLSessionBindingListener;
        this.session = tlsSession;
    }

    @Override // javax.net.ssl.SSLSessionBindingListener
    public final void valueBound(SSLSessionBindingEvent sSLSessionBindingEvent) {
        // Because a fresh event is built with the stored session, the delegate's getSession()
        // returns that TlsSession for both bind and unbind.
        this.delegate.valueBound(new SSLSessionBindingEvent(this.session, sSLSessionBindingEvent.getName()));
    }

    @Override // javax.net.ssl.SSLSessionBindingListener
    public final void valueUnbound(SSLSessionBindingEvent sSLSessionBindingEvent) {
        this.delegate.valueUnbound(new SSLSessionBindingEvent(this.session, sSLSessionBindingEvent.getName()));
    }
}
