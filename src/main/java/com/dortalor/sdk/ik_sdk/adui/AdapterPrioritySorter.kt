// The keyguard-dismiss callback IkmASideLock.launchAfterUnlock passes (named so by its caller, in
// no file): once the user unlocks, the side lock's target starts.
package com.dortalor.sdk.ik_sdk.adui

import android.app.KeyguardManager
import com.dortalor.android.sdk.activity.IkmASideLock

class AdapterPrioritySorter(
    private val activity: IkmASideLock,
    private val target: Class<*>,
    private val actionFeature: String?,
) : KeyguardManager.KeyguardDismissCallback() {
    override fun onDismissSucceeded() {
        IkmASideLock.startFeatureActivity(activity, target, actionFeature)
    }
}
