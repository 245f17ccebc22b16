package com.raltevo.all.language.translate.camera.voice.data.inapp_update

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import unnamed.InAppUpdateCallback
import unnamed.InAppUpdateController

/**
 * Play in-app update for the home screens: asks Play for the update info, lets
 * CheckForAppUpdateCallback pick the flow, and passes install states to the screen's callback.
 * The flows report back to the screen's onActivityResult, 1001 for immediate and 1002 for flexible.
 */
class AppUpdateManagerImpl(
    private val context: Context,
    val appUpdateManager: AppUpdateManager
) : InAppUpdateController {

    var updateCallback: InAppUpdateCallback? = null

    val installStateListener = InstallStateUpdatedListener { state ->
        updateCallback?.onStateUpdate(state)
    }

    override fun checkForUpdate(activity: FragmentActivity, callback: InAppUpdateCallback) {
        updateCallback = callback
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                callback.onUpdateInfo(info)
                CheckForAppUpdateCallback(this, activity).invoke(info)
            }
            .addOnFailureListener { callback.onErrorUpdate() }
    }

    fun startUpdateFlow(updateType: Int, info: AppUpdateInfo, activity: FragmentActivity) {
        val requestCode = if (updateType == AppUpdateType.IMMEDIATE) 1001 else 1002
        @Suppress("DEPRECATION")
        appUpdateManager.startUpdateFlowForResult(info, updateType, activity, requestCode)
    }

    override fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }
}
