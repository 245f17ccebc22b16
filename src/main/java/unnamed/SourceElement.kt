package unnamed

import android.content.SharedPreferences

/** The SDK's remote-config data store ("ik_sdk_remote_data_store"), opened at start-up. */
object SourceElement {
    @JvmField
    @Volatile
    var storePrefs: SharedPreferences? = null
}
