/*
 * Wraps a notification request that has no image, so it can be invoked as a suspending function of
 * a CoroutineScope. invoke ignores the scope and calls IkmCoreFMService.buildAndShowNotification
 * with bitmap set to null and the stored service, data, bundle and intent.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.content.Intent
import android.os.Bundle
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

internal class FcmServiceTask(
    private val service: IkmCoreFMService,
    private val data: Map<String, Any?>?,
    private val bundle: Bundle,
    private val intent: Intent,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {

        IkmCoreFMService.buildAndShowNotification(
            fcmMsgService = service,
            data = data,
            bitmap = null,
            bundle = bundle,
            intent = intent
        )
    }
}
