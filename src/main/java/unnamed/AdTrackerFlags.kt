package unnamed

/** Switches the app sets on the ads SDK when it starts (TranslateApplication.configAds). */
object AdTrackerFlags {
    /** Whether the SDK sends an impression ping event for each shown ad. */
    @JvmStatic
    var getIMPPingEvent = false
}
