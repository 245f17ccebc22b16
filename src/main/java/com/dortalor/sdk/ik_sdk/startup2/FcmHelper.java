/*
 * Keeps two separate pieces of FCM support. The first is a flag, featureEnabled, that
 * scheduleReset arranges to be cleared by resetTask on a main-thread Handler after resetDelayMs;
 * calling setFeatureEnabled(false) cancels that pending reset. The second is getNotificationIcon,
 * which chooses a notification icon resource. It tries the payload's icon name, then the
 * manifest's default-icon metadata, then the app icon, and finally a bundled fallback, passing
 * each candidate through isUsableIcon.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.NotificationParams;
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.Result;

import kotlin.text.StringsKt;

public abstract class FcmHelper {
    public static boolean featureEnabled = false;
    public static long lastEnabledAt = 0L;
    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes; the L suffix keeps the product a long.
     */
    public static final long resetDelayMs = 5 * 60 * 1000L;

    public static Class<?> serviceClass;

    /**
     * The Handler is built lazily on first use and bound to the main looper, so resetTask always
     * runs on the main thread whichever thread scheduled it.
     */
    public static final kotlin.Lazy mainHandlerHolder = kotlin.LazyKt.lazy(() -> createMainHandler());

    public static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * removeCallbacks matches by identity, so cancelling works only because this one Runnable
     * instance is both posted and removed.
     */
    public static final Runnable resetTask = () -> resetFeature();

    public static final void resetFeature() {
        setFeatureEnabled(false);
    }

    public static final String callCallbackMessage() {
        return "callCallback ff=" + featureEnabled;
    }

    public static final String setValueMessage() {
        return "setValue ff=" + featureEnabled;
    }

    public static void setFeatureEnabled(boolean enabled) {
        Handler h;

        // Only disabling cancels a pending reset; enabling leaves any scheduled reset in place, so
        // the flag can still be cleared later.
        if (!enabled) {
            h = (Handler) mainHandlerHolder.getValue();
            if (h != null) h.removeCallbacks(resetTask);
        }

        featureEnabled = enabled;

        DeferredLog.logFunction(
                "FeatureFcm",
                () -> "setValue ff=" + featureEnabled
        );
    }

    public static void scheduleReset() {
        DeferredLog.logFunction(
                "FeatureFcm",
                () -> "callCallback ff=" + featureEnabled
        );

        Handler h;

        // Removing the task before posting restarts the window instead of stacking resets. For
        // example, calls at t=0 and t=2 min clear the flag at t=7 min, not at t=5.
        h = (Handler) mainHandlerHolder.getValue();
        if (h != null) h.removeCallbacks(resetTask);

        h = (Handler) mainHandlerHolder.getValue();
        if (h != null) h.postDelayed(resetTask, resetDelayMs);
    }

    /**
     * Returns a resource id and never throws: any Throwable falls through to the bundled fallback
     * drawable.
     */
    public static int getNotificationIcon(NotificationParams params, IkmCoreFMService context) {
        int sdk = Build.VERSION.SDK_INT;
        try {
            int fallback = R.drawable.baseline_notifications_24;

            Resources res = context.getResources();
            String pkg = context.getPackageName();

            // 1. gcm.n.icon
            String iconName = params.getString("gcm.n.icon");
            // A missing or blank name skips this step. The name is looked up as a drawable first
            // and then as a mipmap, and getIdentifier returns 0 when nothing is found.
            if (iconName != null && !StringsKt.isBlank(iconName)) {
                int id = res.getIdentifier(iconName, "drawable", pkg);
                if (id != 0 && isUsableIcon(res, id)) {
                    return id;
                }
                id = res.getIdentifier(iconName, "mipmap", pkg);
                if (id != 0 && isUsableIcon(res, id)) {
                    return id;
                }
            }

            // 2. metaData
            Object safeApplicationInfo;
            try {
                // The ApplicationInfoFlags overload exists from API 33; older levels use the
                // int-flag overload.
                if (sdk >= 33) {
                    safeApplicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
                } else {
                    safeApplicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                }
            } catch (Throwable t) {
                // A lookup failure is wrapped so that the instanceof test below turns it into a
                // null info.
                safeApplicationInfo = new Result.Failure(t);
            }

            ApplicationInfo info = safeApplicationInfo instanceof Result.Failure ? null : (ApplicationInfo) safeApplicationInfo;

            // With no info or no metadata, Bundle.EMPTY makes getInt return the default 0, so this
            // step is skipped.
            Bundle meta = info != null && info.metaData != null ? info.metaData : Bundle.EMPTY;

            int metaIcon = meta != null
                    ? meta.getInt("com.google.firebase.messaging.default_notification_icon", 0)
                    : 0;

            if (metaIcon != 0 && isUsableIcon(res, metaIcon)) {
                return metaIcon;
            }

            // 3. app icon
            if (info != null) {
                // info.icon is 0 when the manifest declares no application icon.
                int appIcon = info.icon;
                if (appIcon != 0 && isUsableIcon(res, appIcon)) {
                    return appIcon;
                }
            }

            // 4. fallback
            return fallback;
        } catch (Throwable t) {
            new Result.Failure(t);
            return R.drawable.baseline_notifications_24;
        }
    }

    public static boolean isUsableIcon(Resources res, int id) {
        // Icons are inspected only on API 26. There an adaptive icon, or an id whose drawable is
        // not found, is rejected; every other level accepts any id.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) return true;
        try {
            Drawable d = res.getDrawable(id, null);
            return !(d instanceof AdaptiveIconDrawable);
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
