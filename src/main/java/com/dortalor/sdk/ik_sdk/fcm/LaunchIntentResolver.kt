/*
 * Picks the activity a notification tap should open and records its class in
 * FcmHelper.serviceClass. resolve returns null for a payload without a non-blank ik_hp_ntf_title.
 * Otherwise it prefers the class named by the splash_name_shf preference and falls back to the
 * package launch intent. Any failure not caught inside yields null.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.content.Intent
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import com.dortalor.sdk.ik_sdk.startup2.FcmHelper
import com.dortalor.sdk.ik_sdk.storage.ReadStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LaunchIntentResolver(
    private val data: Map<String, Any?>?,
    private val service: IkmCoreFMService,
) {

    suspend fun resolve(): Intent? {

        return runCatching {

            // GUARD: invalid payload
            if ((data?.get("ik_hp_ntf_title") as CharSequence?).isNullOrBlank()) {
                return null
            }

            // Splash from preference
            runCatching {

                // A null or non-String preference, or a name Class.forName cannot load, throws
                // inside this runCatching and drops through to the fallback.
                val activity = withContext(Dispatchers.IO) {
                    ReadStringPref(
                        key = "splash_name_shf"
                    )
                } as String

                FcmHelper.serviceClass = Class.forName(activity)

                return Intent(service, FcmHelper.serviceClass)

            }

            // fallback
            val launchIntent =
                service.packageManager.getLaunchIntentForPackage(service.packageName)

            runCatching {
                FcmHelper.serviceClass = Class.forName(
                    launchIntent?.component?.className.orEmpty()
                )
            }

            launchIntent

        }.getOrNull()
    }
}
