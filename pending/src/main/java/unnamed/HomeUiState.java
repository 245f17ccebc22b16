package unnamed;

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;

public final class HomeUiState {
    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;
    public final boolean enableTranslateOffline;

    public HomeUiState(LanguageModel languageFrom, LanguageModel languageTo, boolean enableTranslateOffline) {
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
        this.enableTranslateOffline = enableTranslateOffline;
    }

    /**
     * Each set bit in mask takes that field from homeUiState instead of the argument: 1
     * languageFrom, 2 languageTo, 4 enableTranslateOffline. Example: mask 5 keeps languageFrom and
     * the offline flag, and uses the given languageTo.
     */
    public static HomeUiState copy(
        HomeUiState homeUiState,
        LanguageModel languageFrom,
        LanguageModel languageTo,
        boolean enableTranslateOffline,
        int mask
    ) {

        if ((mask & 1) != 0) {
            languageFrom = homeUiState.languageFrom;
        }
        if ((mask & 2) != 0) {
            languageTo = homeUiState.languageTo;
        }
        if ((mask & 4) != 0) {
            enableTranslateOffline = homeUiState.enableTranslateOffline;
        }
        return new HomeUiState(languageFrom, languageTo, enableTranslateOffline);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        // Fields are compared with the null-tolerant helper, so two states with null languages can
        // be equal.
        if (!CommonUtils.equalsNullSafe(this.languageFrom, homeUiState.languageFrom)) {
            return false;
        }
        if (!CommonUtils.equalsNullSafe(this.languageTo, homeUiState.languageTo)) {
            return false;
        }
        if (this.enableTranslateOffline != homeUiState.enableTranslateOffline) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // languageFrom must be non-null here, although equals accepts null. Equal states give
        // equal hashes, because the same three fields feed both.
        return Boolean.hashCode(this.enableTranslateOffline) + HashUtil.accumulate(this.languageTo, this.languageFrom.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HomeUiState(languageFrom=");
        sb2.append(this.languageFrom);
        sb2.append(", languageTo=");
        sb2.append(this.languageTo);
        sb2.append(", enableTranslateOffline=");
        return HashUtilV2.finishWithBoolean(sb2, ")", this.enableTranslateOffline);
    }
}
