package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * Process-wide SDK settings read from the remote config: the log level the backend sets for this
 * device ("lvSdk", "lvAm", "lvTracking"; empty = release logging only), the adapter table and the
 * update-app config.
 */
object AdapterRegistry {
    /** Log level from the custom config ("bdm"); empty when none is set. */
    @JvmField
    var currentLevel: String = ""

    /** Adapters by name, from the remote "other" config. */
    @JvmField
    var adapterMap: HashMap<String?, IKAdapterDto?> = HashMap()

    /** Raw "update_app_config" value of the last fetch. */
    @JvmField
    var updateAppConfig: String = ""

    /** The first adapter of the table, or null when the table is empty. */
    val firstAdapter: IKAdapterDto?
        get() = adapterMap.values.firstOrNull()

    /** Debug and error logs are written only while a log level is set. */
    @JvmStatic
    fun isLevelTrackingActive(): Boolean = currentLevel.isNotEmpty()
}
