/*
 * Extends the base Firebase messaging service so that each received push message, after the base
 * class handles it, is also logged as a tracking event built from the notification's title and
 * body.
 */
package com.raltevo.all.language.translate.camera.voice.service;

import com.google.firebase.messaging.RemoteMessage;
import com.dortalor.android.sdk.core.fcm.BaseIkFirebaseMessagingService;

import unnamed.TrackingEvents;

public final class IKFirebaseMessagingService extends BaseIkFirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The base handling runs first, and the tracking call runs only after it returns.
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification titleNotification = remoteMessage.getNotification();
        String title = titleNotification != null ? titleNotification.getTitle() : null;
        RemoteMessage.Notification bodyNotification = remoteMessage.getNotification();
        // A message with no notification logs "null, null", since string concatenation prints null
        // values. For example, title Hi with no body gives "Hi, null". The "firebase" label tags
        // the event's source.
        TrackingEvents.trackNotification(title + ", " + (bodyNotification != null ? bodyNotification.getBody() : null), "firebase");
    }
}
