/*
 * Stores the text under the key ReadRemoteConfigAction reads, and does nothing when preferences
 * are null.
 */
package com.dortalor.sdk.firebase_common.remoteconfig

import unnamed.SourceElement

class WriteRemoteConfigAction(private val value: String) {
    operator fun invoke() {
        SourceElement.storePrefs?.edit()
            ?.putString("ik_remote_config_data", value)
            ?.apply()
    }
}
