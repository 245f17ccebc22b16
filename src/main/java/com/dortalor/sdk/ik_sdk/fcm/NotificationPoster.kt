/*
 * Posts the notification under the fixed id 899896 with no tag, so each post replaces the previous
 * one.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.app.Notification
import android.app.NotificationManager

/**
 * Bắn NotificationManager đẩy ra thiết bị
 */
class NotificationPoster(private val manager: NotificationManager, private val notification: Notification) {
    fun post() {
        manager.notify(899896, notification)
    }
}
