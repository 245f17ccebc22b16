/*
 * Reads the stored remote config text, or an empty string when it is absent.
 */
package com.dortalor.sdk.firebase_common.remoteconfig

import unnamed.SourceElement

class ReadRemoteConfigAction {
    operator fun invoke(): String {
        return SourceElement.storePrefs?.getString("ik_remote_config_data", "") ?: ""
    }
}
