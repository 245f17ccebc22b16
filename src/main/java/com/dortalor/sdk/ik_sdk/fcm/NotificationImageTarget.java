/*
 * Acts as a Glide target for a notification image and hands the outcome to a background task. It
 * passes on the message data, extras and intent it was built with. A loaded bitmap launches
 * FcmBitmapTask, and a failed load launches FcmServiceTask without a bitmap. Both tasks are
 * wrapped in AdCoroutineRunner and run on the service's coroutine scope with the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.fcm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import java.util.Map;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class NotificationImageTarget extends CustomTarget<Bitmap> {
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

    /**
     * Clearing needs no action, because this target keeps no reference to the bitmap.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // A failed load still launches a task, but FcmServiceTask receives no image.
        IkmCoreFMService fmService = this.service;
        CoroutineScope scope = fmService.scope;
        FcmServiceTask task = new FcmServiceTask(fmService, data, extras, intent);
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(task, null));
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        IkmCoreFMService fmService = this.service;
        CoroutineScope scope = fmService.scope;
        // The bitmap goes straight to the task and is not stored in this target.
        FcmBitmapTask task = new FcmBitmapTask(fmService, data, bitmap, extras, intent);
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(task, null));
    }
}
