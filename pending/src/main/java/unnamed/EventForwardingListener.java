/*
 * Relays call events to a CallEventHandler: a message goes to onEnd, readiness to onReady and the
 * close status to onFrame. Headers and the close metadata are dropped.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class EventForwardingListener extends CallEventListener {
    public final CallEventHandler handler;

    public EventForwardingListener(CallEventHandler interceptorEventHandler) {
        // A null handler fails here with the message eventHandler, so the callbacks use it without
        // further checks.
        this.handler = Preconditions.checkNotNull(interceptorEventHandler, "eventHandler");
    }

    @Override
    public final void onHeaders(GrpcMetadata metadata) {
    }

    @Override
    public final void onMessage(Object obj) {
        this.handler.onEnd(obj);
    }

    @Override
    public final void onReady() {
        this.handler.onReady();
    }

    @Override
    public final void onClose(Priority2 status, GrpcMetadata metadata) {
        this.handler.onFrame(status);
    }
}
