/*
 * Immutable holder for the source and target languages of a file preview, with equality and
 * hashing over both fields.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;

public final class PreviewFileUiState {
    public final LanguageModel languageFrom;
    public final LanguageModel languageTo;

    public PreviewFileUiState(LanguageModel languageFrom, LanguageModel languageTo) {
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewFileUiState)) {
            return false;
        }
        PreviewFileUiState previewFileUiState = (PreviewFileUiState) other;
        // Objects.equals treats two null languages as equal and a null and a non-null language as
        // different.
        if (!java.util.Objects.equals(this.languageFrom, previewFileUiState.languageFrom)) {
            return false;
        }
        if (!java.util.Objects.equals(this.languageTo, previewFileUiState.languageTo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two hashes as 31 times from plus to: hashes 2 and 5 give 62 + 5 = 67.
        return this.languageTo.hashCode() + (this.languageFrom.hashCode() * 31);
    }

    public final String toString() {
        // Prints as PreviewFileUiState(languageFrom=..., languageTo=...), using each language's
        // own toString.
        return "PreviewFileUiState(languageFrom=" + this.languageFrom + ", languageTo=" + this.languageTo + ")";
    }
}
