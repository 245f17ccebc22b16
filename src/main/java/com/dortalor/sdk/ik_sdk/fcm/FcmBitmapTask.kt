/*
 * Wraps a notification request that already has its image, so it can be invoked as a suspending
 * function of a CoroutineScope. invoke ignores the scope, and run passes service, data, bitmap,
 * bundle and intent straight to IkmCoreFMService.buildAndShowNotification.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

internal class FcmBitmapTask(
    private val service: IkmCoreFMService,
    private val data: Map<String, Any?>?,
    private val bitmap: Bitmap,
    private val bundle: Bundle,
    private val intent: Intent,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {

        IkmCoreFMService.buildAndShowNotification(
            fcmMsgService = service,
            data = data,
            bitmap = bitmap,
            bundle = bundle,
            intent = intent
        )
    }
}
