/*
 * Swaps a new completer into an options controller and fails any earlier one. When the session is
 * active, it also starts an asynchronous session config update whose completion is handled on the
 * session executor.
 */
package unnamed;

import androidx.camera.core.CameraControl$OperationCanceledException;

import java.util.Objects;

public final class SessionUpdateRunnable implements Runnable {
    public final int kind;
    public final OptionsController session;
    public final androidx.concurrent.futures.b completer;

    public SessionUpdateRunnable(final OptionsController session, final androidx.concurrent.futures.b completer, final int kind) {
        this.kind = kind;
        this.session = session;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (kind) {
            default -> {
                // The flag is set first and cleared only after an update is scheduled, so an
                // inactive session keeps it true.
                session.pendingUpdate = true;
                CameraControl$OperationCanceledException op = new CameraControl$OperationCanceledException("Camera2CameraControl was updated with new options.");
                androidx.concurrent.futures.b bVar = (androidx.concurrent.futures.b) session.completer;
                // An earlier completer is failed with OperationCanceledException, so at most one
                // caller waits on the stored completer.
                if (bVar != null) {
                    bVar.b(op);
                    session.completer = null;
                }
                session.completer = completer;
                if (session.active) {
                    SessionConfigUpdater updater = (SessionConfigUpdater) session.updater;
                    Objects.requireNonNull(updater);
                    androidx.concurrent.futures.b completer2 = new androidx.concurrent.futures.b();
                    completer2.c = new CancellationFuture();
                    ListenableFuture2 op1 = new ListenableFuture2(completer2);
                    completer2.b = op1;
                    completer2.a = HashUtilV2.class;
                    // If handing the task to the executor fails, the exception is stored on the
                    // future, so the listener added below still runs.
                    try {
                        updater.executor.execute(new SwitchRunnable3(11, updater, completer2));
                        completer2.a = "updateSessionConfigAsync";
                    } catch (Exception op2) {
                        op1.setException(op2);
                    }
                    // The listener runs on session.executor once the update future finishes,
                    // whether it succeeded or failed.
                    FutureUtils.nonCancellable(op1).addListener(new DispatchRunnable2(session, 5), (androidx.camera.core.impl.utils.executor.b) session.executor);
                    session.pendingUpdate = false;
                }
            }
        }
    }
}
