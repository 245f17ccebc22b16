/*
 * Relays text-to-speech callbacks to the real-time translate fragment. Progress is posted to the
 * UI through runOnUI so the fragment can update the speaking state for that utterance. Stop, done
 * and error each clear the speaking flag on the input view, the result view, or both.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time;

import kotlin.Unit;
import unnamed.SpeechListener;

public final class RealTimeTtsSpeakListener extends SpeechListener {
    public final TranslateRealTimeFragment fragment;

    public RealTimeTtsSpeakListener(TranslateRealTimeFragment translateRealTimeFragment) {
        this.fragment = translateRealTimeFragment;
    }

    /**
     * The manager has stopped (its stopSpeaking calls this): clears both speak buttons, so neither
     * view stays marked as speaking.
     */
    @Override
    public final void onStop(String utteranceId) {
        this.fragment.getBinding().editInput.setSpeaking(false);
        this.fragment.getBinding().viewTranslateComplete.setSpeaking(false);
    }

    @Override
    public final void onProgress(float percent, String utteranceId) {
        TranslateRealTimeFragment translateRealTimeFragment = this.fragment;
        // Only progress goes through runOnUI; the other callbacks touch the binding directly.
        translateRealTimeFragment.runOnUI((scope, continuation) -> {
            translateRealTimeFragment.updateSpeakingState(utteranceId, percent);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onDone(String utteranceId) {
        // Only the id "LANGUAGE_TO" maps to the result view; any other id, including an unknown
        // one, clears the input view instead.
        if (utteranceId.equals("LANGUAGE_TO")) {
            this.fragment.getBinding().viewTranslateComplete.setSpeaking(false);
        } else {
            this.fragment.getBinding().editInput.setSpeaking(false);
        }
    }

    @Override
    public final void onError(String utteranceId) {
        // Unlike onDone, the id is not checked here, so both views are cleared on any error.
        this.fragment.getBinding().editInput.setSpeaking(false);
        this.fragment.getBinding().viewTranslateComplete.setSpeaking(false);
    }
}
