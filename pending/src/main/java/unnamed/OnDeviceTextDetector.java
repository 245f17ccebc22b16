/*
 * Runs on-device text recognition through a delegate and logs each attempt's outcome and latency.
 * detectText holds the instance lock, times the delegate's detect call, then calls logEvent with a
 * success or failure code before it returns or rethrows. logEvent sends a per-task event straight
 * to the uploader, queues an aggregated event through an executor, and records start and end times
 * with the event logger. The static isColdStart flag is shared by every instance: onStateChanged
 * sets it, and only a successful detection clears it.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_text_common.zzeq;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzov;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzue;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

/* Detector to perform text detection operations. */
public final class OnDeviceTextDetector
        extends WorkRequestBuilder {
    public static final ImageUtils imageUtils = ImageUtils.INSTANCE;
    /**
     * Shared config passed to the superclass for every recognizer type other than 7 and 8.
     */
    public static final WorkRequestConfig defaultOptions = new WorkRequestConfig(6, (byte) 0);
    /**
     * Static, so one detector's success or state change affects the cold-start value that every
     * instance logs next.
     */
    public static boolean isColdStart = true;
    public final zzue eventLogger;
    public final zzuc uploader;
    public final TextDetectorDelegate delegate;
    public final TextDetectorOptions options;

    /* Creates a detector for text detection tasks. */
    public OnDeviceTextDetector(
            zzuc uploader,
            TextDetectorDelegate delegate,
            TextDetectorOptions options) {
        // Recognizer types 7 and 8 get a fresh config built with the same arguments as
        // defaultOptions; all other types share the static instance.
        super(
                options.getRecognizerType() == 8 || options.getRecognizerType() == 7
                        ? new WorkRequestConfig(6, (byte) 0)
                        : defaultOptions);
        this.uploader = uploader;
        this.delegate = delegate;
        this.eventLogger = zzue.zza(m66.c().b());
        this.options = options;
    }

    /**
     * Synchronized on the instance, so it cannot overlap detectText or onStateChanged on the same
     * detector.
     */
    @Override
    public final synchronized void executeOnce() throws MlKitException {
        delegate.zzb();
    }

    @Override
    public final synchronized void onStateChanged() {
        // Reset cold start.
        isColdStart = true;
        delegate.zzc();
    }

    /* Performs text detection on the input image. */
    public final Text detectText(final InputImage image)
            throws MlKitException {
        synchronized (this) {
            // The elapsed-realtime clock ignores wall-clock changes, so the latency computed in
            // logEvent cannot go negative from a clock adjustment.
            long startTimeMs = SystemClock.elapsedRealtime();
            try {
                Text text = delegate.detect(image);
                // logEvent reads isColdStart before the next line clears it, so the first success
                // after a reset is logged as a cold start.
                logEvent(zzou.NO_ERROR, startTimeMs, image);
                // Cold start is only cleared after a successful detection.
                isColdStart = false;
                return text;
            } catch (MlKitException e) {
                // An exception whose a field equals 14 is logged as MODEL_NOT_DOWNLOADED; any
                // other value is logged as UNKNOWN_ERROR.
                zzou err =
                        e.a
                                == 14
                                ? zzou.MODEL_NOT_DOWNLOADED
                                : zzou.UNKNOWN_ERROR;
                logEvent(err, startTimeMs, image);
                // Rethrown after logging, leaving isColdStart as it was, so the next attempt is
                // still logged as a cold start.
                throw e;
            }
        }
    }

    /**
     * Reports one detection three ways: a per-task event to the uploader, an aggregated event
     * queued for upload, and a start and end time pair to the event logger.
     */
    public final void logEvent(
            final zzou error, final long startTimeMs, final InputImage image) {
        long currentTimeMs = SystemClock.elapsedRealtime();
        // For a start of 5,000 ms and a current reading of 5,120 ms, latencyMs is 120.
        long latencyMs = currentTimeMs - startTimeMs;

        PerTaskEventFactory perTaskEvent =
                new PerTaskEventFactory(this, latencyMs, error, image);
        // Sent on the caller's thread, unlike the aggregated event, which is queued below.
        uploader.zzf(perTaskEvent, zzov.ON_DEVICE_TEXT_DETECT);

        final zzeq event = new zzeq();
        event.zza(error);
        event.zzb(isColdStart);
        zzsa tfliteSchemaVersion = new zzsa();
        final TextDetectorOptions voptions = options;
        // The recognizer type is converted before being stored in the schema record attached to
        // the aggregated event.
        tfliteSchemaVersion.zza(CollectionsUtils.convertRecognizerType(voptions.getRecognizerType()));
        event.zzc(tfliteSchemaVersion.zzc());
        final Object aggregatedEvent =
                event.zzd();
        final ReferenceHolder holder = new ReferenceHolder(this);
        Runnable aggregatedEventTask =
                () ->
                        uploader.zzh(
                                zzov.AGGREGATED_ON_DEVICE_TEXT_DETECTION,
                                aggregatedEvent, latencyMs, holder);
        // Queued with execute instead of run inline; the lambda captures only final locals, so
        // later calls cannot change what it uploads.
        com.google.mlkit.common.sdkinternal.a.c().execute(aggregatedEventTask);

        // The wall-clock start is derived rather than measured: a current time of 10,000 ms with a
        // latency of 120 ms logs a start of 9,880 ms.
        long currentTimeMsSinceEpoch = System.currentTimeMillis();
        eventLogger.zzc(
                voptions.getEventCode(),
                error.zza(),
                currentTimeMsSinceEpoch - latencyMs,
                currentTimeMsSinceEpoch);
    }
}
