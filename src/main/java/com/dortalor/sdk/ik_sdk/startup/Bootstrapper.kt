/*
 * Startup step whose only work is having SdkInitializer log its startup messages.
 */
package com.dortalor.sdk.ik_sdk.startup

import kotlinx.coroutines.CoroutineScope

internal class Bootstrapper : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SdkInitializer.logStartupMessages()
    }
}
