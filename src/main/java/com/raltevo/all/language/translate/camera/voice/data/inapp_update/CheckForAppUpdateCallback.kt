/*
 * Acts on the result of an app update check from Play Core. It starts an immediate update flow
 * when the update allows it and a flexible one otherwise. If an update has already been
 * downloaded, it only notifies the manager's callback. Before each flexible flow it registers the
 * manager's install state listener.
 */
package com.raltevo.all.language.translate.camera.voice.data.inapp_update

import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

internal class CheckForAppUpdateCallback(
    private val manager: AppUpdateManagerImpl, private val activity: FragmentActivity
) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        // Availability values not handled here, such as no update available, fall through and do
        // nothing.
        when (info.updateAvailability()) {
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                when {
                    // The availability check repeats the enclosing branch, so only whether
                    // IMMEDIATE is allowed decides the path.
                    info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                            && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                        manager.startUpdateFlow(AppUpdateType.IMMEDIATE, info, activity)
                    }

                    else -> {
                        // The listener is registered before a flexible flow starts, because that
                        // flow downloads in the background and reports progress through it.
                        manager.appUpdateManager.registerListener(manager.installStateListener)
                        manager.startUpdateFlow(AppUpdateType.FLEXIBLE, info, activity)
                    }
                }
            }

            UpdateAvailability.UPDATE_AVAILABLE -> {
                when (info.installStatus()) {
                    // No new flow starts for a downloaded update. If updateCallback is null,
                    // nothing happens.
                    InstallStatus.DOWNLOADED -> {
                        manager.updateCallback?.onUpdateDownloaded()
                    }

                    else -> {
                        if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            manager.startUpdateFlow(AppUpdateType.IMMEDIATE, info, activity)
                        } else {
                            manager.appUpdateManager.registerListener(manager.installStateListener)
                            manager.startUpdateFlow(AppUpdateType.FLEXIBLE, info, activity)
                        }
                    }
                }
            }
        }
    }
}
