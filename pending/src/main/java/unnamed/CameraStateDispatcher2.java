/*
 * Fans camera device state callbacks out in one of two modes set by the constructor: mode 0
 * forwards each event to a filtered list of other StateCallbacks, while mode 1 reacts to close,
 * disconnect and error by tearing down the sessions held in a SessionRegistry. In mode 1, the
 * registry's pending and active sessions are first copied under the registry lock and handed to
 * runnables on the registry executor. Only after that does closeSessions clear every registry set
 * and cancel each session's pending requests. The order matters because closeSessions empties the
 * very sets those copies are taken from.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraStateDispatcher2 extends CameraDevice.StateCallback {

    /**
     * Holds an ArrayList of callbacks when mode is 0 and a SessionRegistry when mode is 1; every
     * method casts it according to mode, so the two must stay paired.
     */
    public final Object target;
    public final int mode;

    /**
     * Copies the given callbacks in order and drops any InternalStateCallback, so that one
     * receives no forwarded events; the caller's list is not kept.
     */
    public CameraStateDispatcher2(ArrayList callbacks) {
        super();
        mode = 0;
        target = new ArrayList();
        Iterator iterator = callbacks.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            CameraDevice.StateCallback cb = (CameraDevice.StateCallback) iterator.next();
            if (!(cb instanceof InternalStateCallback)) {
                ((ArrayList) target).add(cb);
            }
        }
    }

    private void ignoreDevice(CameraDevice camera) {}

    public CameraStateDispatcher2(SessionRegistry sessionRegistry) {
        super();
        mode = 1;
        target = sessionRegistry;
    }

    public void closeSessions() {
        ArrayList sessionList;
        SessionRegistry sessionRegistry = (SessionRegistry) target;
        // Taking the snapshot and clearing the three sets under one lock makes them a single step
        // for any code that also takes this lock. The per-session work then runs on the snapshot
        // outside the registry lock.
        synchronized (sessionRegistry.lock) {
            sessionList = sessionRegistry.snapshotSessions();
            sessionRegistry.pendingSessions.clear();
            sessionRegistry.activeSessions.clear();
            sessionRegistry.closingSessions.clear();
        }
        Iterator sessionIterator = sessionList.iterator();
        while (sessionIterator.hasNext()) {
            CaptureSessionHandle session = (CaptureSessionHandle) sessionIterator.next();
            synchronized (session.lock) {
                List requests = session.pendingRequests;
                if (requests != null) {
                    Iterator requestIterator = requests.iterator();
                    while (requestIterator.hasNext()) {
                        ((PendingRequest) requestIterator.next()).cancel();
                    }
                    // Nulling the list after cancelling means a later pass over the same session
                    // skips the cancel loop.
                    session.pendingRequests = null;
                }
            }
            // Runs after the session lock is released, and for every snapshot session, even one
            // whose request list was already null.
            session.closeNotifier.notifyClosed();
        }
    }

    public void notifyPendingClosed() {
        // The LinkedHashSet drops a session that appears in both pending and active, while keeping
        // the pending ones first.
        LinkedHashSet sessions = new LinkedHashSet();
        SessionRegistry sessionRegistry = (SessionRegistry) target;
        synchronized (sessionRegistry.lock) {
            sessions.addAll(sessionRegistry.pendingSessions);
            sessions.addAll(sessionRegistry.activeSessions);
        }
        ((androidx.camera.core.impl.utils.executor.b) sessionRegistry.executor).execute(new DispatchRunnable2(sessions, 17));
    }

    @Override
    public void onClosed(CameraDevice device) {
        switch (mode) {
            case 0:
                ArrayList callbacks = (ArrayList) target;
                Iterator iterator = callbacks.iterator();
                // Callbacks run in the order they were given, on the calling thread; an exception
                // from one stops the rest.
                while (iterator.hasNext()) {
                    CameraDevice.StateCallback cb = (CameraDevice.StateCallback) iterator.next();
                    cb.onClosed(device);
                }
                return;
            default:
                notifyPendingClosed();
                closeSessions();
        }
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        switch (mode) {
            case 0:
                ArrayList callbacks = (ArrayList) target;
                Iterator iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    CameraDevice.StateCallback cb = (CameraDevice.StateCallback) iterator.next();
                    cb.onDisconnected(device);
                }
                return;
            default:
                notifyPendingClosed();
                closeSessions();
        }
    }

    @Override
    public void onError(CameraDevice device, int error) {
        switch (mode) {
            case 0:
                ArrayList callbacks = (ArrayList) target;
                Iterator iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    CameraDevice.StateCallback cb = (CameraDevice.StateCallback) iterator.next();
                    cb.onError(device, error);
                }
                return;
            default:
                notifyPendingClosed();
                // Gathered again because notifyPendingClosed keeps its copy local; the error code
                // is passed unchanged to SessionErrorRunnable.
                LinkedHashSet sessions = new LinkedHashSet();
                SessionRegistry sessionRegistry = (SessionRegistry) target;
                synchronized (sessionRegistry.lock) {
                    sessions.addAll(sessionRegistry.pendingSessions);
                    sessions.addAll(sessionRegistry.activeSessions);
                }
                ((androidx.camera.core.impl.utils.executor.b) sessionRegistry.executor).execute(new SessionErrorRunnable(sessions, error, 3));
                closeSessions();
        }
    }

    @Override
    public void onOpened(CameraDevice device) {
        // Only mode 0 reacts to an opened device; in mode 1 this method does nothing.
        switch (mode) {
            case 0:
                ArrayList callbacks = (ArrayList) target;
                Iterator iterator = callbacks.iterator();
                while (iterator.hasNext()) {
                    CameraDevice.StateCallback cb = (CameraDevice.StateCallback) iterator.next();
                    cb.onOpened(device);
                }
                return;
        }
    }
}
