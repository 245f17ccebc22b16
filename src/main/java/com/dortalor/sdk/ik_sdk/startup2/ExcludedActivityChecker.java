/*
 * Reports whether the activity returned by AdConfig.currentActivity has a fully qualified class
 * name equal, ignoring case, to some entry in CustomConfigParser.history. It returns false when
 * there is no activity, when fetching it throws, when the history runs out, and also as soon as an
 * entry is null or fails to read or cast to String, even if a later entry would match. For example
 * com.x.MainActivity matches an entry com.x.mainactivity but not MainActivity.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import android.app.Activity;

import java.util.Iterator;

import kotlin.Result;

import kotlin.text.StringsKt;

public abstract class ExcludedActivityChecker {

    public static boolean isInExcludedActivity() {
        Object appContext;
        try {
            appContext = AdConfig.currentActivity();
        } catch (Throwable e) {
            new Result.Failure(e);
            appContext = null;
        }

        if (appContext instanceof Result.Failure) {
            appContext = null;
        }

        Activity thisActivity = (Activity) appContext;
        if (thisActivity == null) {
            return false;
        } else {
            Iterator iterator = CustomConfigParser.history.iterator();
            iterator.getClass();

            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                Object nextItem;
                try {
                    nextItem = (String) iterator.next();
                } catch (Throwable e) {
                    new Result.Failure(e);
                    nextItem = null;
                }

                if (nextItem instanceof Result.Failure) {
                    nextItem = null;
                }

                String item = (String) nextItem;
                if (item == null) {
                    return false;
                }

                if (StringsKt.equals(thisActivity.getClass().getName(), item, true)) {
                    return true;
                }
            } while (true);
        }
    }

}
