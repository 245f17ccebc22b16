package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState

/** What a screen hears back from the in-app update check (AppUpdateManagerImpl). */
interface InAppUpdateCallback {
    fun onStateUpdate(state: InstallState)

    fun onErrorUpdate()

    fun onUpdateInfo(result: AppUpdateInfo)

    fun onSuccessUpdate()

    fun onUpdateDownloaded()
}
