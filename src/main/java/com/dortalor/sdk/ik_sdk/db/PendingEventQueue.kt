package com.dortalor.sdk.ik_sdk.db

/**
 * The events held back while the first-open (splash) ad runs; the first ad's end drops them by
 * giving the queue a new list (FirstAdTrackLambda, FirstOpenFailTracker).
 */
object PendingEventQueue {
    @JvmField
    var events: ArrayList<Any?> = ArrayList()
}
