/*
 * Asks Adjust for its device ID and makes a non-blank one the user ID: it is set in Firebase
 * Analytics, sent as a user_id analytics event and stored in shared preferences. Only the caller
 * that flips AdConfig.userIdSet from false to true does these writes, and each step swallows its
 * own exceptions so one failing call does not stop the rest.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter

class AdjustIdSetter(private val context: Context) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The adid arrives in a callback, possibly after invoke has returned; this catch only
            // covers exceptions thrown while registering it.
            Adjust.getAdid { adid ->
                setAdjustId(scope, context, adid)
            }
        } catch (_: Throwable) {
        }
    }

    companion object {
        fun setAdjustId(scope: CoroutineScope, context: Context?, id: String?) {
            try {
                DeferredLog.logFunction(
                    "AdjustConfig",
                    LogTask { adjustIdReadyMessage() }
                )
                // Null, empty or whitespace-only IDs stop here after the first log entry, leaving
                // userIdSet false so a later valid ID can still be applied.
                if (!id.isNullOrBlank()) {
                    DeferredLog.logFunction(
                        "AdjustConfig",
                        LogTask { adjustIdNullMessage() }
                    )
                    // Atomic compare-and-set: only the first caller with a non-blank ID passes,
                    // and later calls skip the writes even with a different ID.
                    if (AdConfig.userIdSet.compareAndSet(false, true)) {
                        FirebaseAnalytics.getInstance(context!!).setUserId(id)
                        try {
                            val bundle = Bundle().also {
                                it.putString("id", id)
                            }
                            AnalyticsLogger.logBundle("user_id", bundle)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Kept in its own try so a failed analytics event cannot prevent the
                        // preferences write, and vice versa.
                        try {
                            SharedPrefsWriter.setString("user_id", id)
                        } catch (_: Throwable) {
                        }
                        DeferredLog.logFunction(
                            "AdjustConfig",
                            LogTask { adjustIdCallMessage(id) }
                        )
                    }
                }
            } catch (_: Throwable) {
            }
        }

        internal fun adjustIdReadyMessage() = "setAdjustID ready"

        internal fun adjustIdNullMessage() = "setAdjustID null"

        internal fun adjustIdCallMessage(id: String?) = "setAdjustID call set =$id"
    }
}
