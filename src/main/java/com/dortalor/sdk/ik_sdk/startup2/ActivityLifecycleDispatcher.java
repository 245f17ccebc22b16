/*
 * Relays every Activity lifecycle event it receives to each listener in AdConfig.callbacks, in
 * list order, and around that relay keeps AdConfig's activity tracking current and reports resume
 * and pause to Adjust. On creation it also inspects the launching intent's extras for a
 * notification marker and logs a throttled notification-open event. Each relay loop reads the list
 * size once before starting, so listeners added during an event are not reached until the next
 * event. A Throwable from any listener ends that event's loop, skipping the listeners after it,
 * and is discarded rather than propagated to the framework.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Tracks the new activity in AdConfig before relaying, so listeners run after it is recorded;
     * bundle is null when there is no saved state and is passed through unchanged.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws NullPointerException at once if activity is null, before any tracking or relaying
        // happens.
        activity.getClass();
        AdConfig.trackActivity(activity);

        try {
            ArrayList callbacks = AdConfig.callbacks;
            // Because size is a snapshot, a listener removed mid-loop makes get throw
            // IndexOutOfBoundsException, which the catch below swallows, ending delivery for this
            // event.
            int size = callbacks.size();
            int index = 0;
            while (index < size) {
                Object callback = callbacks.get(index);
                index++;
                ((Application.ActivityLifecycleCallbacks) callback).onActivityCreated(activity, bundle);
            }
        } catch (Throwable e) {
            // The failure is wrapped and dropped; listeners later in the list do not receive
            // onActivityCreated for this activity.
            new Result.Failure(e);
        }

        {
            Class serviceClass = FcmHelper.serviceClass;
            // Without an intent or extras the value is null and the notification check below is
            // skipped entirely.
            Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            if (extras != null) {
                // Only an exact, case-sensitive match of the ik_hp_ntf_from extra to
                // ik_feature_fcm counts; a missing key yields null, which compares unequal.
                if (Intrinsics.areEqual(extras != null ? extras.getString("ik_hp_ntf_from") : null, "ik_feature_fcm")) {
                    FcmHelper.setFeatureEnabled(true);

                    // Track the notification open at most once every 10 seconds
                    if (System.currentTimeMillis() - FcmHelper.lastEnabledAt >= 10000L) {
                        // The timestamp is stored before logging, so a failed log still opens a
                        // new window; e.g. with lastEnabledAt at 50,000 ms, an open at 59,999 is
                        // skipped and one at 60,000 is logged.
                        FcmHelper.lastEnabledAt = System.currentTimeMillis();
                        try {
                            String notifySendId = extras.getString("notify_send_id");
                            if (notifySendId == null) {
                                // A missing send id becomes an empty string, so the event always
                                // carries the notify_send_id key.
                                notifySendId = "";
                            }
                            AnalyticsLogger.logEventWithFlag("ik_feature_fcm_track", false, new Pair[]{new Pair("action", "track"), new Pair("status", "opened"), new Pair("notify_send_id", notifySendId)});
                        } catch (Throwable e) {
                            // Logging errors are swallowed here; the timestamp already set stays
                            // in effect.
                            new Result.Failure(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the activity from AdConfig's tracking before any listener hears of its destruction.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        AdConfig.untrackActivity(activity);

        try {
            ArrayList callbacks = AdConfig.callbacks;
            int size = callbacks.size();
            int index = 0;
            while (index < size) {
                Object callback = callbacks.get(index);
                index++;
                ((Application.ActivityLifecycleCallbacks) callback).onActivityDestroyed(activity);
            }
        } catch (Throwable e) {
            new Result.Failure(e);
        }
    }

    /**
     * Reports the pause to Adjust first, relays it, and only afterwards calls trackActivity with
     * the pausing activity.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        Adjust.onPause();
        try {
            ArrayList callbacks = AdConfig.callbacks;
            int size = callbacks.size();
            int index = 0;
            while (index < size) {
                Object callback = callbacks.get(index);
                index++;
                ((Application.ActivityLifecycleCallbacks) callback).onActivityPaused(activity);
            }
        } catch (Throwable e) {
            new Result.Failure(e);
        }

        AdConfig.trackActivity(activity);
    }

    /**
     * Order is Adjust resume, then tracking, then listeners, so listeners run after the resumed
     * activity is recorded.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        Adjust.onResume();
        AdConfig.trackActivity(activity);

        try {
            ArrayList callbacks = AdConfig.callbacks;
            int size = callbacks.size();
            int index = 0;
            while (index < size) {
                Object callback = callbacks.get(index);
                index++;
                ((Application.ActivityLifecycleCallbacks) callback).onActivityResumed(activity);
            }
        } catch (Throwable e) {
            new Result.Failure(e);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Unlike creation, the outgoing bundle must be non-null here; a null one throws before any
        // listener runs.
        bundle.getClass();

        try {
            ArrayList callbacks = AdConfig.callbacks;
            int size = callbacks.size();
            int index = 0;
            while (index < size) {
                Object callback = callbacks.get(index);
                index++;
                ((Application.ActivityLifecycleCallbacks) callback).onActivitySaveInstanceState(activity, bundle);
            }
        } catch (Throwable e) {
            new Result.Failure(e);
        }

    }

    /**
     * Only relays the event; tracking and Adjust are untouched.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();

        try {
            ArrayList callbacks = AdConfig.callbacks;
            int size = callbacks.size();
            int index = 0;
            while (index < size) {
                Object callback = callbacks.get(index);
                index++;
                ((Application.ActivityLifecycleCallbacks) callback).onActivityStarted(activity);
            }
        } catch (Throwable e) {
            new Result.Failure(e);
        }
    }

    /**
     * Only relays the event; tracking and Adjust are untouched.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();

        try {
            ArrayList callbacks = AdConfig.callbacks;
            int size = callbacks.size();
            int index = 0;
            while (index < size) {
                Object callback = callbacks.get(index);
                index++;
                ((Application.ActivityLifecycleCallbacks) callback).onActivityStopped(activity);
            }

        } catch (Throwable e) {
            new Result.Failure(e);
        }
    }
}
