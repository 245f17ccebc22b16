/*
 * Runs the refresh on the main thread as a self-reposting delayed message; clearing isRunning ends
 * the chain, because a message that arrives while stopped is dropped without being posted again.
 */
package com.dortalor.sdk.ads

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Reloads a banner every interval while running: message 1 on the main looper.
 */
class RefreshTimer(
    private val intervalMs: Long,
    private val onRefresh: () -> Unit,
) {
    var isRunning = false

    val handler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_REFRESH && isRunning) {
                onRefresh()
                sendEmptyMessageDelayed(MSG_REFRESH, intervalMs)
            }
        }
    }

    fun start() {
        // Without this guard each extra start, such as a refresh that calls load again, would
        // queue a second message chain and refresh twice as often.
        if (isRunning) return
        isRunning = true
        handler?.sendEmptyMessageDelayed(MSG_REFRESH, intervalMs)
    }

    companion object {
        const val MSG_REFRESH = 1
    }
}
