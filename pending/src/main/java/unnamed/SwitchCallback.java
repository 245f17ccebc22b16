/*
 * Acts as a single callback object that many unrelated callback interfaces share: each instance
 * holds an int code and three captured values, and each interface method casts those values to the
 * types it needs. The apply, get, then and onPaidEvent methods branch on the code. The other
 * methods ignore it and assume a fixed shape for the captured values. Fields are final, so an
 * instance never changes after construction. In the event store path, execute builds a code-13
 * instance and hands it to the store's inTransaction, whose apply call does the insert.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import androidx.camera.view.PreviewView;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.filefilter.PathVisitorFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.CustomViewSettingsRecordAggregate;
import org.apache.poi.hssf.record.aggregates.PageSettingsBlock;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.WorkbookEvaluator;
import org.apache.poi.ss.formula.ptg.Ptg;

/**
 * Which captured values are valid depends on the method that gets called. A caller must build the
 * instance with the value types that the method (and, where it branches, the code) expects, or the
 * casts throw ClassCastException.
 */
public final class SwitchCallback
        implements Continuation, Action, Resolver, RecordAggregate.RecordVisitor, IOFunction, IOSupplier,
        Listener, Callback, OnSuccessListener, Handler, Supplier, OnPaidEventListener {
    /**
     * Only apply, get, then and onPaidEvent read this code. In each of them, any code without its
     * own case falls to the default branch. An unexpected code therefore runs the default logic
     * and usually fails on its casts.
     */
    public final int type;
    /**
     * The three captured values are stored untyped and are cast only when a callback runs. No
     * check happens at construction time.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The code comes second in the parameter list, after the first value. For example, execute
     * calls new SwitchCallback(eventStore, 13, eventInfo, transportContext), which gives first =
     * eventStore, type = 13, second = eventInfo and third = transportContext.
     */
    public SwitchCallback(Object first, int type, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public Object apply(Object o) {
        // Code 6 delegates to a file helper. Code 12 reads event rows, code 13 inserts one event,
        // and every other code builds a metrics bundle.
        switch (type) {
            case 6:
                // The three captured values and the file attributes argument are passed on
                // unchanged, and the helper's result is returned as-is.
                return PathUtils.c((LinkOption[]) first, (DeleteOption[]) second, (Path) third, (PosixFileAttributes) o);
            case 12: {
                // Code 12 turns each cursor row into a PersistedEvent and appends it to the
                // captured list. It returns null because the result lives in that list. Columns
                // are read as: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding, 5
                // inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id, 10 and
                // 11 experiment blobs.
                SQLiteEventStore eventStore = (SQLiteEventStore) first;
                ArrayList events = (ArrayList) second;
                TransportContext transportContext = (TransportContext) third;
                Cursor cursor = (Cursor) o;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // Any nonzero value in column 7 means the payload sits in the row itself. This
                    // matches the Boolean inline value that code 13 writes.
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder();
                    // The metadata map starts empty, and this loop adds nothing to it.
                    builder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // A null transport name reports an error and ends the whole loop. Events
                    // appended before that row stay in the list, later rows are skipped, and the
                    // method still returns null.
                    if (transportName == null) {
                        ErrorReporter.report("Null transportName");
                        break;
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to the store's default name.
                        TransportName encoding = encodingName == null ? SQLiteEventStore.DEFAULT_NAME : new TransportName(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.encodedPayload = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        TransportName encoding = encodingName == null ? SQLiteEventStore.DEFAULT_NAME : new TransportName(encodingName);
                        SQLiteDatabase database = eventStore.getDatabase();
                        // A payload that is not inline lives in event_payloads chunk rows.
                        // Ordering by sequence_num rebuilds the bytes in the order code 13 wrote
                        // them.
                        Cursor query = database.query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] payload;
                        try {
                            ArrayList chunks = new ArrayList();
                            // The method makes two passes: it first collects the chunks and sums
                            // their lengths, then allocates one exact array and copies into it.
                            // For example, chunks of 3, 3 and 1 bytes give a total of 7, copied at
                            // offsets 0, 3 and 6. With no chunk rows the payload is an empty
                            // array.
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            payload = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payload, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The finally block releases the chunk cursor even if a read or copy
                            // throws.
                            query.close();
                        }
                        builder.encodedPayload = new EncodedPayload(encoding, payload);
                    }
                    // Nullable columns are applied only when present, so the builder keeps its
                    // defaults for missing values.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    // Every event gets the captured transport context. The context is not read
                    // from the row.
                    events.add(new PersistedEvent(eventId, transportContext, builder.build()));
                }
                return null;
            }
            case 13: {
                // Code 13 runs inside the store transaction started by execute. It returns the new
                // events row id, or -1 when the store is full.
                SQLiteEventStore eventStore = (SQLiteEventStore) first;
                EventInfo eventInfo = (EventInfo) second;
                TransportContext transportContext = (TransportContext) third;
                SQLiteDatabase database = (SQLiteDatabase) o;
                Integer zero = 0;
                // The database size in bytes is page_size times page_count. For example, 4096 ×
                // 250 = 1,024,000 bytes, which is then compared with config.maxStorageSize.
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long byteSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig config = eventStore.config;
                Long result;
                // The comparison is strict, so a store whose size equals the limit already counts
                // as full and drops the event.
                if (byteSize < config.maxStorageSize) {
                    EncodedPayload encodedPayload = eventInfo.encodedPayload;
                    long contextId;
                    // An existing transport_contexts row is reused. Otherwise a new one is
                    // inserted with next_request_ms 0, and extras are added only when they are
                    // non-null. Extras are Base64-encoded with flag 0, which is Base64.DEFAULT.
                    Long existingContextId = SQLiteEventStore.getTransportContextId(database, transportContext);
                    if (existingContextId != null) {
                        contextId = existingContextId.longValue();
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)));
                        contentValues.put("next_request_ms", zero);
                        if (transportContext.extras != null) {
                            contentValues.put("extras", Base64.encodeToString(transportContext.extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, contentValues);
                    }
                    int maxBlobSize = config.maxBlobSize;
                    byte[] bytes = encodedPayload.bytes;
                    // Payloads no longer than maxBlobSize are stored in the events row. A larger
                    // payload leaves an empty array in the payload column, and its bytes go into
                    // event_payloads.
                    boolean inline = bytes.length <= maxBlobSize;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", eventInfo.transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(eventInfo.eventMillis));
                    eventValues.put("uptime_ms", Long.valueOf(eventInfo.uptimeMillis));
                    eventValues.put("payload_encoding", encodedPayload.encoding.name);
                    eventValues.put("code", eventInfo.code);
                    eventValues.put("num_attempts", zero);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? bytes : new byte[0]);
                    eventValues.put("product_id", eventInfo.productId);
                    eventValues.put("pseudonymous_id", eventInfo.pseudonymousId);
                    eventValues.put("experiment_ids_clear_blob", eventInfo.experimentIdsClear);
                    eventValues.put("experiment_ids_encrypted_blob", eventInfo.experimentIdsEncrypted);
                    // The returned row id links the chunk and metadata rows below to this event,
                    // and it is also the method's result.
                    long insert = database.insert("events", null, eventValues);
                    if (!inline) {
                        // Payloads above the row limit are split over several event_payloads rows.
                        int chunkCount = (int) Math.ceil(((double) bytes.length) / maxBlobSize);
                        // There are ceil(length / maxBlobSize) chunks, numbered from 1 so that
                        // code 12 can order them. For example, 2500 bytes with a limit of 1000
                        // gives 3 chunks covering [0,1000), [1000,2000) and [2000,2500).
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(insert));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row with a name and a
                    // value.
                    for (Object item : Collections.unmodifiableMap(eventInfo.metadata).entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(insert));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = insert;
                } else {
                    // A full store writes nothing. Instead it records one dropped event with
                    // reason CACHE_FULL for this transport name and returns -1.
                    eventStore.recordDroppedEvent(1L, LogEventDropped.Reason.CACHE_FULL, eventInfo.transportName);
                    result = -1L;
                }
                return result;
            }
            default: {
                // The default branch groups dropped-event rows by log source into the captured
                // map. It then fills the captured builder with source metrics, a time window,
                // storage metrics and the app namespace, and returns them as an EntryBundle.
                SQLiteEventStore eventStore = (SQLiteEventStore) first;
                HashMap droppedBySource = (HashMap) second;
                HmacParametersBuilder metricsBuilder = (HmacParametersBuilder) third;
                ArrayList sourceMetricsList = (ArrayList) metricsBuilder.sourceMetrics;
                Cursor cursor = (Cursor) o;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    // Reason codes 1 to 6 map to specific reasons, and 0 stays REASON_UNKNOWN. Any
                    // other code, such as 9, logs a warning and is also treated as REASON_UNKNOWN.
                    int reasonCode = cursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                        } else {
                            Logging.warn(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long count = cursor.getLong(2);
                    // A list is created the first time a source appears. Later rows for the same
                    // source append to it in cursor order.
                    if (!droppedBySource.containsKey(logSource)) {
                        droppedBySource.put(logSource, new ArrayList());
                    }
                    ((List) droppedBySource.get(logSource)).add(new DroppedEvents(count, reason));
                }
                // Entries are appended to the builder's sourceMetrics list. HashMap iteration
                // order is unspecified, so the order of sources in the bundle is not fixed.
                for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                    int defaultValue = SourceMetrics.DEFAULT;
                    new ArrayList();
                    sourceMetricsList.add(new SourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
                }
                long now = eventStore.clock.getTime();
                SQLiteDatabase database = eventStore.getDatabase();
                // The transaction wraps the read of the last upload time. The resulting window
                // runs from that stored time to the current clock time. The read relies on
                // global_log_event_state holding at least one row.
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    Cursor uploadCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        uploadCursor.moveToNext();
                        long lastUploadMs = uploadCursor.getLong(0);
                        timeWindow = new TimeWindow(lastUploadMs, now);
                    } finally {
                        uploadCursor.close();
                    }
                    // The transaction is marked successful only after the read has finished. If
                    // the read throws, endTransaction runs without that mark and rolls back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.timeWindow = timeWindow;
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long byteSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The storage limit here comes from EventStoreConfig.DEFAULT rather than from
                // eventStore.config, which is what code 13 compares against.
                long maxStorageSize = EventStoreConfig.DEFAULT.maxStorageSize;
                StorageMetrics storageMetrics = new StorageMetrics(byteSize, maxStorageSize);
                metricsBuilder.globalMetrics = new GlobalMetrics(storageMetrics);
                metricsBuilder.appNamespace = (String) eventStore.nameSupplier.get();
                // The bundle takes the builder's fields and an unmodifiable view of the source
                // metrics list.
                return new EntryBundle((TimeWindow) metricsBuilder.timeWindow, Collections.unmodifiableList(sourceMetricsList), (GlobalMetrics) metricsBuilder.globalMetrics, (String) metricsBuilder.appNamespace);
            }
        }
    }
    /**
     * The surfaces future gets a listener that wraps it together with a holder of the completer.
     * When the completer exposes a cancellation future, that future gets a listener too, and both
     * run on the captured executor. The returned string embeds the collection, for example
     * surfaceList[[a, b]].
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.b completer) {
        ListenableFuture2 surfacesFuture = (ListenableFuture2) first;
        androidx.camera.core.impl.utils.executor.b executor = (androidx.camera.core.impl.utils.executor.b) second;
        Collection collection = (Collection) third;

        DispatchRunnable dispatchRunnable = new DispatchRunnable(surfacesFuture, 6);
        // The cancellation listener is registered only when this field is non-null. Otherwise only
        // the completion listener is added.
        ListenableFuture cancellationFuture = completer.c;
        if (cancellationFuture != null)
            cancellationFuture.addListener(dispatchRunnable, executor);
        ViewHostHolder viewHostHolder = new ViewHostHolder(completer, 15);
        surfacesFuture.addListener(new GrpcCallContext(0, surfacesFuture, viewHostHolder), executor);
        return "surfaceList" + "[" + collection + "]";
    }
    @Override
    public void onEvent(TransformationInfo info) {
        androidx.camera.view.c owner = (androidx.camera.view.c) first;
        CameraInternal camera = (CameraInternal) second;
        SurfaceRequestResult result = (SurfaceRequestResult) third;
        PreviewView previewView = owner.a;

        DebugLog.debug("PreviewView", "Preview transformation info updated. " + info);

        // A lens facing of 0 (CameraX LENS_FACING_FRONT) marks the camera as front-facing. That
        // value is stored alongside the transformation info.
        boolean isFrontCamera = camera.getCameraInfo().getLensFacing() == 0;
        androidx.camera.view.b transform = previewView.d;
        Size resolution = result.resolution;

        transform.getClass();
        DebugLog.debug("PreviewTransform", "Transformation info set: " + info + " " + resolution + " " + isFrontCamera);

        // These fields are assigned in full before previewView.e is chosen, because that choice
        // reads transform.e.
        transform.b = info.cropRect;
        transform.c = info.rotationDegrees;
        transform.e = info.targetRotation;
        transform.a = resolution;
        transform.f = isFrontCamera;
        transform.g = info.hasCameraTransform;
        transform.d = info.sensorToBufferTransform;

        // previewView.e (use the display rotation) is false only when a target rotation is known
        // (not -1) and the view uses TextureViewImplementation. Otherwise it is true.
        if (transform.e != -1) {
            ViewImplementation implementation = previewView.b;
            if (implementation instanceof TextureViewImplementation) {
                previewView.e = false;
            } else {
                previewView.e = true;
            }
        } else {
            previewView.e = true;
        }

        previewView.a();
    }
    @Override
    public void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        String permission = (String) first;
        androidx.fragment.app.k fragment = (androidx.fragment.app.k) second;
        Function0 onGranted = (Function0) third;
        if (allGranted) {
            TrackingEvents.track(PermissionNames.of(permission), true);
            Context context = fragment.requireContext();
            context.getClass();
            String message = fragment.getString(com.raltevo.all.language.translate.camera.voice.R.string.permission_are_granted);
            message.getClass();
            AndroidUiUtils.showToast(context, message);
            // The success callback runs after the toast and only when every requested permission
            // was granted.
            onGranted.invoke();
        } else {
            TrackingEvents.track(PermissionNames.of(permission), false);
            Context context = fragment.requireContext();
            context.getClass();
            String message = fragment.getString(com.raltevo.all.language.translate.camera.voice.R.string.permission_are_denied);
            message.getClass();
            AndroidUiUtils.showToast(context, message);
        }
    }
    @Override
    public Object execute() {
        EventPersister persister = (EventPersister) first;
        TransportContext transportContext = (TransportContext) second;
        EventInfo eventInfo = (EventInfo) third;

        SQLiteEventStore eventStore = persister.eventStore;
        Priority priority = transportContext.priority;
        String name = eventInfo.transportName;
        String destination = transportContext.backendName;
        String tag = "TRuntime." + "SQLiteEventStore";
        // Level 3 is Log.DEBUG. The message string is built whether or not the tag is loggable.
        boolean isLoggable = Log.isLoggable(tag, 3);
        String message = "Storing event with priority=" + priority + ", name=" + name + " for destination " + destination;
        if (isLoggable) {
            Log.d(tag, message);
        }
        ((Long) eventStore.inTransaction(new SwitchCallback(eventStore, 13, eventInfo, transportContext))).getClass();
        persister.scheduler.schedule(transportContext, 1, false);
        return null;
    }
    @Override
    public Object get() {
        switch (type) {
            case 7:
                return PathVisitorFileFilter.a((PathVisitorFileFilter) first, (Path) second, (BasicFileAttributes) third);
            default:
                return WorkbookEvaluator.b((String) first, (OperationEvaluationContext) second, (Ptg[]) third);
        }
    }
    /**
     * The captured observer is cleared as the active stream observer only if it still holds that
     * slot. Its pending future is then cancelled, and it is detached from the camera state.
     */
    public void detachStream() {
        androidx.camera.view.c owner = (androidx.camera.view.c) first;
        androidx.camera.view.a observer = (androidx.camera.view.a) second;
        CameraInternal camera = (CameraInternal) third;
        AtomicReference activeObserver = owner.a.g;

        while (true) {
            // The loop retries only while the slot still holds this observer, which covers a
            // compareAndSet that fails even though the value matches. If another observer has
            // replaced it, the loop stops and IDLE is not passed on.
            if (activeObserver.compareAndSet(observer, null)) {
                observer.b(PreviewView.StreamState.IDLE);
                break;
            } else if (activeObserver.get() != observer)
                break;
        }

        Future future = observer.e;
        if (future != null) {
            // cancel(false) does not interrupt a task that is already running. Clearing the field
            // means a second call skips the cancel.
            future.cancel(false);
            observer.e = null;
        }

        // The observer is removed from the camera state whether or not it still held the active
        // slot.
        camera.getCameraState().removeObserver(observer);
    }
    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (type) {
            case 16:
                com.dortalor.sdk.ik_sdk.b0.d1.a((com.dortalor.sdk.ik_sdk.b0.d1) first, (RewardedInterstitialAd) second, (String) third, adValue);
                return;
            case 17:
                com.dortalor.sdk.ik_sdk.b0.f.a((com.dortalor.sdk.ik_sdk.b0.f) first, (AppOpenAd) second, (String) third, adValue);
                return;
            case 18:
                com.dortalor.sdk.ik_sdk.z.f.a((com.dortalor.sdk.ik_sdk.z.f) first, (AppOpenAd) second, (String) third, adValue);
                return;
            case 19:
                com.dortalor.sdk.ik_sdk.z.f1.a((com.dortalor.sdk.ik_sdk.z.f1) first, (RewardedInterstitialAd) second, (String) third, adValue);
                return;
            case 20:
                com.dortalor.sdk.ik_sdk.b0.g0.a((com.dortalor.sdk.ik_sdk.b0.g0) first, (AdManagerInterstitialAd) second, (String) third, adValue);
                return;
            case 21:
                com.dortalor.sdk.ik_sdk.z.i0.a((com.dortalor.sdk.ik_sdk.z.i0) first, (InterstitialAd) second, (String) third, adValue);
                return;
            case 22:
                com.dortalor.sdk.ik_sdk.b0.l.a((com.dortalor.sdk.ik_sdk.b0.l) first, (AdManagerAdView) second, (String) third, adValue);
                return;
            case 23:
                com.dortalor.sdk.ik_sdk.z.m.a((com.dortalor.sdk.ik_sdk.z.m) first, (AdView) second, (String) third, adValue);
                return;
            case 24:
                com.dortalor.sdk.ik_sdk.b0.s.a((com.dortalor.sdk.ik_sdk.b0.s) first, (AdManagerAdView) second, (String) third, adValue);
                return;
            case 25:
                com.dortalor.sdk.ik_sdk.z.s.a((com.dortalor.sdk.ik_sdk.z.s) first, (AdView) second, (String) third, adValue);
                return;
            case 26:
                com.dortalor.sdk.ik_sdk.b0.x0.a((com.dortalor.sdk.ik_sdk.b0.x0) first, (RewardedAd) second, (String) third, adValue);
                return;
            default:
                com.dortalor.sdk.ik_sdk.z.z0.a((com.dortalor.sdk.ik_sdk.z.z0) first, (RewardedAd) second, (String) third, adValue);
                return;
        }
    }
    @Override
    public void onSuccess(Object o) {
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second, (RolloutsStateSubscriber) this.third, (ConfigContainer) o);
    }
    @Override
    public Object then(Task task) {
        switch (type) {
            case 0:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) first, (Task) second, (Task) third, task);
            case 1:
                return CrashlyticsTasks.a((TaskCompletionSource) first, (AtomicBoolean) second, (CancellationTokenSource) third, task);
            default:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) first, (Task) second, (Task) third, task);
        }
    }
    @Override
    public void visitRecord(Record record) {
        PageSettingsBlock.a((PageSettingsBlock) first, (HashMap) second, (CustomViewSettingsRecordAggregate) third, record);
    }
}
