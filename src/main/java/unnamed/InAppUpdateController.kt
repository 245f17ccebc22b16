package unnamed

import androidx.fragment.app.FragmentActivity

/** The in-app update manager as AppModule provides it to the home screens (AppUpdateManagerImpl). */
interface InAppUpdateController {
    fun checkForUpdate(activity: FragmentActivity, callback: InAppUpdateCallback)

    fun completeUpdate()
}
