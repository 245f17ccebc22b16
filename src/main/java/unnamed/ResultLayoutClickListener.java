/*
 * Handles clicks on a FullscreenResultLayout, with the behaviour chosen by action. Action 0
 * reports a touch outside the translated screen, and any other value asks to close the full-screen
 * translation.
 */
package unnamed;

import android.view.View;

import com.raltevo.all.language.translate.camera.voice.floating.ui.result.FullscreenResultLayout;
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateMode;

public final class ResultLayoutClickListener implements  View.OnClickListener{

    public final FullscreenResultLayout resultLayout;
    public final int action;

    public ResultLayoutClickListener(FullscreenResultLayout resultLayout, int action) {
        this.action = action;
        this.resultLayout = resultLayout;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // In full-screen mode an outside-touch click is ignored. Otherwise it goes to the
                // layout's listener, if one is set.
                if (resultLayout.getTranslationMode() != QuickTranslateMode.FULL_SCREEN_MODE) {
                    TranslatedScreenListener translatedScreenListener = resultLayout.getTranslatedScreenEventListener();
                    if (translatedScreenListener != null) {
                        translatedScreenListener.onTranslatedScreenTouchOutside();
                    }
                }
                return;
            // Every non-zero action closes the full-screen view through the listener and does
            // nothing when no listener is set.
            default:
                TranslatedScreenListener translatedScreenListener2 = resultLayout.getTranslatedScreenEventListener();
                if (translatedScreenListener2 != null) {
                    translatedScreenListener2.onCloseTranslatedFullScreen();
                }
        }
    }
}
