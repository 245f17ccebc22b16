package com.dortalor.sdk.ik_sdk.startup2

import android.app.Activity
import android.view.Display

/** The display this activity is shown on, for sizing the collapse popup (its window manager's display when the activity reports none). */
@Suppress("DEPRECATION")
fun Activity.displayOf(): Display? = runCatching { AdConfig.getDisplay(this) }.getOrNull() ?: windowManager.defaultDisplay
