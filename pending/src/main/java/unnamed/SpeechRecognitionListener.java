/*
 * Turns Android speech-recognition callbacks into updates of one state flow holding a SpeechState.
 * Each callback that reports something reads the current value, builds a copy with new fields and
 * loops until h accepts the pair. Callbacks with nothing to report leave the state alone.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

public final class SpeechRecognitionListener implements SpeechController, RecognitionListener {
    public final Context context;
    /**
     * Starts as empty text, no error, zero level and false.
     */
    public final kotlinx.coroutines.flow.k state;


    public SpeechRecognitionListener(Context context) {
        this.context = context;
        kotlin.a.b(new IndexedFactory(this, 15));
        this.state = CollectionsUtils.createStateFlow(new SpeechState("", null, 0.0F, false));
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
        kotlinx.coroutines.flow.k kVar;
        Object value;
        // Rereads and rebuilds the copy while h returns false, so each attempt starts from the
        // latest value.
        do {
            kVar = this.state;
            value = kVar.getValue();
        } while (!kVar.h(value, SpeechState.copy((SpeechState) value, null, null, 0.0f, 7)));
    }

    @Override
    public final void onError(int error) {
        kotlinx.coroutines.flow.k kVar;
        Object value;
        // Code 5 is dropped without touching the state; every other code is stored as an error
        // message built from the code and "Error: ".
        if (error != 5) {
            do {
                kVar = this.state;
                value = kVar.getValue();
            } while (!kVar.h(value, SpeechState.copy((SpeechState) value, null, StringUtils.concat(error, "Error: "), 0.0f, 13)));
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onReadyForSpeech(Bundle p0) {
        kotlinx.coroutines.flow.k kVar;
        Object value;
        do {
            kVar = this.state;
            value = kVar.getValue();
        } while (!kVar.h(value, SpeechState.copy((SpeechState) value, null, null, 0.0f, 13)));
    }

    @Override
    public final void onResults(Bundle results) {
        ArrayList stringArrayList;
        String str;
        kotlinx.coroutines.flow.k kVar;
        Object value;
        // Nothing is stored when the bundle is null, has no "results_recognition" list, or the
        // lookup at index 0 yields null; otherwise that first string becomes the text.
        if (results == null || (stringArrayList = results.getStringArrayList("results_recognition")) == null || (str = (String) kotlin.collections.a.o0(0, stringArrayList)) == null) {
            return;
        }

        do {
            kVar = this.state;
            value = kVar.getValue();
        } while (!kVar.h(value, SpeechState.copy((SpeechState) value, str, null, 0.0f, 14)));
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
        kotlinx.coroutines.flow.k kVar;
        Object value;
        // Scales the reported RMS level down by a factor of 14.
        float f = rmsdB * 0.071428575f;
        do {
            kVar = this.state;
            value = kVar.getValue();
        } while (!kVar.h(value, SpeechState.copy((SpeechState) value, null, null, f, 11)));
    }
}
