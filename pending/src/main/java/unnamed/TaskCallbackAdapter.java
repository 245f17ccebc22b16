/*
 * Implements many unrelated callback interfaces in one object. The constructor stores a target and
 * an integer kind, and each interface method casts the target to the type it expects before
 * passing the call on. Methods that serve several uses switch on kind, and their default branch
 * covers every kind not listed; the other methods ignore kind. A kind paired with the wrong target
 * type only shows up as a ClassCastException when that callback fires.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elnetec.core.sorting.SortOrder;
import com.elnetec.imagepicker.dialogs.single.SingleImagePickerBottomSheetDialog;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchBar;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.live.GraphicOverlayManager;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslateResultHandler;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultFragment;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import org.apache.commons.compress.compressors.lz77support.LZ77Compressor;
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream;
import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.SequenceReader;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.UncheckedFilterOutputStream;
import org.apache.poi.sl.usermodel.FillStyle;
import org.apache.poi.sl.usermodel.PaintStyle;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFSimpleShape;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

// Dispatches each callback to the wrapped target according to its kind.
public final class TaskCallbackAdapter implements OnCompleteListener, OnSuccessListener, OnFailureListener, IOTriFunction,
        Deferred.DeferredHandler, SXSSFWorkbook.ISheetInjector, ActivityResultHandler, IOSupplier, Continuation, CancelListener,
        LZ77Compressor.Callback, TouchExplorationListener, TransactionBlock, IOTriConsumer, IOFunction, ItemConsumer, FillStyle,
        ParagraphPropertyFetcher.ParaPropFetcher {
    /**
     * Read only by execute, get, onActivityResult, onSuccess and then.
     */
    public final int kind;
    public final Object target;

    /**
     * Fixes kind at 2 for an overlay target; the marker argument only tells this constructor apart
     * from the (Object, int) one and is not stored.
     */
    public TaskCallbackAdapter(GraphicOverlayManager overlay, OverlayConstructorMarker marker) {
        this.kind = 2;
        this.target = overlay;
    }

    public TaskCallbackAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public void accept(Object obj, Object obj2, Object obj3) {
        UncheckedFilterOutputStream.d((UncheckedFilterOutputStream) this.target, (byte[]) obj, (Integer) obj2, (Integer) obj3);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        // Returns RandomAccessFile.read's byte count, or -1 at end of file, boxed; a null offset
        // or length fails while unboxing.
        return ((RandomAccessFile) this.target).read((byte[]) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
    }

    @Override
    public Object execute() {
        Object target = this.target;
        switch (this.kind) {
            // Kind 25 deletes every dropped-event row and stamps the last metrics upload time
            // inside one transaction, so both writes happen or neither does.
            case 25: {
                EventDatabase store = (EventDatabase) ((EventStoreHolder) target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock value is placed into the SQL text; for example, a time of 1000
                    // gives SET last_metrics_upload_ms=1000.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction in finally rolls back unless setTransactionSuccessful was
                    // reached, so an exception leaves both tables as they were.
                    database.endTransaction();
                }
                return null;
            }
            // Every other kind collects each transport context that still has events, then asks
            // the scheduler to schedule each one.
            default: {
                UploadRescheduler rescheduler = (UploadRescheduler) target;
                SQLiteDatabase database = ((EventDatabase) rescheduler.store).getDatabase();
                database.beginTransaction();
                ArrayList<ContextInfo> list;
                try {
                    // DISTINCT lists a context once however many events point at it; for example,
                    // three events on one context give one row.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            ContextInfoBuilder builder = ContextInfo.builder();
                            builder.setBackendName(cursor.getString(1));
                            // Column 2 holds the stored priority number, which PriorityMapping
                            // turns back into a priority.
                            builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are stored as Base64 text; a null column stays null instead
                            // of becoming an empty array.
                            builder.extras = extras == null ? null : Base64.decode(extras, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling starts only after the cursor is closed and the transaction has ended;
                // an exception during the read leaves before this loop, so nothing is scheduled.
                // Each context is passed with the arguments 1 and false.
                for (ContextInfo contextInfo : list) {
                    ((UploadScheduler) rescheduler.scheduler).schedule(contextInfo, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void fetch(CTTextParagraphProperties cTTextParagraphProperties, Consumer consumer) {
        XSLFTextParagraph.y((XSLFTextParagraph) this.target, cTTextParagraphProperties, consumer);
    }

    @Override
    public Object get() {
        Object target = this.target;
        // Kinds 9, 20 and 21 pick the SequenceReader and the two builder types; any other kind
        // treats the target as an UncheckedFilterReader.Builder.
        switch (this.kind) {
            case 9:
                return SequenceReader.a((SequenceReader) target);
            case 20:
                return UncheckedBufferedReader.Builder.b((UncheckedBufferedReader.Builder) target);
            case 21:
                return UncheckedFilterInputStream.Builder.b((UncheckedFilterInputStream.Builder) target);
            default:
                return UncheckedFilterReader.Builder.b((UncheckedFilterReader.Builder) target);
        }
    }

    @Override
    public PaintStyle getPaint() {
        return ((XSLFSimpleShape) this.target).getFillPaint();
    }

    @Override
    public void handle(Provider provider) {
        // Hands the provider, together with the listener target, to RemoteConfigDeferredProxy.a
        // once the deferred dependency becomes available.
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    @Override
    public void onActivityResult(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            // Kind 11 handles a permission result for the image picker dialog; any other kind
            // treats the result as a Uri for the file result fragment.
            case 11: {
                SingleImagePickerBottomSheetDialog dialog = (SingleImagePickerBottomSheetDialog) target;
                Boolean granted = (Boolean) obj;
                // The result is unboxed, so a null Boolean would throw here rather than count as
                // denied.
                if (granted) {
                    com.elnetec.imagepicker.images.a images = (com.elnetec.imagepicker.images.a) dialog.e.getValue();
                    String[] types = dialog.f;
                    SortOrder order = SortOrder.DATE_ADDED_DESC;
                    images.b(types);
                } else {
                    Log.e("javaClass", "PERMISSION DENIED");
                    // dismissAllowingStateLoss closes the dialog even after its state has been
                    // saved, where a plain dismiss would throw.
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            default:
                TranslateFileResultFragment.onFileResult((TranslateFileResultFragment) target, (Uri) obj);
                return;
        }
    }

    @Override
    public void onCancel() {
        ((androidx.fragment.app.z) this.target).a();
    }

    @Override
    public void onComplete(Task task) {
        // Closes the handle for every outcome of the task, whether success, failure or
        // cancellation.
        CloseableHandle handle = (TaskHandle) this.target;
        handle.close();
    }

    @Override
    public void onFailure(Exception exc) {
        // Clears all drawn graphics and requests a redraw through postInvalidate, which works from
        // any thread, then shows the error and its cause in a toast and logs it under two tags.
        GraphicOverlayManager overlay = (GraphicOverlayManager) this.target;
        overlay.graphics.clear();
        overlay.postInvalidate();
        overlay.postInvalidate();
        String message = StringConcat.join("Failed to process. Error: ", exc.getLocalizedMessage());
        Toast.makeText(overlay.getContext(), IndentUtils.trimIndent("\n          " + message + "\n          Cause: " + exc.getCause() + "\n        "),
                0).show();
        AppLogger logger = Logging.logger;
        logger.tag("VisionProcessorBase");
        logger.log(message);
        exc.printStackTrace();
        logger.logTagged("TextRecProcessor", "Text detection failed." + exc);
    }

    @Override
    public void onSuccess(Object obj) {
        Object target = this.target;
        // Kinds 1, 16 and 17 call invoke on the target with the result, kind 5 goes through
        // RatingAppDialog.handleSuccess, and any other kind treats the target as a
        // TranslateResultHandler.
        switch (this.kind) {
            case 1:
                ((SuccessCallback) target).invoke(obj);
                return;
            case 5:
                RatingAppDialog.handleSuccess((SuccessCallback) target, obj);
                return;
            case 16:
                ((ValueHandler) target).invoke(obj);
                return;
            case 17:
                ((ValueHandler) target).invoke(obj);
                return;
            default:
                ((TranslateResultHandler) target).invoke(obj);
                return;
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        View searchBar = (SearchBar) this.target;
        // Mirrors the touch exploration flag: the bar becomes focusable in touch mode when
        // exploration turns on and stops being so when it turns off.
        searchBar.setFocusableInTouchMode(z);
    }

    @Override
    public Object then(Task task) {
        Object target = this.target;
        // Kind 10 continues a SessionReportingCoordinator task; any other kind pairs the task with
        // a CountDownLatch target.
        switch (this.kind) {
            case 10:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            default:
                return Utils.a((CountDownLatch) target, task);
        }
    }

    @Override
    public void writeSheetData(OutputStream outputStream) {
        SXSSFWorkbook.a((SXSSFSheet) this.target, outputStream);
    }

    /**
     * Each item is cast to ItemEntry before being added; ImmutableList.Builder rejects a null item
     * with a NullPointerException.
     */
    @Override
    public void accept(Object obj) {
        ((ImmutableList.Builder) this.target).add((ItemEntry) obj);
    }

    @Override
    public void accept(LZ77Compressor.Block block) {
        SnappyCompressorOutputStream.a((SnappyCompressorOutputStream) this.target, block);
    }

    @Override
    public Object apply(Object obj) throws IOException {
        // Registers the runnable as a close handler on the stream and returns whatever onClose
        // returns.
        return ((IOBaseStream) this.target).onClose((IORunnable) obj);
    }
}
