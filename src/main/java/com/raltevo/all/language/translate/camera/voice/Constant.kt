package com.raltevo.all.language.translate.camera.voice

/** Marks left by the last purchase for the Firebase, AppsFlyer and AppLovin logs (MainActivity). */
object Constant {
    var keyFirebaseLog: String? = null
    var appflyerLog: String? = null
    var applovinLog: String? = null
}

/** The mark a completed purchase leaves in [Constant]. */
object Event {
    const val sign = "iap_purchase_success"
}
