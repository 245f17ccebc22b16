/*
 * Reads the "ik_hp_mdt" extra from the activity's intent as a map. It returns null when there is
 * no intent, the extra is absent, or reading it fails.
 */
package com.dortalor.sdk.ik_sdk.adui

import android.content.Intent
import android.os.Build
import com.dortalor.android.sdk.activity.IkmASideLock

class SideLockMetadataLoader(private val activity: IkmASideLock) {
    suspend fun load(): HashMap<String, Any?>? {
        val intent: Intent = activity.getIntent() ?: return null
        // API 33 and later use the typed getSerializableExtra, while older versions use the
        // deprecated untyped form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching { intent.getSerializableExtra("ik_hp_mdt", HashMap::class.java) }.getOrNull() as HashMap<String, Any?>?
        } else {
            runCatching { @Suppress("DEPRECATION") intent.getSerializableExtra("ik_hp_mdt") as? HashMap<String, Any?> }.getOrNull()
        }
    }
}
