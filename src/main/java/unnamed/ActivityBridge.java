/*
 * Handles the two taps of the offline language list for a DownloadLanguageFragment. Both taps go
 * ahead only when the language is already downloaded or the network is connected; otherwise they
 * show a no-internet bottom sheet in the fragment's child fragment manager. A download tap is
 * first logged, then may send the user to the purchase screen, and otherwise asks for confirmation
 * in a dialog that shows the free storage.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

import androidx.fragment.app.FragmentManager;

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.DownloadLanguageDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.NoInternetBottomSheet;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.DownloadLanguageFragment;

import kotlin.Unit;

/**
 * The offline-language screen's half of a merged dispatch class (the rest is
 * ActivityBridgeRest): the language list's taps, answered by the screen it targets.
 */
public class ActivityBridge {
    public final Object target;
    public final int kind;

    public ActivityBridge(final Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onSelectLanguage(LanguageModel languageModel) {
            DownloadLanguageFragment downloadLanguageFragment = (DownloadLanguageFragment) this.target;
            if (languageModel.isDownloaded() || downloadLanguageFragment.getNetworkStatusChecker().isConnected()) {
                downloadLanguageFragment.onSelectedLanguage(languageModel);
                return;
            }

            FragmentManager childFragmentManager = downloadLanguageFragment.getChildFragmentManager();
            // getClass() here only forces an early NullPointerException if the manager is null.
            childFragmentManager.getClass();
            ViewUtils.showDialog(new NoInternetBottomSheet(), childFragmentManager, NoInternetBottomSheet.class.getName());
    }

    public void onDownloadLanguage(LanguageModel languageModel) {
        String baseModelName;
        DownloadLanguageFragment downloadLanguageFragment = (DownloadLanguageFragment) this.target;
        // The tracking event is logged on every tap, before any check, including taps that later
        // stop at the connection or purchase step.
        downloadLanguageFragment.logDownloadLanguageTracking(languageModel);
        if (languageModel.isDownloaded() || downloadLanguageFragment.getNetworkStatusChecker().isConnected()) {
            // Languages that are not offline-available get no dialog and no error; the tap does
            // nothing more.
            if (languageModel.isOfflineAvailable()) {
                // A locked translate feature the user has not unlocked sends them to the purchase
                // screen instead of the dialog.
                if (downloadLanguageFragment.getLockFeatureTranslate() && !downloadLanguageFragment.getViewModel().isUnlockFeature()) {
                    downloadLanguageFragment.moveToIap();
                    return;
                }
                FragmentManager childFragmentManager = downloadLanguageFragment.getChildFragmentManager();
                childFragmentManager.getClass();
                baseModelName = LanguageNamesKt.baseModelName(languageModel);
                StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
                // Confirming the dialog starts the download of this language.
                ViewUtils.showDialog(new DownloadLanguageDialog(baseModelName, ((statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong()) / 1048576L) + " MB", () -> {
                    downloadLanguageFragment.getViewModel().downloadLanguage(languageModel);
                    return Unit.INSTANCE;
                }), childFragmentManager, DownloadLanguageDialog.class.getName());
                return;
            }
            return;
        }
        FragmentManager childFragmentManager2 = downloadLanguageFragment.getChildFragmentManager();
        childFragmentManager2.getClass();
        ViewUtils.showDialog(new NoInternetBottomSheet(), childFragmentManager2, NoInternetBottomSheet.class.getName());
    }
}
