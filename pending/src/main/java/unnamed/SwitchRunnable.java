/*
 * Packs a deferred call into a Runnable. The constructor stores an opcode and two untyped
 * operands, and run casts both operands to the types that opcode expects before calling the
 * matching target; targets include CrashlyticsCore, Cursor, the single and dual surface
 * processors, resolve listeners and PlayerCore. Callers must pair each opcode with operands of the
 * right types, since a mismatch only shows up as a ClassCastException inside run. Every case
 * returns or throws, so none falls through to the next.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.inmobi.media.G6;
import com.inmobi.media.I0;
import com.inmobi.media.Ic;
import com.inmobi.media.P7;
import com.inmobi.media.Q0;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.impl.store.Cursor;

// Runs one of several deferred actions, chosen by opcode.
public final class SwitchRunnable implements Runnable {
    public final int opcode;
    public final Object first;
    public final Object second;

    public SwitchRunnable(final int opcode, final Object first, final Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes opcode 9 and stores the view in first and the rect in second, the order in which case
     * 9 casts them.
     */
    public SwitchRunnable(final ViewBoundsHelper first, final View second, final Rect rect) {
        this.opcode = 9;
        this.first = second;
        this.second = rect;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        // Starts true and is read only by opcode 21, which sets it false when no discontinuity
        // needs reporting.
        boolean positionDiscontinuity = true;
        switch (opcode) {
            // Opcodes 0 to 2 hand second to a CrashlyticsCore static helper as a Map, a Throwable
            // or a String respectively.
            case 0:
                CrashlyticsCore.h((CrashlyticsCore) first, (Map) second);
                return;
            case 1:
                CrashlyticsCore.c((CrashlyticsCore) first, (Throwable) second);
                return;
            case 2:
                CrashlyticsCore.d((CrashlyticsCore) first, (String) second);
                return;
            // Opcodes 3 to 6 forward to Cursor static helpers; only opcode 3 passes second without
            // a cast.
            case 3:
                Cursor.B2((Cursor) first, second);
                return;
            case 4:
                Cursor.c3((Cursor) first, (XmlCursor.XmlBookmark) second);
                return;
            case 5:
                Cursor.T2((Cursor) first, (Map) second);
                return;
            case 6:
                Cursor.L2((Cursor) first, (Collection) second);
                return;
            case 7:
                ErrorCallback$Dispatcher.dispatch((ErrorCallback) first, (Throwable) second);
                return;
            case 8:
                {
                    RendererEventTask task = (RendererEventTask) first;
                    RendererEvent event = (RendererEvent) second;
                    RendererEventDispatcher dispatcher = ((EventRenderer) task.owner).eventDispatcher;
                    Handler handler = dispatcher.handler;
                    // With no handler the event is dropped silently. Otherwise it is posted, so it
                    // reaches the dispatcher later on that handler's thread.
                    if (handler != null) {
                        handler.post(new RendererEventRunnable(dispatcher, event, 2));
                    }
                    return;
                }
            case 9:
                {
                    View view = (View) first;
                    ViewBoundsHelper.applyBounds((Rect) second, view);
                    return;
                }
            case 10:
                {
                    androidx.fragment.app.e effect = (TransitionEffect) first;
                    androidx.fragment.app.z operation = (androidx.fragment.app.z) second;
                    // The effect runs before the log line, so the message is written only after
                    // the effect returns.
                    effect.a();
                    if (androidx.fragment.app.u.H(2)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }
                    return;
                }
            case 11:
                {
                    SingleSurfaceProcessor processor = (SingleSurfaceProcessor) first;
                    PendingTask pendingTask = (PendingTask) second;
                    // Only queues the task; nothing here runs it.
                    processor.pendingTasks.add(pendingTask);
                    return;
                }
            case 12:
                {
                    SingleSurfaceProcessor processor = (SingleSurfaceProcessor) first;
                    SurfaceOutputRequest output = (SurfaceOutputRequest) second;
                    // The output's close listener holds both the processor and the output. The
                    // surface is registered with the renderer before it is recorded in
                    // outputSurfaces.
                    Surface surface = output.getSurface(processor.glExecutor, new SurfaceCloseListener(1, processor, output));
                    processor.renderer.registerOutputSurface(surface);
                    processor.outputSurfaces.put(output, surface);
                    return;
                }
            case 13:
                {
                    SingleSurfaceProcessor processor = (SingleSurfaceProcessor) first;
                    SurfaceInputRequest request = (SurfaceInputRequest) second;
                    // The count rises before the renderer checks, so it has already grown if
                    // either check throws.
                    processor.inputSurfaceCount++;
                    SingleTextureRenderer renderer = processor.renderer;
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkGlThread(renderer.glThread);
                    // Each input gets a new SurfaceTexture over the renderer's single texture id,
                    // sized to the request; for example, a 1280x720 request gives a 1280x720
                    // default buffer.
                    SurfaceTexture texture = new SurfaceTexture(renderer.textureId);
                    Size resolution = request.resolution;
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    GlExecutor executor = processor.glExecutor;
                    request.addCancellationListener(executor, new RequestCancelTask(10, processor, request));
                    request.provideSurface(surface, executor, new SurfaceResultCallback(processor, request, texture, surface));
                    // The frame listener is attached last, after the surface is offered, and frame
                    // callbacks arrive on glHandler's thread.
                    texture.setOnFrameAvailableListener(processor, processor.glHandler);
                    return;
                }
            case 14:
                {
                    TrackedSurface trackedSurface = (TrackedSurface) first;
                    String stackTrace = (String) second;
                    try {
                        // get blocks this thread until the surface terminates, so this opcode must
                        // run where blocking is allowed.
                        trackedSurface.terminationFuture.get();
                        // Only normal termination lowers activeCount; the failure path below
                        // leaves it unchanged.
                        trackedSurface.logCounts(TrackedSurface.activeCount.decrementAndGet(), TrackedSurface.totalCount.get(), "Surface terminated");
                        return;
                    } catch (Exception e) {
                        CameraLogger.error("DeferrableSurface", "Unexpected surface termination for " + trackedSurface + "\nStack Trace:\n" + stackTrace);
                        // closed and useCount are read under the surface's lock so the message
                        // shows one consistent pair. The failure surfaces as
                        // IllegalArgumentException with the original exception as its cause.
                        synchronized (trackedSurface.lock) {
                            Object[] args = new Object[3];
                            Boolean closed = trackedSurface.closed;
                            int useCount = trackedSurface.useCount;
                            args[0] = trackedSurface;
                            args[1] = closed;
                            args[2] = useCount;
                            throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                    args), e);
                        }
                    }
                }
            case 15:
                DeviceCacheManager.a((DeviceCacheManager) first, (Context) second);
                return;
            case 16:
                {
                    ResolveTask task = (ResolveTask) first;
                    ResolveFailure failure = (ResolveFailure) second;
                    // Turns a failure status into an error result. checkNotNull throws on a null
                    // status, and checkArgument throws before the listener is called if the status
                    // is OK.
                    ResolveListener listener = (ResolveListener) task.listener;
                    ResolveResultBuilder builder = ResolveResults.newBuilder();
                    CallStatus status = (CallStatus) failure.status;
                    StatusOrAddresses result = new StatusOrAddresses(Preconditions.checkNotNull(status, "status"), null);
                    Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
                    builder.setAddressesOrError(result);
                    listener.onResult(builder.build());
                    return;
                }
            case 17:
                {
                    ResolveTask task = (ResolveTask) first;
                    // The caller has already filled the builder; only building and delivery happen
                    // here.
                    ResolveResultBuilder builder = (ResolveResultBuilder) second;
                    ((ResolveListener) task.listener).onResult(builder.build());
                    return;
                }
            case 18:
                {
                    ResolveTask task = (ResolveTask) first;
                    IOException error = (IOException) second;
                    ResolveListener listener = (ResolveListener) task.listener;
                    ResolveResultBuilder builder = ResolveResults.newBuilder();
                    // An IOException becomes an UNAVAILABLE status carrying it as the cause. Since
                    // UNAVAILABLE is not OK, the checkArgument below passes.
                    CallStatus status = CallStatus.UNAVAILABLE.withDescription("Unable to resolve host " + ((io.grpc.internal.c) task.resolver).f).withCause(error);
                    StatusOrAddresses result = new StatusOrAddresses(Preconditions.checkNotNull(status, "status"), null);
                    Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
                    builder.setAddressesOrError(result);
                    listener.onResult(builder.build());
                    return;
                }
            case 19:
                {
                    DualSurfaceProcessor processor = (DualSurfaceProcessor) first;
                    SurfaceInputRequest request = (SurfaceInputRequest) second;
                    processor.inputSurfaceCount++;
                    DualTextureRenderer renderer = processor.renderer;
                    boolean primary = request.primary;
                    Size resolution = request.resolution;
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkGlThread(renderer.glThread);
                    // request.primary picks which of the renderer's two texture ids the new
                    // SurfaceTexture wraps.
                    SurfaceTexture texture = new SurfaceTexture(primary ? renderer.primaryTextureId : renderer.secondaryTextureId);
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    request.provideSurface(surface, processor.glExecutor, new DualSurfaceResultCallback(processor, texture, surface));
                    // Only the secondary texture gets a frame listener here; the primary one is
                    // just stored.
                    if (primary) {
                        processor.primaryTexture = texture;
                    } else {
                        processor.secondaryTexture = texture;
                        texture.setOnFrameAvailableListener(processor, processor.glHandler);
                    }
                    return;
                }
            case 20:
                {
                    DualSurfaceProcessor processor = (DualSurfaceProcessor) first;
                    SurfaceOutputRequest output = (SurfaceOutputRequest) second;
                    // Same as opcode 12, but the close listener is built with kind 2 for the dual
                    // processor.
                    Surface surface = output.getSurface(processor.glExecutor, new SurfaceCloseListener(2, processor, output));
                    processor.renderer.registerOutputSurface(surface);
                    processor.outputSurfaces.put(output, surface);
                    return;
                }
            case 21:
                {
                    PlayerCore player = (PlayerCore) first;
                    PlaybackInfoChange update = (PlaybackInfoChange) second;
                    // Acks are subtracted first, and discontinuity info is kept even while acks
                    // remain, so the later update that brings the count to zero still reports it.
                    int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                    if (update.positionDiscontinuity) {
                        player.pendingDiscontinuityReason = update.discontinuityReason;
                        player.pendingDiscontinuity = true;
                    }
                    // Only an exact zero applies the update. For example, 3 pending minus 2 acked
                    // leaves 1, and nothing more happens now.
                    if (pendingAcks == 0) {
                        MediaTimeline timeline = ((TimelinePosition) update.playbackInfo).timeline;
                        // Moving from a non-empty timeline to an empty one resets the masking
                        // window index to -1 and its position to 0.
                        if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                            player.maskingWindowIndex = -1;
                            player.maskingWindowPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            List list = Arrays.asList(((PlaylistMediaTimeline) timeline).timelines);
                            // A non-empty timeline must be a PlaylistMediaTimeline with one child
                            // per source holder snapshot, or the cast or checkState fails. Each
                            // snapshot then takes its matching child.
                            Checks.checkState(list.size() == player.mediaSourceHolderSnapshots.size());
                            for (int i = 0; i < list.size(); i++) {
                                ((SourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(i)).timeline = (MediaTimeline) list.get(i);
                            }
                        }
                        boolean pendingDiscontinuity = player.pendingDiscontinuity;
                        // This value, Long.MIN_VALUE plus one, is what gets passed when no
                        // discontinuity position is computed.
                        long discontinuityPositionUs = -9223372036854775807L;
                        if (pendingDiscontinuity) {
                            // A pending discontinuity is dropped when the period is unchanged and
                            // the new start equals the current position, since the position did
                            // not move.
                            if (((TimelinePosition) update.playbackInfo).periodId.equals(player.playbackInfo.periodId)
                                    && ((TimelinePosition) update.playbackInfo).discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                                positionDiscontinuity = false;
                            }
                            if (positionDiscontinuity) {
                                if (!timeline.isEmpty() && !((TimelinePosition) update.playbackInfo).periodId.isAd()) {
                                    TimelinePosition newInfo = (TimelinePosition) update.playbackInfo;
                                    PeriodId periodId = newInfo.periodId;
                                    long startPositionUs = newInfo.discontinuityStartPositionUs;
                                    Object periodUid = periodId.periodUid;
                                    PeriodInfo period = player.period;
                                    timeline.getPeriodByUid(periodUid, period);
                                    // For a non-ad period in a non-empty timeline, the start is
                                    // shifted into window time: a start of 2,000,000 us in a
                                    // period that sits 500,000 us into its window gives 2,500,000
                                    // us. Ad periods and empty timelines keep the raw start.
                                    discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                                } else {
                                    discontinuityPositionUs = ((TimelinePosition) update.playbackInfo).discontinuityStartPositionUs;
                                }
                            }
                        } else {
                            positionDiscontinuity = false;
                        }
                        // The pending flag is cleared before updatePlaybackInfo runs, so it never
                        // stays set across a delivered update.
                        player.pendingDiscontinuity = false;
                        // pendingDiscontinuityReason holds the last reason stored, which may come
                        // from an earlier update if this one set none.
                        player.updatePlaybackInfo((TimelinePosition) update.playbackInfo, 1, positionDiscontinuity,
                                player.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                    }
                    return;
                }
            case 22:
                HashMapHandler.handle((HashMapHandler) first, (HashMap) second);
                return;
            case 23:
                ((FutureAttacher) first).attach((androidx.concurrent.futures.b) second);
                return;
            case 24:
                {
                    androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) first;
                    ListenableFuture2 future = (ListenableFuture2) second;
                    // The completer is called with null before the future is cancelled with
                    // interruption allowed.
                    completer.a(null);
                    future.cancel(true);
                    return;
                }
            case 25:
                G6.a((G6) first, (Context) second);
                return;
            case 26:
                I0.a((P7) first, (Q0) second);
                return;
            case 27:
                Ic.a((Ic) first, second);
                return;
            case 28:
                {
                    Disposable primary = (Disposable) first;
                    Disposable secondary = (Disposable) second;
                    // The first disposable must be non-null; the second is optional and is
                    // disposed after the first.
                    primary.dispose();
                    if (secondary != null) {
                        secondary.dispose();
                    }
                    return;
                }
            default:
                // Any opcode not listed above, whether above 28 or negative, ends up here.
                ImageDownload.a((ImageDownload) first, (TaskCompletionSource) second);
                return;
        }
    }
}
