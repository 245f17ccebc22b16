/*
 * Receives streaming speech recognition responses for a SpeechToTextStreamer and turns them into
 * VoiceRecognizedResult callbacks. onStart hands the stream controller to the streamer before
 * firing onStarted. onResponse looks only at the first result's first alternative. onComplete and
 * onError both clear the streamer's streaming flag, and onError first passes the error to
 * onFailure.
 */
package unnamed;

import com.google.api.gax.rpc.ResponseObserver;
import com.google.api.gax.rpc.StreamController;
import com.google.cloud.speech.v1p1beta1.SpeechRecognitionAlternative;
import com.google.cloud.speech.v1p1beta1.StreamingRecognitionResult;
import com.google.cloud.speech.v1p1beta1.StreamingRecognizeResponse;
import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult;
import com.raltevo.all.language.translate.camera.voice.utils.SpeechToTextStreamer;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpeechStreamObserver implements ResponseObserver {

    public final SpeechToTextStreamer streamer;

    /**
     * Invoked once the stream has started.
     */
    public final Function0<Unit> onStarted;

    /**
     * Receives both final and sufficiently stable interim transcripts, marked by the isFinal
     * argument.
     */
    public final Function1<VoiceRecognizedResult, Unit> onResult;

    public final Function1<Throwable, Unit> onFailure;

    public SpeechStreamObserver(SpeechToTextStreamer speechToTextStreamer, Function0<Unit> dispatchFunction0, Function1<VoiceRecognizedResult, Unit> dispatchFunction1, Function1<Throwable, Unit> dispatchFunction12) {
        this.streamer = speechToTextStreamer;
        this.onStarted = dispatchFunction0;
        this.onResult = dispatchFunction1;
        this.onFailure = dispatchFunction12;
    }

    @Override // com.google.api.gax.rpc.ResponseObserver
    public final void onComplete() {
        Logger crashlyticsLogger = LoggerHolder.instance;
        crashlyticsLogger.setTag("SpeechToTextStreamer");
        crashlyticsLogger.d("onComplete");
        // Clearing the flag marks the stream as no longer active on the streamer.
        this.streamer.streaming.set(false);
    }

    @Override // com.google.api.gax.rpc.ResponseObserver
    public final void onError(Throwable throwable) {
        // The failure callback runs before the flag is cleared, so it still sees the stream as
        // active.
        this.onFailure.invoke(throwable);
        this.streamer.streaming.set(false);
    }

    @Override // com.google.api.gax.rpc.ResponseObserver
    public final void onResponse(Object obj) {
        StreamingRecognizeResponse streamingRecognizeResponse = (StreamingRecognizeResponse) obj;
        List list = streamingRecognizeResponse.getResultsList();
        // An empty results list gives null, and the response is ignored without any callback or
        // log.
        StreamingRecognitionResult streamingRecognitionResult = (StreamingRecognitionResult) CollectionsKt.firstOrNull(list);
        if (streamingRecognitionResult != null) {
            // A result with no alternatives is likewise skipped.
            SpeechRecognitionAlternative speechRecognitionAlternative = (SpeechRecognitionAlternative) CollectionsKt.firstOrNull(streamingRecognitionResult.getAlternativesList());
            if (speechRecognitionAlternative != null) {
                String transcript = speechRecognitionAlternative.getTranscript();
                float stability = streamingRecognitionResult.getStability();
                // Final results are always delivered, interim ones only when stable enough
                if (streamingRecognitionResult.getIsFinal()) {
                    this.onResult.invoke(new VoiceRecognizedResult(Objects.requireNonNull(transcript), stability, true, VoiceRecognizedResult.From.SPEAKING));
                } else if (stability >= 0.9f) {
                    this.onResult.invoke(new VoiceRecognizedResult(Objects.requireNonNull(transcript), stability, false, VoiceRecognizedResult.From.SPEAKING));
                }
                Logger crashlyticsLogger = LoggerHolder.instance;
                crashlyticsLogger.setTag("SpeechToTextStreamer");
                // Only the nanosecond part of the end-time duration is logged, not its seconds.
                crashlyticsLogger.d("resultEndTime = " + streamingRecognitionResult.getResultEndTime().getNanos());
                crashlyticsLogger.setTag("SpeechToTextStreamer");
                // Logging happens for every result that has an alternative, including interim
                // results that were not delivered.
                crashlyticsLogger.d("stability = " + stability + " isFinal = " + streamingRecognitionResult.getIsFinal() + " transcript = " + transcript);
            }
        }
    }

    @Override // com.google.api.gax.rpc.ResponseObserver
    public final void onStart(StreamController streamController) {
        // The controller is stored before onStarted runs, so the callback can already reach it
        // through the streamer.
        this.streamer.streamController = streamController;
        this.onStarted.invoke();
    }
}
