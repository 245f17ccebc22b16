/*
 * Starts the messaging and analytics startup tasks on the IO dispatcher. Country sync and version
 * tracking always run, while topic subscriptions and the token listener run only when FCM tracking
 * is enabled. The token arrives later through a Task listener that hands it to onTokenReceived.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.dortalor.sdk.ik_sdk.ads.SdkConfig
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class TopicInitializer(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        AdCoroutineRunner.launch(scope, Dispatchers.IO) { TopicSync(context)(it) }
        AdCoroutineRunner.launch(scope, Dispatchers.IO) { AnalyticsVersionTracker(context)() }
        if (SdkConfig.enableFcmTracking) {
            AdCoroutineRunner.launch(scope, Dispatchers.IO) { TopicSubscriber(context)() }
            AdCoroutineRunner.launch(scope, Dispatchers.IO) { CountryTopicSubscriber(context)() }
            runCatching {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    onTokenReceived(scope, task)
                }
            }.getOrNull()
        }
    }

    /**
     * task.result throws when the task did not succeed, and runCatching swallows that, so no token
     * is logged in that case. The deferred "ftoken" entry is written only at levels "lvSdk" and
     * "lvAm".
     */
    private fun onTokenReceived(scope: CoroutineScope, task: Task<String>) {
        kotlin.runCatching {
            AnalyticsLogger.logFcmToken(task.result)
            if (AdapterRegistry.currentLevel == "lvSdk"
                || AdapterRegistry.currentLevel == "lvAm"
            ) {
                DeferredLog.logFunction("ftoken") {
                    task.result
                }
            }
        }.getOrNull()
    }
}
