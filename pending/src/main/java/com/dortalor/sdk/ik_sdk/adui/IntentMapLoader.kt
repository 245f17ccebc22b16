/*
 * Reads the "ik_hp_mdt" serializable map from the activity's intent, returning null when there is
 * no intent or extra, or when the read or cast fails.
 */
package com.dortalor.sdk.ik_sdk.adui

import android.content.Intent
import android.os.Build
import com.dortalor.android.sdk.activity.IkmASideC
import java.util.HashMap

internal suspend fun intentMapLoader(activity: IkmASideC): HashMap<String, Any?>? {
    val intent: Intent = activity.intent ?: return null

    // API 33 and up use the class-typed lookup.
    return if (Build.VERSION.SDK_INT >= 33) {

        runCatching {
            intent.getSerializableExtra("ik_hp_mdt", HashMap::class.java) as HashMap<String, Any?>?
        }.getOrNull()
    } else {
        runCatching { intent.getSerializableExtra("ik_hp_mdt") as? HashMap<String, Any?> }
            .getOrNull()
    }
}
