/*
 * Builds, once at class load, an array indexed by QuickTranslateMode ordinal that gives each of
 * three modes a case number from 1 to 3.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateMode;

// Maps QuickTranslateMode ordinals to the case labels used by switch statements.
public abstract class QuickTranslateModeSwitchMap {
    public static final int[] $SwitchMap$com$translator$all$language$translate$camera$voice$model$QuickTranslateMode;

    static {
        // Ordinals not set below stay 0.
        int[] map = new int[QuickTranslateMode.values().length];
        // Catching NoSuchFieldError lets a missing constant leave its slot at 0 instead of
        // breaking class initialization.
        try {
            map[QuickTranslateMode.GENERAL_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[QuickTranslateMode.FULL_SCREEN_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[QuickTranslateMode.REGION_MODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$translator$all$language$translate$camera$voice$model$QuickTranslateMode = map;
    }
}
