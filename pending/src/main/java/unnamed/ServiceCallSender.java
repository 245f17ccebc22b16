/*
 * Sends string messages to a remote message service, passing the stored callback and a fresh empty
 * Bundle with each call. The service, callback and component are fixed at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceCallSender {
    public final MessageCallback callback;
    public final ComponentName component;
    public final RemoteMessageService service;
    public final Object lock = new Object();

    public ServiceCallSender(RemoteMessageService remoteMessageService, MessageCallback messageCallback, ComponentName componentName) {
        this.service = remoteMessageService;
        this.callback = messageCallback;
        this.component = componentName;
    }

    public final void sendMessage(String str) {
        Bundle bundle = new Bundle();
        // The lock makes calls through this sender run one at a time; a RemoteException is caught
        // and dropped, so the caller gets no signal when a post does not go through.
        synchronized (this.lock) {
            try {
                this.service.postMessage(this.callback, str, bundle);
            } catch (RemoteException unused) {
            }
        }
    }
}
