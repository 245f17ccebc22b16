/*
 * Maps QuickTranslateMode ordinals to switch case numbers, TAP_MODE to 1 and PHOTO to 2, leaving
 * every other mode at 0 so that a switch on this array falls to its default.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateMode;

public abstract class QuickTranslateModeMap {
    public static final int[] $SwitchMap$com$translator$all$language$translate$camera$voice$model$QuickTranslateMode;

    static {
        int[] is = new int[QuickTranslateMode.values().length];
        try {
            // NoSuchFieldError is swallowed, so a mode missing at run time simply keeps its slot
            // at 0.
            is[QuickTranslateMode.TAP_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuickTranslateMode.PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$translator$all$language$translate$camera$voice$model$QuickTranslateMode = is;
    }
}
