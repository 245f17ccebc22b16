package com.dortalor.sdk.ads

import android.os.Binder

/**
 * Carries a loaded ad to DortaLorAdActivity in its intent ("full_screen_ads"); within the process
 * the binder is passed as the same object.
 */
class AdBinder(val data: FullScreenAdData?) : Binder()
