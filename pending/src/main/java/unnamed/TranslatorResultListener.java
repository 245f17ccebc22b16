/*
 * Listener that passes results on to static handlers of a TranslatorFragment. Activity results
 * always go to onVoiceResult. Bundle results are routed by the request code given at construction.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment;

/**
 * Forwards activity and fragment results to {@link TranslatorFragment}.
 */
public final class TranslatorResultListener implements ResultCallback, BundleResultListener {

    public final int requestCode;
    public final TranslatorFragment fragment;

    public TranslatorResultListener(TranslatorFragment fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to ActivityResult, so another type throws ClassCastException.
        // requestCode is not consulted on this path.
        TranslatorFragment.onVoiceResult(fragment, (ActivityResult) result);
    }

    @Override
    public void deliver(Bundle result, String key) {
        // Code 1 goes to the language callback and 2 to the download handler. Any other code, such
        // as 0 or 3, goes to onDataScreenResult. Each handler gets the fragment, the key and the
        // bundle.
        switch (requestCode) {
            case 1 -> TranslatorFragment.onLanguageCallbackResult(fragment, key, result);
            case 2 -> TranslatorFragment.onDownloadLanguageResult(fragment, key, result);
            default -> TranslatorFragment.onDataScreenResult(fragment, key, result);
        }
    }
}
