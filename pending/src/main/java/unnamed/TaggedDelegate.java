/*
 * Each callback method casts the stored target to the type it needs, then either hands off to a
 * static helper of that type or does the work inline. attachCompleter (7), construct (17), invoke
 * (22), onSuccess (1), then(Task) (20) and onFragmentResult (8) test mode for the value shown; any
 * other mode takes their default branch. A target of the wrong type fails with ClassCastException
 * when the callback runs. The inline bodies post a gzip JSON batch over HTTP, shut down a camera
 * registry, build audio track lists, fail or retry image captures, and throttle live-camera
 * frames.
 */
package unnamed;

import android.media.Image;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.ImageCaptureException;
import androidx.media3.common.PlaybackException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureImageFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.live.GraphicOverlayManager;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Result;

import org.apache.commons.compress.compressors.lz4.BlockLZ4CompressorOutputStream;
import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream;
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor;
import org.apache.commons.compress.utils.ByteUtils;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.poi.poifs.crypt.ChunkedCipherOutputStream;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;
import org.apache.poi.xssf.streaming.DeferredSXSSFSheet;
import org.apache.poi.xssf.streaming.DeferredSXSSFWorkbook;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

/**
 * Shared implementation of many callback interfaces; {@code mode} selects the behaviour
 * for the interfaces that have more than one.
 */
