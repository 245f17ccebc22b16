/*
 * Runs one of thirty actions on a single held object, picked by an integer key fixed at
 * construction, so one Runnable class can serve many small callbacks. run() casts the value to the
 * type the chosen branch needs, so a key paired with the wrong kind of object fails with
 * ClassCastException. Branches cover activity recreation, countdowns and reference counts under
 * locks, job and future cleanup, camera session steps, and delegation of constrained work to
 * another worker. The constraint branch creates another instance with key 27 to cancel its
 * tracking job when the work future completes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.io.CharSource;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.inmobi.media.C1;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationFragment;
import com.vungle.ads.internal.load.BaseAdLoader;

import java.io.BufferedReader;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Branch selector for run(). Keys 0 to 28 have their own cases, and every other value goes to
     * the default branch, which expects a CoroutineWorker.
     */
    public final int key;
    public final Object value;

    /**
     * Takes the value first and the key second, the reverse of the field order.
     */
    public DispatchRunnable2(Object value, int i) {
        this.key = i;
        this.value = value;
    }

    @Override
    public final void run() {
        Object returnedObject = this.value;

        switch (this.key)
        {
            // Recreates the activity unless it is already finishing; on API 28 and up this is a
            // plain recreate().
            case 0: {
                Activity activity = (Activity) returnedObject;
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = RecreateHelper.mainHandler;
                Method relaunchMethod = RecreateHelper.relaunchMethod;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                // On API 26/27 the activity is relaunched through the activity thread; any failure falls back to recreate().
                boolean needsRelaunch = sdk == 26 || sdk == 27;
                // The reflective path runs only if two things hold. When the SDK is 26 or 27, the
                // relaunch method must be resolved, and at least one of the two stop methods must
                // be resolved. Otherwise control skips to the plain recreate() at the end.
                if ((!needsRelaunch || relaunchMethod != null)
                        && (RecreateHelper.legacyStopMethod != null || RecreateHelper.stopMethod != null)) {
                    try {
                        // A null token or activity thread leaves the if without returning, so
                        // execution reaches the plain recreate() at the end.
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = RecreateHelper.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The watcher is registered with the application before the
                                // relaunch is triggered, and a task holding it and the token is
                                // posted to run later on the main handler.
                                RecreateWatcher callbacks = new RecreateWatcher(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                handler.post(new ClosedRunnable(callbacks, 4, token, false));
                                try {
                                    if (needsRelaunch) {
                                        // Below API 28 only SDK 26 and 27 take the reflective
                                        // relaunch; older versions on this path call recreate()
                                        // while the watcher is registered.
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE,
                                                null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posted in finally, so a follow-up task carrying the
                                    // application and watcher is queued even if the relaunch
                                    // throws. That throw is then swallowed by the outer catch, and
                                    // recreate() runs as a fallback.
                                    handler.post(new GrpcCallContext(5, application, callbacks));
                                }
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                        // Fall back to a plain recreate below.
                    }
                }
                activity.recreate();
                return;
            }
            case 1:
                // Counts down one pending unit under the task lock and ignores closed tasks.
                // Example: pendingCount 1 becomes 0 and completes the task; 3 becomes 2 and
                // nothing else happens; 0 becomes -1, which stores an IllegalStateException as the
                // failure without completing.
                CountdownTask task = (CountdownTask) returnedObject;
                synchronized (task.lock) {
                    if (task.closed) {
                        return;
                    }
                    long j = task.pendingCount - 1;
                    task.pendingCount = j;
                    if (j <= 0) {
                        if (j >= 0) {
                            task.complete();
                            return;
                        }
                        IllegalStateException illegalStateException = new IllegalStateException();
                        synchronized (task.lock) {
                            task.failure = illegalStateException;
                        }
                    }
                    return;
                }
            case 2:
                // Cancels the held job only while it is still active, then clears the callback in
                // every case.
                PendingJobHolder holder = (PendingJobHolder) returnedObject;
                Cancellable job = holder.job;
                if (job != null && job.isActive()) {
                    holder.job.cancel();
                }
                holder.callback = null;
                return;

            case 3:
                BaseAdLoader.a((BaseAdLoader) returnedObject);
                return;

            case 4:
                C1.a((C1) returnedObject);
                return;

            case 5:
                // Completes the held completer with null at most once; clearing the field turns
                // later runs into no-ops.
                FutureHolder futureHolder = (FutureHolder) returnedObject;
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) futureHolder.completer;
                if (completer != null) {
                    completer.a(null);
                    futureHolder.completer = null;
                }
                return;
            case 6:
                // Clears flags z and y, then acts on the ordinal of state e. Ordinals 1 and 5
                // require queue q to be empty and call x(). Ordinal 7 calls i.b() when error code
                // l is nonzero, or L(false) when it is zero. Any other ordinal is only logged
                // through w.
                androidx.camera.camera2.internal.i camera = (androidx.camera.camera2.internal.i) returnedObject;
                camera.z = false;
                camera.y = false;
                camera.w("OpenCameraConfigAndClose is done, state: " + camera.e, null);
                int ordinal = camera.e.ordinal();
                if (ordinal != 1 && ordinal != 5) {
                    if (ordinal != 7) {
                        camera.w("OpenCameraConfigAndClose finished while in state: " + camera.e, null);
                        return;
                    }
                    int errorCode = camera.l;
                    if (errorCode != 0) {
                        camera.w("OpenCameraConfigAndClose in error: ".concat(androidx.camera.camera2.internal.i.y(errorCode)), null);
                        camera.i.b();
                        return;
                    }
                    camera.L(false);
                    return;
                }
                // checkState throws when q still has entries, so x() is reached only with an empty
                // q.
                Checks.checkState(camera.q.isEmpty(), null);
                camera.x();
                return;
            case 7:
                ((CameraDevice) returnedObject).close();
                return;
            case 8:
                Cache cache = (Cache) returnedObject;
                // getAndSet lets only the first run that sees started as false schedule work on
                // the camera executor; every later run returns without scheduling.
                if (!((AtomicBoolean) cache.started).getAndSet(true)) {
                    ((androidx.camera.camera2.internal.i) ((CameraCaptureSessionBase) cache.owner).cameraImpl).c.execute(new androidx.camera.camera2.internal.d(cache, 1));
                    return;
                }
                return;
            case 9:
                ((ScheduledTaskOwner) returnedObject).task.trigger();
                return;
            case 10:
                ((ConfigOptions) returnedObject).clear();
                return;
            case 11:
                Runnable runnable = (Runnable) returnedObject;
                // Sets the calling thread's priority to -3 on the Linux nice scale, where lower
                // means more favorable, then runs the wrapped runnable on that same thread.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            case 12:
                CallbackRunner.invoke(((CameraAvailabilityCallbacks) returnedObject).target);
                return;
            case 13:
                ((androidx.camera.camera2.internal.f) returnedObject).a();
                return;
            case 14:
                ((androidx.camera.camera2.internal.g) returnedObject).a();
                return;
            case 15:
                // Requests a stop at most once. verifyThread runs first, and a session that is
                // already finished or already asked to stop is left untouched; with no session
                // nothing happens.
                ActiveSession session = (ActiveSession) ((SessionRegistry) ((SessionHandle) returnedObject).registry).session;
                if (session != null) {
                    SessionState sessionState = session.state;
                    ThreadChecks.verifyThread();
                    if (sessionState.finished || sessionState.stopRequested) {
                        return;
                    }
                    sessionState.stopRequested = true;
                    return;
                }
                return;
            case 16:
                androidx.camera.camera2.internal.m sessionImpl = (androidx.camera.camera2.internal.m) returnedObject;
                // Under lock a, a non-empty pending list b is handed to i() and cleared in
                // finally, so its entries are dropped even if i() throws.
                synchronized (sessionImpl.a) {
                    if (sessionImpl.b.isEmpty()) {
                        return;
                    }
                    try {
                        sessionImpl.i(sessionImpl.b);
                    } finally {
                        sessionImpl.b.clear();
                    }
                }
                return;
            case 17:
                for (CaptureSession captureSession : (LinkedHashSet<CaptureSession>) returnedObject) {
                    captureSession.onSessionFinished(captureSession);
                }
                return;

            case 18:
                ((CarouselLayoutManager) returnedObject).g1();
                return;
            case 19:
                CharSource.a((BufferedReader) returnedObject);
                return;
            case 20:
                ((TextInputController) returnedObject).setActive(true);
                return;
            case 21:
                ClosingFuture.c((AutoCloseable) returnedObject);
                return;
            case 22:
                ClosingFuture.d((ClosingFuture) returnedObject);
                return;
            case 23:
                DrawDelayedExecutor delayedExecutor = (DrawDelayedExecutor) returnedObject;
                // The pending runnable runs before the field is cleared, so if it throws, the
                // field stays set and a later run executes it again.
                Runnable pending = delayedExecutor.pendingRunnable;
                if (pending != null) {
                    pending.run();
                    delayedExecutor.pendingRunnable = null;
                }
                return;
            case 24:
                PendingAction.runPending((PendingAction) returnedObject);
                return;
            case 25:
                // Releases the owner only when the count reaches exactly zero. Example: refCount 1
                // becomes 0 and releases; 2 becomes 1 and returns; 0 becomes -1 and calls
                // ThrowUtils.fail with "-1".
                RefCountedResource resource = (RefCountedResource) returnedObject;
                int count = resource.refCount - 1;
                resource.refCount = count;
                if (count <= 0) {
                    if (count >= 0) {
                        resource.owner.release();
                        return;
                    } else {
                        ThrowUtils.fail(String.valueOf(count));
                        return;
                    }
                }
                return;
             case 26:
                // Delegates to the worker named in the input data. Future d completes with failure
                // when the class name is missing or empty, when no worker can be created, or when
                // no WorkSpec exists for this id. Nothing happens if d is already cancelled.
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) returnedObject;
                if (constraintTrackingWorker.d.a_3 instanceof CancellationMarker) {
                    return;
                }
                String className = constraintTrackingWorker.getInputData().c("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                WorkLogger logger = WorkLogger.get();
                String tag = ConstraintTracking.TAG;
                if (className == null || className.length() == 0) {
                    logger.error(tag, "No worker to delegate to.");
                    androidx.work.impl.utils.futures.b future = constraintTrackingWorker.d;
                    // getClass() is called only for the NullPointerException it throws on a null
                    // reference; the same pattern recurs below.
                    future.getClass();
                    future.l(WorkResults.failure());
                    return;
                }
                constraintTrackingWorker.e = constraintTrackingWorker.getWorkerFactory().b(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.a);
                if (constraintTrackingWorker.e == null) {
                    logger.debug(tag, "No worker to delegate to.");
                    androidx.work.impl.utils.futures.b future = constraintTrackingWorker.d;
                    future.getClass();
                    future.l(WorkResults.failure());
                    return;
                }
                androidx.work.impl.a workManager = androidx.work.impl.a.e(constraintTrackingWorker.getApplicationContext());
                WorkSpecDao workSpecDao = workManager.c.workSpecDao();
                WorkSpec workSpec = workSpecDao.getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    androidx.work.impl.utils.futures.b future = constraintTrackingWorker.d;
                    future.getClass();
                    future.l(WorkResults.failure());
                    return;
                }
                androidx.work.impl.constraints.a tracker = new androidx.work.impl.constraints.a(Objects.requireNonNull(workManager.j));
                kotlinx.coroutines.b dispatcher = (kotlinx.coroutines.b) ((WorkTaskExecutor) workManager.d).dispatcher;
                dispatcher.getClass();
                JobHandle constraintJob = androidx.work.impl.constraints.b.a(tracker, workSpec, dispatcher, constraintTrackingWorker);
                // Key 27 cancels the constraint job once d completes, whichever result it settles
                // with.
                constraintTrackingWorker.d.addListener(new DispatchRunnable2(constraintJob, 27), new InlineExecutor(6));
                // Constraints are checked once here; if they are unmet, the future settles with a
                // retry and the delegate never starts.
                if (!tracker.a(workSpec)) {
                    logger.debug(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
                    androidx.work.impl.utils.futures.b future = constraintTrackingWorker.d;
                    future.getClass();
                    future.l(new RetryResult());
                    return;
                }
                logger.debug(tag, "Constraints met for delegate ".concat(className));
                try {
                    WorkerResult workerResult = constraintTrackingWorker.e;
                    workerResult.getClass();
                    ListenableFuture startWork = workerResult.startWork();
                    startWork.getClass();
                    // When startWork's future completes, a SwitchRunnable3 with key 28 forwards
                    // the delegate's result on the background executor.
                    startWork.addListener(new SwitchRunnable3(28, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable throwable) {
                    String message = StringJoins.concat("Delegated worker ", className, " threw exception in startWork.");
                    // The stack trace is logged only when the minimum level is 3
                    // (android.util.Log.DEBUG) or lower.
                    if (logger.minLevel <= 3) {
                        Log.d(tag, message, throwable);
                    }
                    // Flag c is read under lock b: when it is set the outcome is a retry,
                    // otherwise a failure.
                    synchronized (constraintTrackingWorker.b) {
                        if (constraintTrackingWorker.c) {
                            logger.debug(tag, "Constraints were unmet, Retrying.");
                            androidx.work.impl.utils.futures.b future = constraintTrackingWorker.d;
                            future.getClass();
                            future.l(new RetryResult());
                        } else {
                            androidx.work.impl.utils.futures.b future = constraintTrackingWorker.d;
                            future.getClass();
                            future.l(WorkResults.failure());
                        }
                    }
                }
                return;
                 case 27:
                ((JobHandle) returnedObject).cancel(null);
                return;
            case 28:
                ConversationFragment.scrollListConversation((ConversationFragment) returnedObject);
                return;
            default:
                // Calls a(null) on a_3 only when the worker's future b_3 holds a
                // CancellationMarker; otherwise does nothing.
                CoroutineWorker coroutineWorker = (CoroutineWorker) returnedObject;
                if (coroutineWorker.b_3.a_3 instanceof CancellationMarker) {
                    coroutineWorker.a_3.a(null);
                    return;
                }
                return;
        }
    }
}
