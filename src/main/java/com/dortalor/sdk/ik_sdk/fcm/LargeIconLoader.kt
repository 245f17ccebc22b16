package com.dortalor.sdk.ik_sdk.fcm

import android.graphics.Bitmap
import androidx.core.graphics.drawable.IconCompat
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import androidx.core.app.NotificationCompat.BigPictureStyle

/**
 * Thu nhỏ bitmap rồi gắn vào target dưới dạng IconCompat
 */
class LargeIconLoader(
    private val service: IkmCoreFMService,
    private val bitmap: Bitmap,
    private val target: BigPictureStyle
) {
    /**
     * If the downscale fails this returns null and target is left unchanged. On success the same
     * target is returned.
     */
    fun load(): BigPictureStyle? {
        // Giới hạn kích thước 1024000
        val resized = IkmCoreFMService.downscaleBitmap(service, bitmap, 1024 * 1000) ?: return null
        val iconCompat = IconCompat.createWithBitmap(resized)
        target.bigLargeIcon(iconCompat.toIcon(service))
        return target
    }
}
