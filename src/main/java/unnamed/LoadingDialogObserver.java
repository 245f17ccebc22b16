/*
 * Ties the loading dialog held by a LoadingDialogManager to the host fragment's view. When the
 * observed lifecycle is created, it watches the host's view lifecycle owner. Each view lifecycle
 * gets an observer that dismisses the dialog on destroy, and a null owner dismisses it at once.
 * onDestroy dismisses any dialog and clears the manager's reference.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager;

public final class LoadingDialogObserver implements DefaultLifecycleObserver {
    public final LoadingDialogManager dialogManager;

    public LoadingDialogObserver(LoadingDialogManager loadingDialogManager) {
        this.dialogManager = loadingDialogManager;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        LoadingDialogManager loadingDialogManager = this.dialogManager;
        LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = loadingDialogManager.getHost().getViewLifecycleOwnerLiveData();
        Fragment host = loadingDialogManager.getHost();
        // The host is the lifecycle owner, so LiveData drops this observer on its own once the
        // host is destroyed. A view that goes away takes the dialog with it.
        viewLifecycleOwnerLiveData.observe(host, viewOwner -> {
            if (viewOwner != null) {
                // A new observer is added for each non-null emission, one per view lifecycle.
                viewOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner owner) {
                        LoadingDialogObserver.this.onDestroy(owner);
                    }
                });
            } else {
                // The owner passed is the one from onCreate, and onDestroy does not use it.
                onDestroy(owner);
            }
        });
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        LoadingDialogManager loadingDialogManager = this.dialogManager;
        Dialog dialog = loadingDialogManager.get_loadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Clearing the reference means repeated calls dismiss the dialog at most once.
        loadingDialogManager.set_loadingDialog(null);
    }
}
