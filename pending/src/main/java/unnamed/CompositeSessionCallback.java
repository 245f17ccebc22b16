/*
 * Forwards camera capture session state events in one of two modes chosen by kind. With kind 0 it
 * adapts each event to a single platform CameraCaptureSession.StateCallback, passing the platform
 * session taken from the session holder instead of the wrapper. With other kinds it forwards each
 * event to every SessionStateCallback in a list it owns, with the wrapper unchanged. The
 * constructor builds target to match, and every event method repeats the same two-way switch, so a
 * new event needs both branches.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public final class CompositeSessionCallback extends SessionStateCallback {
    public final int kind;
    public final Object target;

    private final void ignoreSession(CaptureSession captureSession) {
    }

    @Override // unnamed.SessionStateCallback
    public final void onActive(CaptureSession captureSession) {
        // Kind 0 casts captureSession.sessionHolder().impl to CameraCaptureSessionBase and passes
        // on its session field as a CameraCaptureSession. A holder of any other type makes the
        // cast throw.
        switch (this.kind) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.target).onActive((CameraCaptureSession) ((CameraCaptureSessionBase) captureSession.sessionHolder().impl).session);
                return;
            default:
                // Callbacks run in list order on the calling thread, and an exception from one
                // skips those after it.
                for (SessionStateCallback callback : (ArrayList<SessionStateCallback>) this.target) {
                    callback.onActive(captureSession);
                }
                return;
        }
    }

    @Override // unnamed.SessionStateCallback
    public final void onCaptureQueueEmpty(CaptureSession captureSession) {
        switch (this.kind) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.target).onCaptureQueueEmpty((CameraCaptureSession) ((CameraCaptureSessionBase) captureSession.sessionHolder().impl).session);
                return;
            default:
                for (SessionStateCallback callback : (ArrayList<SessionStateCallback>) this.target) {
                    callback.onCaptureQueueEmpty(captureSession);
                }
                return;
        }
    }

    @Override // unnamed.SessionStateCallback
    public final void onClosed(CaptureSession captureSession) {
        switch (this.kind) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.target).onClosed((CameraCaptureSession) ((CameraCaptureSessionBase) captureSession.sessionHolder().impl).session);
                return;
            default:
                for (SessionStateCallback callback : (ArrayList<SessionStateCallback>) this.target) {
                    callback.onClosed(captureSession);
                }
                return;
        }
    }

    @Override // unnamed.SessionStateCallback
    public final void onConfigureFailed(CaptureSession captureSession) {
        switch (this.kind) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.target).onConfigureFailed((CameraCaptureSession) ((CameraCaptureSessionBase) captureSession.sessionHolder().impl).session);
                return;
            default:
                for (SessionStateCallback callback : (ArrayList<SessionStateCallback>) this.target) {
                    callback.onConfigureFailed(captureSession);
                }
                return;
        }
    }

    @Override // unnamed.SessionStateCallback
    public final void onConfigured(CaptureSession captureSession) {
        switch (this.kind) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.target).onConfigured((CameraCaptureSession) ((CameraCaptureSessionBase) captureSession.sessionHolder().impl).session);
                return;
            default:
                for (SessionStateCallback callback : (ArrayList<SessionStateCallback>) this.target) {
                    callback.onConfigured(captureSession);
                }
                return;
        }
    }

    @Override // unnamed.SessionStateCallback
    public final void onReady(CaptureSession captureSession) {
        switch (this.kind) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.target).onReady((CameraCaptureSession) ((CameraCaptureSessionBase) captureSession.sessionHolder().impl).session);
                return;
            default:
                for (SessionStateCallback callback : (ArrayList<SessionStateCallback>) this.target) {
                    callback.onReady(captureSession);
                }
                return;
        }
    }

    @Override // unnamed.SessionStateCallback
    public final void onFinished(CaptureSession captureSession) {
        switch (this.kind) {
            // The platform StateCallback has no finished event, so kind 0 drops it while the list
            // mode still forwards it.
            case 0:
                return;
            default:
                for (SessionStateCallback callback : (ArrayList<SessionStateCallback>) this.target) {
                    callback.onFinished(captureSession);
                }
                return;
        }
    }

    @Override // unnamed.SessionStateCallback
    public final void onSurfacePrepared(CaptureSession captureSession, Surface surface) {
        switch (this.kind) {
            case 0:
                ((CameraCaptureSession.StateCallback) this.target).onSurfacePrepared((CameraCaptureSession) ((CameraCaptureSessionBase) captureSession.sessionHolder().impl).session, surface);
                return;
            default:
                for (SessionStateCallback callback : (ArrayList<SessionStateCallback>) this.target) {
                    callback.onSurfacePrepared(captureSession, surface);
                }
                return;
        }
    }

    /**
     * The list is read once here. kind decides whether it becomes the list of SessionStateCallback
     * or is folded into one platform callback.
     */
    public CompositeSessionCallback(List list, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // Kind 1 copies the elements into a new ArrayList, so later changes to the
                // caller's list do not change who receives events.
                ArrayList arrayList = new ArrayList();
                this.target = arrayList;
                arrayList.addAll(list);
                return;
            default:
                // Other kinds reduce the list by size. 0 elements give a NoOpStateCallback, 1
                // element is cast and used as it is, and, say, 3 elements go to a
                // ComposedStateCallback built over the caller's list. A lone element that is not a
                // CameraCaptureSession.StateCallback throws here.
                this.target = list.isEmpty() ? new NoOpStateCallback() : list.size() == 1 ? (CameraCaptureSession.StateCallback) list.get(0) : new ComposedStateCallback(list);
                return;
        }
    }
}
