/*
 * Starts the Adjust Google advertising ID lookup with an AdjustListener as its callback, and
 * offers a helper that sets the Firebase Analytics user ID.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics

class AdIdFetcher(private val context: Context) {

    suspend operator fun invoke() {
        // Get Google Advertising ID
        Adjust.getGoogleAdId(context, AdjustListener(context))
    }

    companion object {
        fun setUserId2(context: Context, id: String?) {
            FirebaseAnalytics.getInstance(context).setUserId(id)
        }
    }
}
