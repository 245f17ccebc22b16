/*
 * Thin static wrappers that each pass their arguments to one newer platform call: accessibility
 * node queries, pending-intent launch options, back-callback registration, package info,
 * class-typed bundle reads and a camera dynamic-range lookup. The back-callback methods take
 * Object parameters and cast them inside, so only these methods need the android.window types.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** The library half R8 merged into AppLocaleHelper (accessibility, back dispatch, package and camera compat). */
public abstract class AppLocaleHelperLibrary {
    public static String getNodeUniqueId(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }

    public static void setBackgroundLaunchAllowed(ActivityOptions options, boolean allowed) {
        options.setPendingIntentBackgroundActivityLaunchAllowed(allowed);
    }

    /**
     * Both arguments are cast here, so anything other than a dispatcher and a callback throws
     * ClassCastException. Priority 0 is PRIORITY_DEFAULT.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedDispatcher d = (OnBackInvokedDispatcher) dispatcher;
        d.registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedDispatcher d = (OnBackInvokedDispatcher) dispatcher;
        d.unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static PackageInfo getPackageInfoCompat(PackageManager pm, Context ctx) throws PackageManager.NameNotFoundException {
        // Flags of 0 request no extra package data.
        return pm.getPackageInfo(ctx.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelable(key, clazz);
    }

    /**
     * Gives null when the camera reports no recommended ten-bit profile or when PROFILES has no
     * entry for the reported value.
     */
    public static DynamicRangeEntry getDynamicRangeProfile(CameraCharacteristicsWrapper chars) {
        Long key = (Long) chars.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (key != null) {
            return (DynamicRangeEntry) DynamicRangeProfileMap.PROFILES.get(key);
        }
        return null;
    }

}
