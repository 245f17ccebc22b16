/*
 * Downscales the bitmap through IkmCoreFMService.downscaleBitmap and sets the result as target's
 * big picture, then returns target.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.graphics.Bitmap
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import androidx.core.app.NotificationCompat.BigPictureStyle

/**
 * Thu nhỏ bitmap (giới hạn 81920) rồi gắn vào target
 */
class BigPictureLoader(private val service: IkmCoreFMService, private val bitmap: Bitmap, private val target: BigPictureStyle) {
    fun load(): BigPictureStyle? {
        // If downscaling returns null, load returns null and leaves target unchanged.
        val resized = IkmCoreFMService.downscaleBitmap(service, bitmap, 320 * 256) ?: return null
        target.bigPicture(resized)
        return target
    }
}
