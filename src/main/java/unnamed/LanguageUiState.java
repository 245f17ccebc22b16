/*
 * Immutable UI state that wraps one Kotlin Pair as the language; equals and hashCode delegate to
 * that pair, so states with equal pairs match.
 */
package unnamed;

import kotlin.Pair;

public final class LanguageUiState {
    public final Pair language;

    public LanguageUiState(Pair pair) {
        this.language = pair;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LanguageUiState && language.equals(((LanguageUiState) obj).language));
    }

    @Override
    public final int hashCode() {
        return language.hashCode();
    }

    @Override
    public final String toString() {
        return "LanguageUIState(language=" + language + ")";
    }
}
