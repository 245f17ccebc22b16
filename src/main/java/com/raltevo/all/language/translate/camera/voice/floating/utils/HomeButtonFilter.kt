/*
 * Supplies an IntentFilter matching the ACTION_CLOSE_SYSTEM_DIALOGS broadcast, creating a new one
 * on each call.
 */
package com.raltevo.all.language.translate.camera.voice.floating.utils

import android.content.Intent
import android.content.IntentFilter

internal object HomeButtonFilter : () -> IntentFilter? {
    override fun invoke(
    ): IntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
}
