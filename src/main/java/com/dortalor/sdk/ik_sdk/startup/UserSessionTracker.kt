/*
 * Startup step that increments a session counter persisted under the key user_session and logs the
 * new value.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.storage.ReadLongPref
import com.dortalor.sdk.ik_sdk.storage.WriteLongPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UserSessionTracker : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With nothing stored, the default -1 makes the first run store and log 0; a stored 4
        // becomes 5.
        val sessionCount: Long =
            withContext(Dispatchers.IO) { ReadLongPref("user_session", -1L) }
        withContext(Dispatchers.IO) { WriteLongPref("user_session", sessionCount + 1L) }
        SdkLog.dispatchLog(3, "", "IKSdk", true) {
            "user session: ${sessionCount + 1L}"
        }
    }
}
