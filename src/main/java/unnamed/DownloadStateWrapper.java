/*
 * UI event carrying one DownloadLanguageState; two wrappers are equal exactly when both hold the
 * same state reference.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.model.DownloadLanguageState;

public final class DownloadStateWrapper implements DownloadUiEvent {
    public final DownloadLanguageState state;

    public DownloadStateWrapper(DownloadLanguageState state) {
        super();
        // getClass() here only forces a NullPointerException, rejecting a null state at
        // construction so hashCode never has to handle null.
        state.getClass();

        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadStateWrapper)) return false;
        final DownloadStateWrapper that = (DownloadStateWrapper) o;
        return state == that.state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadState(state=" + state + ")";
    }

}
