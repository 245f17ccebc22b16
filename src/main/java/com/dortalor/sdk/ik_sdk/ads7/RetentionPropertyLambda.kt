/*
 * Sets the Firebase user property ik_retention to the retention day count from
 * AdUnitConditionChecker, as a decimal string. A null activity writes nothing. Any exception is
 * printed and swallowed so the caller is not interrupted.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.startup2.AdUnitConditionChecker

class RetentionPropertyLambda(val activity: Activity?) {
    operator fun invoke() {
        try {
            val daysRetention = if (activity != null) AdUnitConditionChecker.retentionDays(activity) else 0L
            if (activity != null) {
                FirebaseAnalytics.getInstance(activity).setUserProperty("ik_retention", daysRetention.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
