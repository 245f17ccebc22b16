package unnamed

// App-wide switch the screens set: whether the resume (app-open) ad may show over the screen now.
object AdShownFlag {
    @JvmField
    var isShown: Boolean = false

    /**
     * The splash ad's early notice: when on, the splash listener hears onAdsShowTimeout
     * [callbackDelay] ms after the ad showed, unless the ad closed first (FirstOpenAppFlow,
     * AdShowCallbacks). Off unless set.
     */
    @JvmField
    var isEnabled: Boolean = false

    @JvmField
    var delayCallbackEnabled: Boolean = false

    @JvmField
    var callbackDelay: Long = 0L
}