public final class TaggedDelegate implements ByteUtils.ByteSupplier, OnSuccessListener, LZ77Compressor.Callback,
        ViewCommand, CompleterResolver, FrameAnalyzer, FutureTransform, FragmentResultHandler, ImageAvailableListener,
        IOSupplier, POIFSWriterListener, ClosingFuture.AsyncClosingFunction, SuccessContinuation, ObjectConstructor,
        Deferred.DeferredHandler, Continuation, ListenerEvent, TrackInfoFactory, SXSSFWorkbook.ISheetInjector,
        TouchExplorationListener, ResultCallback {
    /**
     * Chooses the branch in the callbacks that switch on it. It is never changed after
     * construction.
     */
    public final int mode;
    /**
     * The object each callback casts and works on. Its required type depends on which interface
     * the caller uses and, in switching methods, on mode.
     */
    public final Object target;

    /**
     * Keeps only target and mode; the marker takes no part in any behaviour.
     */
    public TaggedDelegate(final DelegateMarker marker, final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    public TaggedDelegate(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Posts cache.requestBody as gzip JSON to cache.url and returns a RetryInput of status,
     * redirect URL and next-request delay. Connect or unknown-host failures while writing give
     * 500, and other encoding or I/O failures give 400, with no response read. A 200 reply is
     * parsed for nextRequestMillis. 301, 302 and 307 return the Location URL. Any other status
     * comes back unchanged, with no URL and zero delay.
     */
    public RetryInput sendRequest(final Cache cache) throws IOException {
        final TransportBackend backend = (TransportBackend) this.target;
        final URL requestUrl = (URL) cache.url;
        final String logTag = "TRuntime.".concat("CctTransportBackend");
        // Priority 4 is Log.INFO, so the target URL is logged only when INFO is enabled for this
        // tag.
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", requestUrl));
        }
        final HttpURLConnection url = (HttpURLConnection) requestUrl.openConnection();
        // The connect timeout is a fixed 30 seconds, while the read timeout comes from the
        // backend.
        url.setConnectTimeout(30000);
        url.setReadTimeout(backend.readTimeout);
        url.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the status check below and
        // are reported with their Location.
        url.setInstanceFollowRedirects(false);
        url.setRequestMethod("POST");
        url.setRequestProperty("User-Agent", String.format("datatransport/%s %s/%s", "3.3.0", "android", ""));
        // These headers match the streams below: the request is gzip-compressed JSON and a gzip
        // reply is accepted.
        url.setRequestProperty("Content-Encoding", "gzip");
        url.setRequestProperty("Content-Type", "application/json");
        url.setRequestProperty("Accept-Encoding", "gzip");
        final String a = (String) cache.apiKey;
        // The API key header is sent only when the cache holds a non-null key.
        if (a != null) {
            url.setRequestProperty("X-Goog-Api-Key", a);
        }
        // Try-with-resources closes gzipOutputStream before outputStream, which ends the gzip data
        // before getResponseCode is called.
        try (OutputStream outputStream = url.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            backend.dataEncoder.encode((LogBatch) cache.requestBody,
                    new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
        } catch (final ConnectException | UnknownHostException ex) {
            TransportLogging.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
            return new RetryInput(500, (URL) null, 0L);
        } catch (final EncodingException | IOException ex) {
            TransportLogging.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
            return new RetryInput(400, (URL) null, 0L);
        }
        final int responseCode = url.getResponseCode();
        final String tag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Status Code: %d", responseCode));
        }
        TransportLogging.debug(url.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLogging.debug(url.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Any status other than the three redirect codes is handled inside this block.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new RetryInput(responseCode, (URL) null, 0L);
            }
            // The reply is wrapped in GZIPInputStream only when the server's Content-Encoding is
            // exactly gzip; otherwise the raw stream is parsed.
            try (InputStream inputStream = url.getInputStream();
                 InputStream responseStream = "gzip".equals(url.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                final long nextRequestMillis = ResponseParser.parse(
                        new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                return new RetryInput(responseCode, (URL) null, nextRequestMillis);
            }
        }
        final String headerField = url.getHeaderField("Location");
        // Without a Location header, new URL(null) throws MalformedURLException, which leaves this
        // method as an IOException.
        return new RetryInput(responseCode, new URL(headerField), 0L);
    }

    @Override
    public void accept(final LZ77Compressor.Block block) {
        // Passes each block from the LZ77 compressor to a static helper of the target output
        // stream.
        BlockLZ4CompressorOutputStream.a((BlockLZ4CompressorOutputStream) this.target, block);
    }

    @Override
    public ListenableFuture apply(final Object o) {
        final CaptureWaitStep step = (CaptureWaitStep) this.target;
        final Boolean ready = (Boolean) o;
        if (Boolean.TRUE.equals(ready)) {
            final long timeoutNanos = step.timeoutNanos;
            final ScheduledExecutorService scheduler = step.scheduler;
            final CameraControlSession session = step.session;
            final ResultPredicate predicate = new ResultPredicate(5);
            // Integer division turns nanoseconds into milliseconds: 1,500,000,000 ns gives 1500
            // ms, and anything under 1,000,000 ns gives 0.
            final long timeoutMillis = timeoutNanos / 1000000L;
            final ResultWaiter waiter = new ResultWaiter(predicate);
            session.addCaptureListener(waiter);
            final TaskRunnable removal = new TaskRunnable(18, session, waiter);
            final androidx.camera.core.impl.utils.executor.b executor = session.executor;
            final CompleterFuture future = waiter.future;
            // The TaskRunnable given the session and waiter runs on the session's executor once
            // the waiter's future completes, however it completes.
            future.addListener(removal, executor);
            return FutureHelpers.getFuture(new TimeoutResolver(future, scheduler, timeoutMillis, 1));
        }
        return CompletedFutures.NULL_FUTURE;
    }

    @Override
    public Object attachCompleter(final androidx.concurrent.futures.b b) {
        switch (this.mode) {
            case 7: {
                final androidx.camera.core.b cameraX = (androidx.camera.core.b) this.target;
                cameraX.n.e();
                final CameraRegistry registry = cameraX.a;
                final Object lock = registry.lock;
                ListenableFuture deinitFuture;
                synchronized (lock) {
                    // With no cameras the stored deinit future is reused, or the completed null
                    // future when none exists, so the listener below runs without waiting.
                    final boolean empty = registry.cameras.isEmpty();
                    deinitFuture = registry.deinitFuture;
                    if (empty) {
                        if (deinitFuture == null) {
                            deinitFuture = CompletedFutures.NULL_FUTURE;
                        }
                    } else {
                        // Only the first shutdown that finds cameras creates a deinit future;
                        // later calls reuse registry.deinitFuture.
                        if (deinitFuture == null) {
                            final androidx.concurrent.futures.b deinitCompleter = new androidx.concurrent.futures.b();
                            deinitCompleter.c = new PendingFuture();
                            final CompleterFuture future = new CompleterFuture(deinitCompleter);
                            deinitFuture = future;
                            deinitCompleter.b = future;
                            deinitCompleter.a = DeinitResolver.class;
                            try {
                                // This nested lock is the one already held, and Java monitors are
                                // re-entrant, so it does not block.
                                synchronized (registry.lock) {
                                    registry.deinitCompleter = deinitCompleter;
                                }
                                deinitCompleter.a = "CameraRepository-deinit";
                            } catch (final Exception e) {
                                future.setException(e);
                            }
                            registry.deinitFuture = future;
                        }
                        // Every camera is copied into releasingCameras before release starts. Each
                        // release future gets a TaskRunnable on a direct executor, which runs on
                        // whichever thread completes or registers it. The map is then cleared, so
                        // a later shutdown takes the empty-registry path.
                        registry.releasingCameras.addAll(registry.cameras.values());
                        for (final CameraHandle camera : (Collection<CameraHandle>) registry.cameras.values()) {
                            camera.release().addListener(new TaskRunnable(22, registry, camera),
                                    DirectExecutors.directExecutor());
                        }
                        registry.cameras.clear();
                    }
                }
                // Attached outside the lock, so a future that is already complete runs its
                // listener on cameraX.d without the registry lock held.
                deinitFuture.addListener(new TaskRunnable(23, cameraX, b), cameraX.d);
                return "CameraX shutdownInternal";
            }
            default: {
                final androidx.camera.camera2.internal.m session = (androidx.camera.camera2.internal.m) this.target;
                final String description;
                // Under session.a, a release completer may be set only while none is held; a
                // second call fails the state check.
                synchronized (session.a) {
                    FutureHelpers.checkState(session.l == null, "Release completer expected to be null");
                    session.l = b;
                    description = "Release[session=" + session + "]";
                }
                return description;
            }
        }
    }

    @Override
    public ImmutableList createTrackInfos(final int n, final TrackGroupInfo group, final int[] array) {
        final SelectorParameters parameters = (SelectorParameters) this.target;
        final ImmutableList.Builder builder = ImmutableList.builder();
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            builder.add(new AudioTrackInfo(n, group, trackIndex, parameters, array[trackIndex]));
        }
        return builder.build();
    }

    @Override
    public Object construct() {
        switch (this.mode) {
            case 17: {
                return ConstructorConstructor.e((Class) this.target);
            }
            default: {
                return ConstructorConstructor.s((Constructor) this.target);
            }
        }
    }

    @Override
    public boolean perform(final View view) {
        final BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.target;
        final int unusedState = BottomSheetDragHandleView.m;
        return handleView.c();
    }

    @Override
    public Object get() {
        return CharSequenceInputStream.Builder.b((CharSequenceInputStream.Builder) this.target);
    }

    @Override
    public int getAsByte() throws IOException {
        return ((AbstractLZ77CompressorInputStream) this.target).readOneByte();
    }

    @Override
    public void handle(final Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public void invoke(final Object o) {
        switch (this.mode) {
            case 22: {
                final PlaybackException error = (PlaybackException) this.target;
                ((PlaybackMetrics) o).playbackError = error;
                return;
            }
            default: {
                final DecoderCounterSet counters = (DecoderCounterSet) this.target;
                final PlaybackMetrics metrics = (PlaybackMetrics) o;
                metrics.droppedBufferTotal += counters.droppedBuffers;
                metrics.skippedBufferTotal += counters.skippedBuffers;
                return;
            }
        }
    }

    @Override
    public void onImageAvailable(final ImageSource source) {
        final CaptureImageSink sink = (CaptureImageSink) this.target;
        // Set only in the IllegalStateException branch; the null-image branch keeps its own flag.
        int retrying = 0;
        try {
            final CapturedImage image = source.acquireLatestImage();
            if (image != null) {
                sink.onImageAcquired(image);
                return;
            }
            final PendingCapture current = (PendingCapture) sink.currentRequest;
            if (current != null) {
                final int requestId = current.requestId;
                final ImageCaptureException error = new ImageCaptureException("Failed to acquire latest image", null);
                Threads.checkMainThread();
                // currentRequest is read again and the requestId compared, so the failure reaches
                // only the request that was current when the error was found.
                final PendingCapture latest = (PendingCapture) sink.currentRequest;
                if (latest != null && latest.requestId == requestId) {
                    final CaptureTracker tracker = latest.tracker;
                    final PictureRequest request = tracker.request;
                    Threads.checkMainThread();
                    if (!tracker.aborted) {
                        Threads.checkMainThread();
                        final int remainingRetries = request.remainingRetries;
                        int willRetry;
                        // A retry uses one unit of the budget: 2 becomes 1 and the request is
                        // retried. At 0, the error goes to the request's executor through a
                        // CaptureRunnable and nothing is retried.
                        if (remainingRetries > 0) {
                            request.remainingRetries = remainingRetries - 1;
                            willRetry = 1;
                        } else {
                            willRetry = 0;
                        }
                        if (willRetry == 0) {
                            Threads.checkMainThread();
                            request.executor.execute(new CaptureRunnable(15, request, error));
                        }
                        // In both cases the tracker is finished and its result completer failed
                        // before the listener is asked to retry, so the failed attempt is settled
                        // first.
                        tracker.finish();
                        tracker.resultCompleter.setException(error);
                        if (willRetry != 0) {
                            tracker.listener.retry(request);
                            return;
                        }
                    }
                }
            }
        } catch (final IllegalStateException e) {
            final PendingCapture current = (PendingCapture) sink.currentRequest;
            if (current != null) {
                final int requestId = current.requestId;
                final ImageCaptureException error = new ImageCaptureException("Failed to acquire latest image", e);
                Threads.checkMainThread();
                final PendingCapture latest = (PendingCapture) sink.currentRequest;
                if (latest != null && latest.requestId == requestId) {
                    final CaptureTracker tracker = latest.tracker;
                    final PictureRequest request = tracker.request;
                    Threads.checkMainThread();
                    if (!tracker.aborted) {
                        Threads.checkMainThread();
                        final int remainingRetries = request.remainingRetries;
                        if (remainingRetries > 0) {
                            request.remainingRetries = remainingRetries - 1;
                            retrying = 1;
                        }
                        if (retrying == 0) {
                            Threads.checkMainThread();
                            request.executor.execute(new CaptureRunnable(15, request, error));
                        }
                        tracker.finish();
                        tracker.resultCompleter.setException(error);
                        if (retrying != 0) {
                            tracker.listener.retry(request);
                        }
                    }
                }
            }
        }
    }

    /**
     * While the fragment's flag is set, the overlay's image size and orientation are refreshed
     * from the frame. The frame goes to the live processor only if more than 800 ms have passed
     * and the processor is enabled and not busy. Every frame not handed to the processor is closed
     * here.
     */
    @Override
    public void analyze(final AnalysisFrame frame) {
        final FrameInfo frameInfo = frame.frameInfo;
        final CameraPreviewFragment fragment = (CameraPreviewFragment) this.target;
        if (fragment.needUpdateGraphicOverlayImageSourceInfo) {
            final int rotation = frameInfo.getRotationDegrees();
            // Only 0 and 180 degrees count as unrotated; 90 and 270 set isUnrotated to false.
            final boolean unrotated = rotation == 0 || rotation == 180;
            final GraphicOverlayManager overlay = CameraPreviewFragment.access$getBinding(fragment).graphicOverlay;
            final int width = frame.width;
            final int height = frame.height;
            // A width or height of zero or less throws IllegalStateException before the overlay is
            // changed.
            Preconditions.checkState(width > 0, "image width must be positive", new Object[0]);
            Preconditions.checkState(height > 0, "image height must be positive", new Object[0]);
            overlay.imageWidth = width;
            overlay.imageHeight = height;
            overlay.isUnrotated = unrotated;
            overlay.needUpdateTransformation = true;
            overlay.postInvalidate();
            // The flag is cleared, so the overlay is updated once until the fragment sets the flag
            // again.
            fragment.needUpdateGraphicOverlayImageSourceInfo = false;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        // Frames are only processed at most every 800 ms; the rest are closed straight away.
        if (currentTimeMillis - fragment.lastProcessingTime > 800L) {
            // The timestamp moves before the busy check, so a frame dropped because the processor
            // is busy still starts a new window. With the last time at 1000 ms, a frame at 1700 ms
            // is closed and one at 1900 ms goes on.
            fragment.lastProcessingTime = currentTimeMillis;
            final LiveCameraProcessor liveCameraProcessor = fragment.getLiveCameraProcessor();
            final GraphicOverlayManager overlay = CameraPreviewFragment.access$getBinding(fragment).graphicOverlay;
            if (!liveCameraProcessor.isBusy && liveCameraProcessor.isEnabled) {
                Object result;
                try {
                    final Image image = frame.imageHolder.getImage();
                    // A null image throws here and is caught below like any other failure.
                    Objects.requireNonNull(image);
                    // On success the frame is not closed here; it is handed to
                    // FrameCompleteListener, which is registered on the processing task.
                    result = liveCameraProcessor.process(VisionImage.fromMediaImage(image, frameInfo.getRotationDegrees()), overlay)
                            .addOnCompleteListener(new FrameCompleteListener(frame, 0))
                            .addOnFailureListener(new FailureListener(8));
                } catch (final Throwable t) {
                    // Any throwable from getting the image or starting processing becomes a
                    // Result.Failure. A non-null value from Result.a is logged and the frame is
                    // closed.
                    result = new Result.Failure(t);
                }
                final Throwable failure = Result.a(result);
                if (failure != null) {
                    ErrorLog.INSTANCE.log(failure);
                    frame.close();
                }
                return;
            }
            frame.close();
            return;
        }
        frame.close();
    }

    @Override
    public void onActivityResult(final Object o) {
        DictionaryFragment.lambda$setupPermissionLauncher$0((DictionaryFragment) this.target, (ActivityResult) o);
    }

    @Override
    public void onSuccess(final Object o) {
        switch (this.mode) {
            case 1: {
                AppSetIdProvider.lambda$appSetId$0((AppSetIdProvider) this.target, (AppSetIdInfo) o);
                return;
            }
            default: {
                ((ClickAction2) this.target).invoke(o);
                return;
            }
        }
    }

    @Override
    public void onTouchExplorationStateChanged(final boolean b) {
        final DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
        final TextView editText = delegate.editText;
        if (editText != null) {
            if (editText.getInputType() != 0) {
                return;
            }
            final View endIconView = delegate.endIconView;
            final int importance = b ? 2 : 1;
            final WeakHashMap animators = ViewCompatAccess.animators;
            endIconView.setImportantForAccessibility(importance);
        }
    }

    @Override
    public void processPOIFSWriterEvent(final POIFSWriterEvent event) {
        ChunkedCipherOutputStream.a((ChunkedCipherOutputStream) this.target, event);
    }

    @Override
    public Object then(final Task task) {
        switch (this.mode) {
            case 20: {
                return CrashlyticsWorker.d((Runnable) this.target, task);
            }
            default: {
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            }
        }
    }

    @Override
    public void onFragmentResult(final Bundle bundle, final String s) {
        switch (this.mode) {
            case 8: {
                CaptureImageFragment.lambda$setUpResultListener$0((CaptureImageFragment) this.target, s, bundle);
                return;
            }
            default: {
                DetailDictionaryFragment.lambda$onSendFeedbackResult$0((DetailDictionaryFragment) this.target, s, bundle);
                return;
            }
        }
    }

    @Override
    public void writeSheetData(final OutputStream outputStream) {
        // Lets the workbook write this deferred sheet's data to the given stream through a static
        // helper.
        DeferredSXSSFWorkbook.b((DeferredSXSSFSheet) this.target, outputStream);
    }

    @Override
    public Task then(final Object o) {
        // Continues a config fetch: the stored fetch response and the incoming ConfigContainer go
        // to a static ConfigFetchHandler helper, which returns the next task.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) o);
    }

    @Override
    public ClosingFuture apply(final ClosingFuture.DeferredCloser closer, final Object o) {
        // Adapts the stored AsyncFunction to ClosingFuture's closing-function form, passing along
        // the closer and the input.
        return ClosingFuture.a((AsyncFunction) this.target, closer, o);
    }
}
