package ui

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment
import unnamed.InAppUpdateCallback
import unnamed.SnackbarHolder

/**
 * Written from HomeFragment's call: hears the in-app update check. Only DOWNLOADED is acted on, as
 * in HomeFragment2: a bar offers to install the downloaded update.
 */
class UpdateResultListener(val fragment: HomeFragment) : InAppUpdateCallback {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            val view = fragment.view ?: return
            SnackbarHolder.make(view, fragment.getString(R.string.txt_update_app))
                .setAction(R.string.txt_install_update) { fragment.mInAppUpdateManager.completeUpdate() }
                .show()
        }
    }

    override fun onErrorUpdate() {
    }

    override fun onUpdateInfo(result: AppUpdateInfo) {
    }

    override fun onSuccessUpdate() {
    }

    override fun onUpdateDownloaded() {
    }
}
