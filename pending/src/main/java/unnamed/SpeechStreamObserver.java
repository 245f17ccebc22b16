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

/**
 * Passes streaming recognition responses to callbacks and clears the streamer's streaming flag
 * when the stream ends, whether it completes or fails.
 */
public final class SpeechStreamObserver implements ResponseObserver {

    public final SpeechToTextStreamer streamer;

    public final DispatchFunction0 onStarted;

    public final DispatchFunction1 onResult;

    public final DispatchFunction1 onFailure;

    public SpeechStreamObserver(SpeechToTextStreamer speechToTextStreamer, DispatchFunction0 dispatchFunction0, DispatchFunction1 dispatchFunction1, DispatchFunction1 dispatchFunction12) {
        this.streamer = speechToTextStreamer;
        this.onStarted = dispatchFunction0;
        this.onResult = dispatchFunction1;
        this.onFailure = dispatchFunction12;
    }

    @Override // com.google.api.gax.rpc.ResponseObserver
    public final void onComplete() {
        CrashlyticsLogger crashlyticsLogger = LoggerHolder.instance;
        crashlyticsLogger.setTag("SpeechToTextStreamer");
        crashlyticsLogger.d("onComplete");
        this.streamer.streaming.set(false);
    }

    @Override // com.google.api.gax.rpc.ResponseObserver
    public final void onError(Throwable throwable) {
        // onFailure runs before the flag is cleared, so it still sees streaming as set.
        this.onFailure.invoke(throwable);
        this.streamer.streaming.set(false);
    }

    @Override // com.google.api.gax.rpc.ResponseObserver
    public final void onResponse(Object obj) {
        StreamingRecognizeResponse streamingRecognizeResponse = (StreamingRecognizeResponse) obj;
        List list = streamingRecognizeResponse.results_;
        // Only the first result and its first alternative are used; a null from either step drops
        // the response with no callback and no log.
        StreamingRecognitionResult streamingRecognitionResult = (StreamingRecognitionResult) kotlin.collections.a.n0(list);
        if (streamingRecognitionResult != null) {
            List list2 = streamingRecognitionResult.alternatives_;
            SpeechRecognitionAlternative speechRecognitionAlternative = (SpeechRecognitionAlternative) kotlin.collections.a.n0(list2);
            if (speechRecognitionAlternative != null) {
                String transcript = speechRecognitionAlternative.getTranscript();
                float stability = streamingRecognitionResult.stability_;
                // Final results are always delivered, interim ones only when stable enough
                if (streamingRecognitionResult.isFinal_) {
                    // A null transcript throws NullPointerException here instead of reaching
                    // onResult.
                    this.onResult.invoke(new VoiceRecognizedResult(Objects.requireNonNull(transcript), stability, true, null, 8, null));
                } else if (stability >= 0.9f) {
                    this.onResult.invoke(new VoiceRecognizedResult(Objects.requireNonNull(transcript), stability, false, null, 8, null));
                }
                // Logging runs for every response that has an alternative, including interim ones
                // that were not delivered.
                CrashlyticsLogger crashlyticsLogger = LoggerHolder.instance;
                crashlyticsLogger.setTag("SpeechToTextStreamer");
                crashlyticsLogger.d(TextJoin.prefix(streamingRecognitionResult.getResultEndTime().getNanos(), "resultEndTime = "));
                crashlyticsLogger.setTag("SpeechToTextStreamer");
                crashlyticsLogger.d("stability = " + stability + " isFinal = " + streamingRecognitionResult.isFinal_ + " transcript = " + transcript);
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
