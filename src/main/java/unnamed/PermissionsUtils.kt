// Storage permissions the photo gallery needs to read the device's images, by Android version.
package unnamed

import android.Manifest
import android.os.Build

object PermissionsUtils {
    @JvmStatic
    fun getStoragePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
