/*
 * Runs the given Runnable when run; used for the showed callback.
 */
package com.dortalor.sdk.ik_sdk.reward


internal class OnShowedTask(private val listener: Runnable) {
    fun run() {
        listener.run()
    }
}
