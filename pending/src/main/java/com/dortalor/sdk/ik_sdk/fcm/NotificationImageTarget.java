package com.dortalor.sdk.ik_sdk.fcm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import java.util.Map;

import unnamed.ContextHolder;
import unnamed.ImageTarget;
import unnamed.ResourceUtils;
import unnamed.Transition;

/**
 * Image load callback for a push notification. Either outcome posts a notification: with the
 * bitmap on success, without an image on failure.
 */
public final class NotificationImageTarget extends ImageTarget {
    public final IkmCoreFMService service;
    public final Map data;
    public final Bundle extras;
    public final Intent intent;

    public NotificationImageTarget(IkmCoreFMService service, Map data, Bundle extras, Intent intent) {
        this.service = service;
        this.data = data;
        this.extras = extras;
        this.intent = intent;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        IkmCoreFMService fmService = this.service;
        ContextHolder scope = fmService.scope;
        PlainNotificationTask task = new PlainNotificationTask(fmService, data, extras, intent, null);
        // A failed image still posts the plain notification, run on the service's scope.
        kotlinx.coroutines.BuildersKt.launch(scope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(task, null));
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the load was requested as a Bitmap. Any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        IkmCoreFMService fmService = this.service;
        ContextHolder scope = fmService.scope;
        ImageNotificationTask task = new ImageNotificationTask(fmService, data, bitmap, extras, intent, null);
        kotlinx.coroutines.BuildersKt.launch(scope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(task, null));
    }
}
