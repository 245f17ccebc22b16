// The side lock's target (IkmASideLock): it opens the app at its launcher screen with
// the notification's extras (ik_hp_ntf_from, ik_notify_feature, notify_send_id), then closes.
package com.dortalor.android.sdk.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class IkmHomeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
            intent?.extras?.let { launch.putExtras(it) }
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            runCatching { startActivity(launch) }
        }
        finish()
    }
}
