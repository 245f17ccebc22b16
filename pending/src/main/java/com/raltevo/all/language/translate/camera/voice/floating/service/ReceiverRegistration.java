/*
 * Holds a context and a broadcast handler built in the constructor, and detaches that handler from
 * the context on request.
 */
package com.raltevo.all.language.translate.camera.voice.floating.service;

import android.content.Context;

import kotlin.Result;

import unnamed.BroadcastHandler;

public abstract class ReceiverRegistration {
    public final Context context;
    public final BroadcastHandler receiver;

    public ReceiverRegistration(Context context) {
        this.context = context;
        // The handler gets a one-argument function reference to receiveBroadcast(Intent) on this
        // object, named by its JVM descriptor.
        this.receiver = new BroadcastHandler(
                3,
                new BaseSignalManager$broadcastReceiver$1(1, this, ReceiverRegistration.class, "receiveBroadcast", "receiveBroadcast(Landroid/content/Intent;)V", 0),
                false
        );
    }

    public final void unregister() {
        // Android throws IllegalArgumentException when the receiver is not registered, so a second
        // unregister call, or one made before registering, ends in the catch.
        try {
            this.context.unregisterReceiver(this.receiver);
        } catch (Throwable th) {
            // Failures while unregistering are wrapped and dropped.
            new Result.Failure(th);
        }
    }
}
