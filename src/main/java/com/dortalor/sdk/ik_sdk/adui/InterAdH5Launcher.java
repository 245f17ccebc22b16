/*
 * Starts the H5 inter ad activity and reports start-up failures to the caller's callback. The
 * callback goes into the activity's static adCallback first. If the context is null or starting
 * the activity throws, the callback gets a show failure and the static field is cleared.
 */
package com.dortalor.sdk.ik_sdk.adui;

import android.content.Context;
import android.content.Intent;

import com.dortalor.android.sdk.activity.IKInterAdH5Activity;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback;

import kotlin.Result;

import kotlin.Unit;

public abstract class InterAdH5Launcher {
    public static void launch(Context context, AdEventCallback callback, String str) {
        // A null screen key throws NullPointerException here, before the callback is stored.
        str.getClass();
        IKInterAdH5Activity.adCallback = callback;
        Object result;
        try {
            // A null context fails with CONTEXT_NOT_VALID through the callback argument and clears
            // the static field, and no activity is started.
            if (context == null) {
                AdEventCallback adEventCallback = callback;
                if (adEventCallback != null) {
                    adEventCallback.onAdShowFail(new IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID));
                }
                IKInterAdH5Activity.adCallback = null;
                return;
            }
            Intent intent = new Intent(context, IKInterAdH5Activity.class);
            // The screen key reaches the activity as the "screen_ad_key" extra.
            intent.putExtra("screen_ad_key", str);
            context.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // Only a caught Throwable yields a Result.Failure. On success result holds Unit, so
        // throwable is null and the callback stays in the static field.
        Throwable throwable = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (throwable != null) {
            // The RUNNING_EXCEPTION error goes through the static field, not the argument, and the
            // field is cleared afterwards.
            AdEventCallback adEventCallback2 = IKInterAdH5Activity.adCallback;
            if (adEventCallback2 != null) {
                adEventCallback2.onAdShowFail(new IKAdError(IKSdkErrorCode.RUNNING_EXCEPTION));
            }
            IKInterAdH5Activity.adCallback = null;
        }
    }
}
