/*
 * Lets one object stand in for nine callback interfaces, each instance holding a kind, a target
 * and an argument fixed at construction. apply, attachCompleter and execute branch on kind to
 * choose a camera snapshot, a capture-session surface check, a surface hand-off or an event-store
 * write. The other methods ignore kind: they cast target and argument straight to the types their
 * callback needs and forward them, with any callback input, to a static helper or a subscriber.
 * The fields are final, so a target or argument of the wrong type fails with ClassCastException
 * only when the matching method runs.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.framework.PacketListCallback;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskRunner;
import com.google.mediapipe.tasks.core.logging.TasksStatsLogger;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.io.filefilter.SizeFileFilter;
import org.apache.commons.io.function.IOSupplier;
import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFSignatureLine;

public final class CallbackDispatcher implements ResultSubscriber, IOSupplier, CompleterAttacher, AsyncFunction2, PacketListCallback, StoreTask, SignatureLine.AddPictureData, ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    /**
     * kind is read only by apply, attachCompleter and execute; target and argument are cast to
     * different types depending on which callback method is invoked.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackDispatcher(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Passes the signature line and sheet held in the fields, together with the picture bytes and
     * type, to a static helper of XSSFSignatureLine and returns its string as is.
     */
    @Override
    public String addPictureData(final byte[] array, final PictureType pictureType) {
        return XSSFSignatureLine.a((XSSFSignatureLine)this.target, (XSSFSheet)this.argument, array, pictureType);
    }

    /**
     * Kind 3 checks the surfaces gathered for a capture session; every other kind falls to the
     * default branch and starts a snapshot from the stage's processor. Failures of the work itself
     * come back inside the returned future, but a failed cast, an empty argument list or a null
     * option still throws directly.
     */
    @Override
    public ListenableFuture apply(final Object o) {
        switch (this.kind) {
            default: {
                final CaptureStage stage = (CaptureStage)this.target;
                final ArrayList list = (ArrayList)this.argument;
                final Void ignored = (Void)o;
                final TaskCallbackAdapter adapter = (TaskCallbackAdapter)stage.callbackAdapter;
                // Only the first CaptureConfig in the argument list is read; with no quality
                // option set the quality is 100, and with no rotation option the rotation is 0.
                final Integer quality = (Integer)((CaptureConfig)list.get(0)).options.retrieveOption(CaptureConfig.OPTION_QUALITY, 100);
                Objects.requireNonNull(quality);
                final int intValue = quality;
                final Integer rotation = (Integer)((CaptureConfig)list.get(0)).options.retrieveOption(CaptureConfig.OPTION_ROTATION, 0);
                Objects.requireNonNull(rotation);
                final int intValue2 = rotation;
                // The processor node is read from the adapter's pipeline at call time; when it is
                // null no snapshot work is posted and the caller gets a future carrying the
                // not-ready exception.
                final Releasable processorNode = ((CapturePipeline)adapter.target).processorNode;
                ListenableFuture future;
                if (processorNode == null) {
                    final Exception ex = new Exception("Failed to take picture: pipeline is not ready.");
                    future = new ImmediateFuture(ex, 1);
                }
                else {
                    final SurfaceSession surfaceSession = (SurfaceSession)processorNode.processor;
                    // The completer and resultFuture are linked to each other before anything is
                    // posted, so the frame callback completes the same future the caller receives.
                    final androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
                    completer.c = new CancellationFuture();
                    final ListenableFuture2 resultFuture = new ListenableFuture2(completer);
                    completer.b = resultFuture;
                    completer.a = StringFormatter.class;
                    try {
                        // Posting can throw; the catch below routes that exception into
                        // resultFuture, so apply still returns a future instead of throwing.
                        surfaceSession.post(new SwitchRunnable(11, surfaceSession, new FrameCallback(intValue, intValue2, completer)), new CompleterCallback(completer, 0));
                        completer.a = "DefaultSurfaceProcessor#snapshot";
                    }
                    catch (final Exception ex2) {
                        resultFuture.setException(ex2);
                    }
                    future = FutureUtils.wrapFuture(resultFuture);
                }
                return future;
            }
            case 3: {
                final SyncSession session = (SyncSession)this.target;
                final ArrayList list2 = (ArrayList)this.argument;
                final List list3 = (List)o;
                DebugLog.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + list3);
                ImmediateFuture result;
                // An empty result list is rejected first, so the null lookup below never runs on
                // it.
                if (list3.isEmpty()) {
                    final IllegalArgumentException ex3 = new IllegalArgumentException("Unable to open capture session without surfaces");
                    result = new ImmediateFuture(ex3, 1);
                }
                else if (list3.contains(null)) {
                    // The two lists are positional: a null at index i in the results marks a
                    // closed surface, and the holder at the same index of the argument list goes
                    // into the exception. For results [s0, null, s2] the exception carries
                    // argument.get(1).
                    final DeferrableSurface$SurfaceClosedException ex4 = new DeferrableSurface$SurfaceClosedException("Surface closed", (DeferrableSurfaceHolder)list2.get(list3.indexOf(null)));
                    result = new ImmediateFuture(ex4, 1);
                }
                else {
                    // Only a non-empty list with no nulls yields a completed future of the
                    // surfaces themselves.
                    result = FutureUtils.immediateFuture(list3);
                }
                return result;
            }
        }
    }

    /**
     * The returned string only labels the operation; completion happens later through the
     * completer. Kind 2 stores the completer, and every other kind takes the default branch and
     * provides the surface.
     */
    @Override
    public Object attachCompleter(final androidx.concurrent.futures.b completer) {
        Object o = null;
        switch (this.kind) {
            default: {
                final TexturePreview preview = (TexturePreview)this.target;
                final Surface surface = (Surface)this.argument;
                DebugLog.debug("TextureViewImpl", "Surface set on Preview.");
                // The completer is wrapped in the callback passed to provideSurface, so this
                // future completes through that callback and not in this method.
                preview.surfaceRequest.provideSurface(surface, ObjectsUtil.getDefaultDispatcher(), new ConsumerCallback2(completer, 2));
                o = "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]";
                break;
            }
            case 2: {
                // Storing the completer in the shared AtomicReference lets whoever holds that
                // reference complete the future later; a second call replaces the earlier
                // completer.
                final SurfaceRequestResult surfaceRequestResult = (SurfaceRequestResult)this.target;
                ((AtomicReference)this.argument).set(completer);
                o = "SurfaceRequest-surface-recreation(" + surfaceRequestResult.hashCode() + ")";
                break;
            }
        }
        return o;
    }

    /**
     * Both branches return null: kind 6 deletes events by id from the event store, and any other
     * kind records drop counts in the metrics store.
     */
    @Override
    public Object execute() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final EventUploader uploader = (EventUploader)this.target;
        switch (kind) {
            default: {
                // The argument maps each key string to an Integer count, widened to long for
                // recordDropped; a map {k=3} records 3 drops for k with reason INVALID_PAYLOD.
                for (final Map.Entry entry : (Set<Map.Entry>)((HashMap)argument).entrySet()) {
                    final LocalEventStore metricsStore = (LocalEventStore)uploader.metricsStore;
                    final long n = ((Integer)entry.getValue()).intValue();
                    final String s = (String)entry.getKey();
                    metricsStore.recordDropped(n, LogEventDropped$Reason.INVALID_PAYLOD, s);
                }
                return null;
            }
            case 6: {
                final Iterable iterable = (Iterable)argument;
                final LocalEventStore eventStore = (LocalEventStore)uploader.eventStore;
                eventStore.getClass();
                // The DELETE is built and executed only when at least one id is present, so an
                // empty iterable never compiles a statement.
                if (iterable.iterator().hasNext()) {
                    final String string = "DELETE FROM events WHERE _id in ".concat(LocalEventStore.toInClause(iterable));
                    eventStore.getDatabase().compileStatement(string).execute();
                }
                return null;
            }
        }
    }

    /**
     * Passes the size filter and path held in the fields to a static helper of SizeFileFilter and
     * returns its result.
     */
    @Override
    public Object get() {
        return SizeFileFilter.a((SizeFileFilter)this.target, (Path)this.argument);
    }

    /**
     * The incoming item is not used: the stored target, cast to CompletionPair, is what the
     * subscriber held in argument receives.
     */
    @Override
    public void deliver(final ResultItem item) {
        ((ResultSubscriber)this.argument).deliver((CompletionPair)this.target);
    }

    /**
     * Forwards the target, the stored Purchase and the billing result to a static helper, target
     * first.
     */
    @Override
    public void onAcknowledgePurchaseResponse(final BillingResult billingResult) {
        com.dortalor.sdk.ik_sdk.d.q0.a((com.dortalor.sdk.ik_sdk.d.q0)this.target, (Purchase)this.argument, billingResult);
    }

    /**
     * Forwards the target, the stored product query object and both billing results to a static
     * helper.
     */
    @Override
    public void onProductDetailsResponse(final BillingResult billingResult, final QueryProductDetailsResult queryProductDetailsResult) {
        com.dortalor.sdk.ik_sdk.d.q0.a((com.dortalor.sdk.ik_sdk.d.q0)this.target, (com.dortalor.sdk.ik_sdk.d.m)this.argument, billingResult, queryProductDetailsResult);
    }

    /**
     * Forwards the output handler, the stats logger and the incoming packet list to a static
     * TaskRunner helper.
     */
    @Override
    public void process(final List list) {
        TaskRunner.a((OutputHandler)this.target, (TasksStatsLogger)this.argument, list);
    }
}
