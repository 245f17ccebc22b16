package unnamed;

import java.util.List;

/**
 * Immutable UI state; allLanguage must be non-null, while allLanguageFilter may be null.
 */
public final class TranslateOfflineUiState {
    public final List allLanguage;
    public final List allLanguageFilter;
    public final boolean isSearchingLanguage;
    public final boolean isLoading;

    public TranslateOfflineUiState(List allLanguage, List allLanguageFilter, boolean z, boolean z2) {
        this.allLanguage = allLanguage;
        this.allLanguageFilter = allLanguageFilter;
        this.isSearchingLanguage = z;
        this.isLoading = z2;
    }

    /**
     * Each set bit in i keeps that field from the source: 1 allLanguage, 2 allLanguageFilter, 4
     * isSearchingLanguage, 8 isLoading.
     */
    public static TranslateOfflineUiState copy$default(TranslateOfflineUiState translateOfflineUiState, List allLanguage, List allLanguageFilter, boolean z, int i) {
        if ((i & 1) != 0) {
            allLanguage = translateOfflineUiState.allLanguage;
        }
        if ((i & 2) != 0) {
            allLanguageFilter = translateOfflineUiState.allLanguageFilter;
        }
        List list = allLanguageFilter;
        if ((i & 4) != 0) {
            z = translateOfflineUiState.isSearchingLanguage;
        }
        // There is no isLoading parameter, so without bit 8 the copy always gets false.
        return new TranslateOfflineUiState(allLanguage, list, z, (i & 8) != 0 ? translateOfflineUiState.isLoading : false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TranslateOfflineUiState) {
            TranslateOfflineUiState translateOfflineUiState = (TranslateOfflineUiState) obj;
            // areEqual is used for allLanguageFilter because it may be null; allLanguage is
            // dereferenced directly.
            return this.allLanguage.equals(translateOfflineUiState.allLanguage) && RuntimeChecks.areEqual(this.allLanguageFilter, translateOfflineUiState.allLanguageFilter) && this.isSearchingLanguage == translateOfflineUiState.isSearchingLanguage && this.isLoading == translateOfflineUiState.isLoading;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.allLanguage.hashCode() * 31;
        // A null filter hashes as 0, so it matches equals treating two nulls as equal.
        List list = this.allLanguageFilter;
        return Boolean.hashCode(this.isLoading) + ListUtils.hashBoolean((hashCode + (list == null ? 0 : list.hashCode())) * 31, 31, this.isSearchingLanguage);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TranslateOfflineUiState(allLanguage=" + this.allLanguage + ", allLanguageFilter=" + this.allLanguageFilter + ", isSearchingLanguage=" + this.isSearchingLanguage + ", isLoading=" + this.isLoading + ")";
    }
}
