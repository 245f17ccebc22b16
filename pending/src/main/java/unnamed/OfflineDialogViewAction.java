/*
 * Adapts a view callback to one of two click handlers on a download dialog and returns the
 * handler's result. kind 0 calls handleCancelClick, and any other value calls handleDownloadClick,
 * so one class serves both buttons.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageOfflineDialog;

public final class OfflineDialogViewAction implements Function1 {
    public final int kind;
    public final DownloadLanguageOfflineDialog offlineDialog;

    public OfflineDialogViewAction(DownloadLanguageOfflineDialog downloadLanguageOfflineDialog, int kind) {
        this.kind = kind;
        this.offlineDialog = downloadLanguageOfflineDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DownloadLanguageOfflineDialog downloadLanguageOfflineDialog = this.offlineDialog;
        // The argument must be a View; anything else fails this cast.
        View view = (View) obj;
        switch (kind) {
            case 0:
                return DownloadLanguageOfflineDialog.handleCancelClick(downloadLanguageOfflineDialog, view);
            default:
                return DownloadLanguageOfflineDialog.handleDownloadClick(downloadLanguageOfflineDialog, view);
        }
    }
}
