package unnamed;

import android.app.Dialog;

import androidx.lifecycle.LiveData;

import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager;

/**
 * Lifecycle hooks for the loading dialog. onCreate starts watching the host's view lifecycle, and
 * onDestroy tears the dialog down.
 */
public final class LoadingDialogObserver implements LifecycleHooks {
    public final LoadingDialogManager dialogManager;

    public LoadingDialogObserver(LoadingDialogManager loadingDialogManager) {
        this.dialogManager = loadingDialogManager;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        LoadingDialogManager loadingDialogManager = this.dialogManager;
        LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = loadingDialogManager.host.getViewLifecycleOwnerLiveData();
        androidx.fragment.app.k host = loadingDialogManager.host;
        MetaAdapterFilter callback = new MetaAdapterFilter(loadingDialogManager, 26);
        // The host is the lifecycle owner, so LiveData drops this observer on its own once the
        // host is destroyed.
        viewLifecycleOwnerLiveData.observe(host, new LabelAdapterSorter(callback, 2));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        LoadingDialogManager loadingDialogManager = this.dialogManager;
        Dialog dialog = loadingDialogManager._loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The reference is cleared even when no dialog was shown, so a dismissed dialog is never
        // kept after teardown.
        loadingDialogManager._loadingDialog = null;
    }
}
