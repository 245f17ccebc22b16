package unnamed;

import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage;
import com.raltevo.all.language.translate.camera.voice.model.ToneMode;

public final class SettingUiState {
    public final AppLanguage selectLanguage;
    public final ToneMode toneMode;
    public final boolean autoSpeak;
    public final boolean enableTranslateOffline;
    public final boolean enableFloating;

    public SettingUiState(
            AppLanguage selectedLanguage,
            ToneMode toneMode,
            boolean autoSpeak,
            boolean offlineEnabled,
            boolean floatingEnabled) {

        // Only the tone mode is null-checked here. A null language still gets through, and equals
        // and hashCode would then throw.
        toneMode.getClass();

        this.selectLanguage = selectedLanguage;
        this.toneMode = toneMode;
        this.autoSpeak = autoSpeak;
        this.enableTranslateOffline = offlineEnabled;
        this.enableFloating = floatingEnabled;
    }

    public static SettingUiState copy(
            SettingUiState uiState,
            AppLanguage selectLanguage,
            ToneMode toneMode,
            boolean autoSpeak,
            boolean enableTranslateOffline,
            boolean enableFloating,
            int flags) {

        // A set bit keeps the current field and a clear bit takes the argument. Bit 1 is language,
        // 2 tone, 4 autoSpeak, 8 offline and 16 floating. So flags 31 returns a copy equal to
        // uiState, and flags 0 takes every argument.
        AppLanguage newLanguage =
                (flags & 1) != 0 ? uiState.selectLanguage : selectLanguage;
        ToneMode newToneMode =
                (flags & 2) != 0 ? uiState.toneMode : toneMode;
        boolean newAutoSpeak =
                (flags & 4) != 0 ? uiState.autoSpeak : autoSpeak;
        boolean newOffline =
                (flags & 8) != 0 ? uiState.enableTranslateOffline : enableTranslateOffline;
        boolean newFloating =
                (flags & 16) != 0 ? uiState.enableFloating : enableFloating;

        // These checks run after the selection, so a null argument passes when its bit is set.
        uiState.getClass();
        newLanguage.getClass();
        newToneMode.getClass();

        return new SettingUiState(
                newLanguage,
                newToneMode,
                newAutoSpeak,
                newOffline,
                newFloating);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingUiState)) {
            return false;
        }
        SettingUiState other = (SettingUiState) o;
        if (!selectLanguage.equals(other.selectLanguage)) {
            return false;
        }
        if (toneMode != other.toneMode) {
            return false;
        }
        return autoSpeak == other.autoSpeak
                && enableTranslateOffline == other.enableTranslateOffline
                && enableFloating == other.enableFloating;
    }

    @Override
    public int hashCode() {
        int result = selectLanguage.hashCode() * 31;
        result = (toneMode.hashCode() + result) * 31;
        result = ListUtils.combineHash(result, 31, autoSpeak);
        result = ListUtils.combineHash(result, 31, enableTranslateOffline);
        result = Boolean.hashCode(enableFloating) + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SettingUiState(selectLanguage=");
        sb.append(selectLanguage);
        sb.append(", toneMode=");
        sb.append(toneMode);
        sb.append(", autoSpeak=");
        sb.append(autoSpeak);
        sb.append(", enableTranslateOffline=");
        sb.append(enableTranslateOffline);
        sb.append(", enableFloating=");
        return StringBuilderUtils.appendWithSuffix(sb, ")", enableFloating);
    }
}
