package unnamed

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permission checks and requests for the screens. A request goes through the activity's
 * result registry, so it can be made at any time (from a click, for example); the callback runs
 * only when the user grants the permission.
 */
object PermissionUtils {

    /** PackageManager.PERMISSION_GRANTED (0) when the permission is held, else PERMISSION_DENIED. */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun checkPermission(fragment: Fragment, permission: String): Int =
        checkPermission(fragment.requireContext(), permission)

    @JvmStatic
    fun requestPermission(fragment: Fragment, permission: String, onGranted: () -> Unit) {
        val registry = fragment.requireActivity().activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        launcher = registry.register(
            "permission_" + permission + "_" + System.identityHashCode(fragment),
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            launcher?.unregister()
            if (granted && fragment.isAdded) onGranted()
        }
        launcher.launch(permission)
    }
}
