/*
 * Runnable that holds a case number, a target and an argument, and on run() casts the two objects
 * to the types its case expects and performs one small action. The cases forward to static helpers
 * of other classes, keep camera session and use-case bookkeeping, complete futures, release
 * surfaces, notify listener collections, or handle the close of an xDS ADS stream. The case is
 * fixed at construction, and a target or argument of the wrong type throws ClassCastException only
 * when run() executes. Cases 4 and 16 put follow-up work in finally blocks so that it also runs
 * when the main step throws.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Surface;
import android.widget.RelativeLayout;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.inmobi.media.C1;
import com.inmobi.media.C7;

import io.grpc.StatusException;
import io.grpc.xds.client.XdsLogger$XdsLogLevel;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.apache.xmlbeans.impl.tool.CodeGenUtil;

public final class SwitchRunnable3 implements Runnable {
    public final Object argument;
    public final Object target;
    /**
     * Selects the branch in run(). Values 0 through 28 have their own cases, and every other value
     * is treated as an ADS stream close.
     */
    public final int caseId;

    public SwitchRunnable3(int caseId, Object target, Object arg) {
        this.caseId = caseId;
        this.target = target;
        this.argument = arg;
    }

    /**
     * Body of case 28. While holding worker.b, it passes a RetryResult to worker.d.l if worker.c
     * is true, and otherwise passes the given future to worker.d.n. Holding the lock keeps the
     * check and the call together for any thread that synchronizes on the same object.
     */
    private final void completeFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        ListenableFuture future = (ListenableFuture) argument;
        synchronized (worker.b) {
            boolean isStopped = worker.c;
            androidx.work.impl.utils.futures.b workerResultFuture = worker.d;
            if (isStopped) {
                // Throws NullPointerException if worker.d is null, before anything is passed to
                // it.
                workerResultFuture.getClass();
                String tag = WorkerTags.TAG;
                workerResultFuture.l(new RetryResult());
            } else {
                workerResultFuture.n(future);
            }
        }
    }

    @Override
    public final void run() {
        switch (caseId) {
            // Cases 0 and 1 hand the handler and its argument to static ActivityHandler helpers.
            // Note that the argument order differs between the two calls.
            case 0:
                com.adjust.sdk.ActivityHandler activityHandler = (com.adjust.sdk.ActivityHandler) target;
                AdjustThirdPartySharing trackThirdPartySharing = (AdjustThirdPartySharing) argument;
                com.adjust.sdk.ActivityHandler.U(trackThirdPartySharing, activityHandler);
                return;
            case 1:
                com.adjust.sdk.ActivityHandler activityHandler2 = (com.adjust.sdk.ActivityHandler) target;
                AdjustConfig updateConfig = (AdjustConfig) argument;
                com.adjust.sdk.ActivityHandler.g(activityHandler2, updateConfig);
                return;
            case 2:
                ImageWrapper imageWrapper = (ImageWrapper) target;
                ProcessingRequest processingRequest = (ProcessingRequest) argument;
                // The request is the receiver here and the image is its input.
                processingRequest.process(imageWrapper);
                return;
            case 3:
                LayoutDispatcher layoutDispatcher = (LayoutDispatcher) target;
                WindowLayoutConsumer windowLayoutConsumer = (WindowLayoutConsumer) argument;
                LayoutDispatcher.dispatch(layoutDispatcher, windowLayoutConsumer);
                return;
            // runNext is reached even when the task throws, so the runner keeps advancing. The
            // task's exception still propagates after runNext returns.
            case 4:
                SerialTaskRunner taskRunner = (SerialTaskRunner) target;
                Runnable runnable = (Runnable) argument;
                try {
                    runnable.run();
                    return;
                } finally {
                    taskRunner.runNext();
                }
            case 5:
                com.google.firebase.perf.metrics.AppStartTrace appStartTrace = (com.google.firebase.perf.metrics.AppStartTrace) target;
                TraceMetric.Builder trace = (TraceMetric.Builder) argument;
                com.google.firebase.perf.metrics.AppStartTrace.a(appStartTrace, trace);
                return;
            case 6:
                AudioEventDispatcher audioDispatcher = (AudioEventDispatcher) target;
                DecoderStats decoderStats = (DecoderStats) argument;
                // taking the lock makes pending counter updates visible
                synchronized (decoderStats) {
                }
                // Sends event 1013 with a ListenerEvent(2) to the player's analytics collector,
                // timed against the reading period of the period queue.
                PlayerListener playerListener = audioDispatcher.listener;
                int sdkInt = PlatformInfo.SDK_INT;
                AnalyticsDispatcher analytics = playerListener.player.analyticsCollector;
                analytics.sendEvent(analytics.generateEventTime(analytics.periodQueueTracker.readingPeriod), 1013, new ListenerEvent(2));
                return;
            case 7:
                com.inmobi.media.C1 adContainer = (com.inmobi.media.C1) target;
                RelativeLayout mRootContainer = (RelativeLayout) argument;
                com.inmobi.media.C1.a(adContainer, mRootContainer);
                return;
            case 8:
                com.inmobi.media.C7 videoAd = (com.inmobi.media.C7) target;
                com.inmobi.media.md mVastVideoViewController = (com.inmobi.media.md) argument;
                com.inmobi.media.C7.a(videoAd, mVastVideoViewController);
                return;
            case 9:
                com.google.common.base.Supplier supplier = (com.google.common.base.Supplier) target;
                Runnable action = (Runnable) argument;
                com.google.common.util.concurrent.Callables.b(supplier, action);
                return;
            // Removes the callback from both the callback set and the executor map, so the two
            // collections keep the same keys.
            case 10:
                CameraControl cameraControl = (CameraControl) target;
                SessionCaptureCallback sessionKey = (SessionCaptureCallback) argument;
                CaptureCallbackSet callbackSet = cameraControl.captureCallbackSet;
                ((HashSet) callbackSet.callbacks).remove(sessionKey);
                ((ArrayMap) callbackSet.callbackExecutors).remove(sessionKey);
                return;
            case 11:
                CameraControl cameraControl2 = (CameraControl) target;
                androidx.concurrent.futures.b resultCompleter = (androidx.concurrent.futures.b) argument;
                // The id returned by the synchronous session update is the value that the
                // registered listener waits for.
                long sessionUpdateId = cameraControl2.updateSessionConfigSynchronous();
                // completer-backed future that resolves once the session update id is seen
                androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
                completer.c = new CancellationFuture();
                CompleterFuture completerFuture = new CompleterFuture(completer);
                completer.b = completerFuture;
                completer.a = SessionUpdateResolver.class;
                try {
                    cameraControl2.addResultListener(new SessionUpdateListener(sessionUpdateId, completer));
                    completer.a = "waitForSessionUpdateId:" + sessionUpdateId;
                } catch (Exception e) {
                    completerFuture.setException(e);
                }
                // FutureChains.propagate links completerFuture's outcome to the caller's
                // completer.
                FutureChains.propagate(completerFuture, resultCompleter);
                return;
            case 12:
                CaptureResultDispatcher resultDispatcher = (CaptureResultDispatcher) target;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) argument;
                // Listeners that return true are collected first and removed after the loop,
                // because removing from the HashSet during iteration would throw
                // ConcurrentModificationException. Example: of three listeners, one returns true,
                // so it is removed and the other two stay for the next result.
                HashSet completedListeners = new HashSet();
                HashSet listeners = (HashSet) resultDispatcher.listeners;
                for (CaptureResultListener listener : (HashSet<CaptureResultListener>) listeners) {
                    if (listener.onCaptureResult(totalCaptureResult)) {
                        completedListeners.add(listener);
                    }
                }
                if (!completedListeners.isEmpty()) {
                    listeners.removeAll(completedListeners);
                    return;
                }
                return;
            case 13:
                UpdateObserver updateObserver = (UpdateObserver) target;
                UpdateEvent updateEvent = (UpdateEvent) argument;
                updateObserver.onUpdate(updateEvent);
                return;
            case 14:
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                // The Surface is released first, then the SurfaceTexture.
                surface.release();
                surfaceTexture.release();
                return;
            case 15:
                androidx.camera.camera2.internal.i camera = (androidx.camera.camera2.internal.i) target;
                androidx.concurrent.futures.b attachedCompleter = (androidx.concurrent.futures.b) argument;
                // The value passed to attachedCompleter.a is true only when camera.C is non-null
                // and camera.a reports the key from i.z(C) as attached. Otherwise it is false.
                boolean attached = false;
                SessionRegistry sessionRegistry = camera.C;
                if (sessionRegistry != null) {
                    String useCaseKey = androidx.camera.camera2.internal.i.z(sessionRegistry);
                    if (camera.a.isUseCaseAttached(useCaseKey)) {
                        attached = true;
                    }
                }
                attachedCompleter.a(attached);
                return;
            case 16:
                androidx.camera.camera2.internal.i camera2 = (androidx.camera.camera2.internal.i) target;
                ArrayList useCases = (ArrayList) argument;
                CameraControl cameraControl3 = camera2.h;
                // camera2.h's use count is decremented in finally, so it drops even when camera2.J
                // throws.
                try {
                    camera2.J(useCases);
                    return;
                } finally {
                    cameraControl3.decrementUseCount();
                }
            case 17:
                androidx.camera.camera2.internal.i mCameraStateMachine = (androidx.camera.camera2.internal.i) target;
                String inactiveUseCaseId = (String) argument;
                mCameraStateMachine.w("Use case " + inactiveUseCaseId + " INACTIVE", null);
                LinkedHashMap attachInfos = (LinkedHashMap) mCameraStateMachine.a.attachInfoMap;
                // The entry is marked inactive and removed only when it is also not attached.
                // Example: active with attached false is removed, while active with attached true
                // stays in the map with active false.
                if (attachInfos.containsKey(inactiveUseCaseId)) {
                    UseCaseAttachInfo attachInfo = (UseCaseAttachInfo) attachInfos.get(inactiveUseCaseId);
                    attachInfo.active = false;
                    if (!attachInfo.attached) {
                        attachInfos.remove(inactiveUseCaseId);
                    }
                }
                mCameraStateMachine.M();
                return;
            case 18:
                CameraControl cameraControl4 = (CameraControl) target;
                SessionResultListener updateWatcher = (SessionResultListener) argument;
                ((HashSet) cameraControl4.resultDispatcher.listeners).remove(updateWatcher);
                return;
            case 19:
                CameraPresenceSource presenceSource = (CameraPresenceSource) target;
                androidx.concurrent.futures.b presenceCompleter = (androidx.concurrent.futures.b) argument;
                // Builds one CameraIdentifier per camera id, publishes the list through updateData
                // and passes it to presenceCompleter.a. With no cameras, an empty list is still
                // published.
                try {
                    String[] cameraIds = ((CameraManagerWrapper) presenceSource.cameraManager).getCameraIdList();
                    cameraIds.getClass();
                    ArrayList items = new ArrayList(cameraIds.length);
                    for (String cameraId : cameraIds) {
                        cameraId.getClass();
                        items.add(new CameraIdentifier(ListUtils.arrayListOf(new String[]{cameraId}), null));
                    }
                    Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + kotlin.collections.a.s0(items, null, null, null, null, 63));
                    presenceSource.updateData(items, null);
                    presenceCompleter.a(items);
                    return;
                } catch (CameraAccessExceptionCompat e) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e);
                    CameraUnavailableException cameraUnavailableException = new CameraUnavailableException(e);
                    presenceSource.updateData(null, cameraUnavailableException);
                    presenceCompleter.b(cameraUnavailableException);
                    return;
                }
            case 20:
                CameraHandle cameraHandle = (CameraHandle) target;
                CameraStateObserver stateObserver = (CameraStateObserver) argument;
                cameraHandle.getCameraInfoHandle().getCameraState().removeObserver(stateObserver);
                return;
            case 21:
                CameraInfoHandle infoHandle = (CameraInfoHandle) target;
                CameraStateListener stateListener = (CameraStateListener) argument;
                infoHandle.getCameraState().observeForever(stateListener);
                return;
            case 22:
                CameraRegistry registry = (CameraRegistry) target;
                CameraHandle cameraState = (CameraHandle) argument;
                // Works under the registry lock. Removing the last camera passes null to
                // releaseCompleter.a and clears both release fields. Example: with two cameras,
                // the first removal completes nothing and the second empties the set.
                synchronized (registry.lock) {
                    registry.cameras.remove(cameraState);
                    if (registry.cameras.isEmpty()) {
                        registry.releaseCompleter.getClass();
                        registry.releaseCompleter.a(null);
                        registry.releaseCompleter = null;
                        registry.releaseFuture = null;
                    }
                }
                return;
            case 23:
                androidx.camera.core.b cameraX = (androidx.camera.core.b) target;
                androidx.concurrent.futures.b shutdownCompleter = (androidx.concurrent.futures.b) argument;
                CameraRepository repository = cameraX.g;
                CameraStateRegistry stateRegistry = repository.stateRegistry;
                // Clears every camera state collection and resets the open count as one step under
                // the registry lock.
                synchronized (stateRegistry.lock) {
                    stateRegistry.cameraStates.clear();
                    stateRegistry.openCameras.clear();
                    stateRegistry.pendingCameras.clear();
                    stateRegistry.listeners.clear();
                    stateRegistry.openCount = 0;
                }
                repository.coordinator.shutdown();
                // The executor's thread pool is shut down only when cameraX.d is a CameraExecutor,
                // and other executors are left running. Both this and f.quit() are skipped when
                // cameraX.f is null.
                if (cameraX.f != null) {
                    Executor executor = cameraX.d;
                    if (executor instanceof CameraExecutor) {
                        CameraExecutor cameraExecutor = (CameraExecutor) executor;
                        synchronized (cameraExecutor.lock) {
                            if (!cameraExecutor.threadPool.isShutdown()) {
                                cameraExecutor.threadPool.shutdown();
                            }
                        }
                    }
                    cameraX.f.quit();
                }
                // The caller's completer receives null only after all the shutdown steps above
                // have run.
                shutdownCompleter.a(null);
                return;
            case 24:
                com.google.common.util.concurrent.ClosingFuture closingFuture = (ClosingFuture) target;
                ClosingFuture.b((com.google.common.util.concurrent.ClosingFuture.ValueAndCloserConsumer) argument, closingFuture);
                return;
            case 25:
                CodeGenUtil.b((BufferedReader) target, (StringBuilder) argument);
                return;
            case 26:
                androidx.activity.a._access$addObserverForBackInvoker((androidx.activity.a) target, (androidx.activity.f) argument);
                return;
            case 27:
                // Every listener receives the same events, in list order.
                List accessibilityEventListeners = (List) target;
                AccessibilityEvents accessibilityEventsEvent = (AccessibilityEvents) argument;
                Iterator it = accessibilityEventListeners.iterator();
                while (it.hasNext()) {
                    ((AccessibilityEventListener) it.next()).onEvents(accessibilityEventsEvent.events);
                }
                return;
            case 28:
                completeFuture();
                return;
            // ADS stream close. Unless the stream is already closed, this case resets the backoff
            // when needed, converts the status into the error sent to the call and schedules a
            // retry. For a failing status it then reports errors to subscriptions still waiting on
            // the authorities of the closing client.
            default:
                AdsStreamHandle streamInfo = (AdsStreamHandle) target;
                ErrorStatus status = (ErrorStatus) argument;
                XdsLogger$XdsLogLevel debugLevel = XdsLogger$XdsLogLevel.DEBUG;
                XdsControlClient adsStream = streamInfo.client;
                Stopwatch stopwatch = adsStream.stopwatch;
                XdsClientLogger xdsLogger = adsStream.logger;
                if (!streamInfo.closed) {
                    // A new backoff policy and a reset stopwatch are used after a stream that got
                    // a response, or when no policy exists yet. Otherwise the policy and the
                    // elapsed time carry over from earlier attempts.
                    if (streamInfo.responseReceived || adsStream.retryBackoffPolicy == null) {
                        adsStream.backoffPolicyProvider.getClass();
                        adsStream.retryBackoffPolicy = BackoffPolicyProvider.newPolicy();
                        stopwatch.reset();
                    }
                    if (streamInfo.responseReceived) {
                        if (!status.isOk()) {
                            xdsLogger.log(debugLevel, "ADS stream closed with error {0}: {1}. However, a response was received, so this will not be treated as an error. Cause: {2}", status.code, status.description, status.cause);
                            status = ErrorStatus.OK;
                        } else {
                            XdsClientLogger.logOnly(xdsLogger.logId, XdsClientLogger.toJavaLevel(debugLevel), "ADS stream closed by server after a response was received");
                        }
                    } else {
                        // Without a response, even an OK close becomes UNAVAILABLE, so the error
                        // reporting below still runs.
                        adsStream.streamClosedNoResponse = true;
                        if (status.isOk()) {
                            status = ErrorStatus.UNAVAILABLE.withDescription("ADS stream closed with OK before receiving a response");
                        }
                        xdsLogger.log(XdsLogger$XdsLogLevel.ERROR, "ADS stream failed with status {0}: {1}. Cause: {2}", status.code, status.description, status.cause);
                    }
                    StatusException error = status.asException();
                    // Marks the stream closed and clears activeStream only if it still points to
                    // this stream, then sends the error to the call.
                    if (!streamInfo.closed) {
                        streamInfo.closed = true;
                        if (adsStream.activeStream == streamInfo) {
                            adsStream.activeStream = null;
                        }
                        streamInfo.call.sendError(error);
                    }
                    TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                    long nanos = stopwatch.elapsed(timeUnit);
                    // The retry delay is the next backoff minus the time already elapsed, floored
                    // at zero. Example: a 1 s backoff with 300 ms elapsed gives 700 ms, and with
                    // 1.5 s elapsed the retry is scheduled with no delay.
                    long max = Math.max(0L, adsStream.retryBackoffPolicy.nextBackoffNanos() - nanos);
                    adsStream.retryTimer = adsStream.syncContext.schedule(new ClientTask(adsStream, 1), max, timeUnit, adsStream.timeService);
                    ResponseHandler responseHandler = adsStream.responseHandler;
                    boolean wasResponseReceived = streamInfo.responseReceived;
                    ResourceWatchers resourceWatchers = responseHandler.watchers;
                    // The watcher state below may only be touched inside the sync context, and the
                    // call throws when run elsewhere.
                    resourceWatchers.syncContext.throwIfNotInThisContext();
                    HashMap activeClients = resourceWatchers.activeClients;
                    ServerInfo serverInfo = responseHandler.serverInfo;
                    XdsControlClient closingClient = (XdsControlClient) activeClients.get(serverInfo);
                    // With no active client for this server, neither timer cleanup nor failure
                    // reporting happens.
                    if (closingClient == null) {
                        resourceWatchers.logger.log(debugLevel, "Couldn't find closing CPC for {0}, so skipping cleanup and reporting", serverInfo);
                        return;
                    }
                    ResourceWatchers.cleanUpResourceTimers(resourceWatchers, closingClient);
                    // An OK status at this point means a response arrived, so only the timers need
                    // cleaning up.
                    if (status.isOk()) {
                        return;
                    }
                    MetricReporter metricReporter = resourceWatchers.metricReporter;
                    // Counts one server failure, labelled with the reporter's target and the
                    // server's target.
                    metricReporter.recorder.addLongCounter(MetricReporter.SERVER_FAILURE_COUNTER, Arrays.asList(metricReporter.target, serverInfo.target), Collections.EMPTY_LIST);
                    // Authorities served by the closing client. Entries are removed from this
                    // collection as subscriptions with cached data are found.
                    Collection keys = resourceWatchers.authoritiesFor(closingClient);
                    Iterator it2 = resourceWatchers.subscribersByType.values().iterator();
                    while (it2.hasNext()) {
                        for (ResourceSubscription subscription : (Collection<ResourceSubscription>) ((Map) it2.next()).values()) {
                            // only subscriptions still waiting for a first result are affected
                            boolean hasNoResult = subscription.data == null && !subscription.absent;
                            String authority = subscription.authority;
                            if (hasNoResult && keys.contains(authority)) {
                                // If no response came and cached data exists, the authority is
                                // dropped instead of reporting an error, and the method returns
                                // once no authorities remain. Otherwise the subscription gets the
                                // error. Example: with keys {A, B}, a subscription on A with
                                // cached data leaves {B}, and a subscription on B without cached
                                // data gets onError.
                                if (!wasResponseReceived && ResourceWatchers.cachedResult(resourceWatchers, subscription).hasData) {
                                    keys.remove(authority);
                                    if (keys.isEmpty()) {
                                        return;
                                    }
                                } else {
                                    subscription.onError(status, null);
                                }
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
