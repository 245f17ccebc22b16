/*
 * Builds the placeholder language model whose code "DETECT" stands for automatic detection, and
 * recognises that placeholder by its code.
 */
package unnamed;

import android.content.res.Resources;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;

public final class DetectLanguage {

    public static LanguageModel detectLanguage() {
        LanguageModel.Companion companion = LanguageModel.Companion;
        String name;
        try {
            // The display name comes from a string resource. If the resource is missing, the name
            // falls back to the resource id written as a decimal number.
            String string = App.getAppContext().getString(R.string.detect_language);
            name = CloseFinally.normalize(string, null);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            name = String.valueOf(R.string.detect_language);
        }
        return new LanguageModel("DETECT", "DETECT", name,
                "android.resource://com.raltevo.all.language.translate.camera.voice/drawable/ic_detect_language",
                false, false, false, 112, null);
    }

    public static boolean isDetectLanguage(LanguageModel languageModel) {
        // Only the code is compared, so any model with code "DETECT" counts as the detect
        // placeholder.
        return CommonUtils.equalsNullSafe(languageModel.getCode(), "DETECT");
    }
}
