/*
 * Wraps another SSLEngine and forwards every engine call to it, and holds a text label that can be
 * set and read through LabelHolder. Most configuration and status methods are final, so subclasses
 * can only override closeInbound, closeOutbound and the six wrap/unwrap overloads, which is where
 * they can intercept record data. All TLS state lives in the wrapped engine; this class adds only
 * the label.
 */
package unnamed;

import java.nio.ByteBuffer;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;

public abstract class DelegatingSslEngine extends SSLEngine implements LabelHolder {
    /**
     * Volatile so that a label set on one thread is seen by getLabel on another thread without
     * extra locking.
     */
    public volatile String label;
    /**
     * Receives every forwarded call; this class keeps no handshake or session state of its own.
     */
    public final SSLEngine delegate;

    /**
     * No null check here: a null delegate fails with a NullPointerException on the first forwarded
     * call, not at construction.
     */
    public DelegatingSslEngine(SSLEngine delegate) {
        this.delegate = delegate;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Final, like the other configuration and status forwarders, so the wrapped engine alone
     * drives the handshake.
     */
    @Override // javax.net.ssl.SSLEngine
    public final void beginHandshake() throws SSLException {
        this.delegate.beginHandshake();
    }

    @Override // javax.net.ssl.SSLEngine
    public void closeInbound() {
        // This override declares no checked exceptions, so an SSLException from the delegate could
        // not be thrown normally; catching Throwable and passing it to sneakyThrow lets it reach
        // the caller unchanged.
        try {
            this.delegate.closeInbound();
        } catch (Throwable th) {
            // sneakyThrow always throws, so this outer throw never runs; it only tells the
            // compiler that the catch block ends here.
            throw sneakyThrow(th);
        }
    }

    @Override // javax.net.ssl.SSLEngine
    public void closeOutbound() {
        // Unlike closeInbound, this forwards without a catch, because the delegate's closeOutbound
        // throws no checked exception.
        this.delegate.closeOutbound();
    }

    @Override // unnamed.LabelHolder
    public String getLabel() {
        return this.label;
    }

    @Override // javax.net.ssl.SSLEngine
    public final Runnable getDelegatedTask() {
        return this.delegate.getDelegatedTask();
    }

    @Override // javax.net.ssl.SSLEngine
    public final boolean getEnableSessionCreation() {
        return this.delegate.getEnableSessionCreation();
    }

    @Override // javax.net.ssl.SSLEngine
    public final String[] getEnabledCipherSuites() {
        return this.delegate.getEnabledCipherSuites();
    }

    @Override // javax.net.ssl.SSLEngine
    public final String[] getEnabledProtocols() {
        return this.delegate.getEnabledProtocols();
    }

    @Override // javax.net.ssl.SSLEngine
    public final SSLSession getHandshakeSession() {
        return this.delegate.getHandshakeSession();
    }

    @Override // javax.net.ssl.SSLEngine
    public final SSLEngineResult.HandshakeStatus getHandshakeStatus() {
        return this.delegate.getHandshakeStatus();
    }

    @Override // javax.net.ssl.SSLEngine
    public final boolean getNeedClientAuth() {
        return this.delegate.getNeedClientAuth();
    }

    @Override // javax.net.ssl.SSLEngine
    public final String getPeerHost() {
        return this.delegate.getPeerHost();
    }

    @Override // javax.net.ssl.SSLEngine
    public final int getPeerPort() {
        return this.delegate.getPeerPort();
    }

    @Override // javax.net.ssl.SSLEngine
    public final SSLParameters getSSLParameters() {
        return this.delegate.getSSLParameters();
    }

    @Override // javax.net.ssl.SSLEngine
    public final SSLSession getSession() {
        return this.delegate.getSession();
    }

    @Override // javax.net.ssl.SSLEngine
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.ssl.SSLEngine
    public final String[] getSupportedProtocols() {
        return this.delegate.getSupportedProtocols();
    }

    @Override // javax.net.ssl.SSLEngine
    public final boolean getUseClientMode() {
        return this.delegate.getUseClientMode();
    }

    @Override // javax.net.ssl.SSLEngine
    public final boolean getWantClientAuth() {
        return this.delegate.getWantClientAuth();
    }

    @Override // javax.net.ssl.SSLEngine
    public final boolean isInboundDone() {
        return this.delegate.isInboundDone();
    }

    @Override // javax.net.ssl.SSLEngine
    public final boolean isOutboundDone() {
        return this.delegate.isOutboundDone();
    }

    @Override // javax.net.ssl.SSLEngine
    public final void setEnableSessionCreation(boolean flag) {
        this.delegate.setEnableSessionCreation(flag);
    }

    @Override // javax.net.ssl.SSLEngine
    public final void setEnabledCipherSuites(String[] suites) {
        this.delegate.setEnabledCipherSuites(suites);
    }

    @Override // javax.net.ssl.SSLEngine
    public final void setEnabledProtocols(String[] protocols) {
        this.delegate.setEnabledProtocols(protocols);
    }

    @Override // javax.net.ssl.SSLEngine
    public final void setNeedClientAuth(boolean need) {
        this.delegate.setNeedClientAuth(need);
    }

    @Override // javax.net.ssl.SSLEngine
    public final void setSSLParameters(SSLParameters sslp) {
        this.delegate.setSSLParameters(sslp);
    }

    @Override // javax.net.ssl.SSLEngine
    public final void setUseClientMode(boolean clientMode) {
        this.delegate.setUseClientMode(clientMode);
    }

    @Override // javax.net.ssl.SSLEngine
    public final void setWantClientAuth(boolean want) {
        this.delegate.setWantClientAuth(want);
    }

    /**
     * Left non-final, as are all wrap/unwrap overloads, so a subclass can inspect or alter
     * application and network buffers before or after the delegate processes them.
     */
    @Override // javax.net.ssl.SSLEngine
    public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer dst) throws SSLException {
        return this.delegate.unwrap(src, dst);
    }

    @Override // javax.net.ssl.SSLEngine
    public SSLEngineResult wrap(ByteBuffer src, ByteBuffer dst) throws SSLException {
        return this.delegate.wrap(src, dst);
    }

    @Override // javax.net.ssl.SSLEngine
    public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer[] dsts) throws SSLException {
        return this.delegate.unwrap(src, dsts);
    }

    @Override // javax.net.ssl.SSLEngine
    public SSLEngineResult wrap(ByteBuffer[] srcs, ByteBuffer dst) throws SSLException {
        return this.delegate.wrap(srcs, dst);
    }

    @Override // javax.net.ssl.SSLEngine
    public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer[] dsts, int offset, int length) throws SSLException {
        return this.delegate.unwrap(src, dsts, offset, length);
    }

    @Override // javax.net.ssl.SSLEngine
    public SSLEngineResult wrap(ByteBuffer[] srcs, int offset, int length, ByteBuffer dst) throws SSLException {
        return this.delegate.wrap(srcs, offset, length, dst);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable at runtime, so it never fails, and the caller's T
        // is inferred as an unchecked type, which lets any checked exception pass through.
        throw (T) thrown;
    }
}
