/*
 * Starts the three Adjust startup tasks as separate IO coroutines in the caller's scope without
 * waiting between them, and returns only the ID setter's Job.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class InitAllLauncher(private val context: Context) {

    fun CoroutineScope.launchAll(): Job {
        AdCoroutineRunner.launch(this, Dispatchers.IO) { AdjustInitializer(context)() }
        AdCoroutineRunner.launch(this, Dispatchers.IO) { AdIdFetcher(context)() }
        return AdCoroutineRunner.launch(this, Dispatchers.IO) { AdjustIdSetter(context)(this) }
    }
}
