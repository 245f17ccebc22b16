package unnamed

import android.graphics.Bitmap

/** One-off events of the crop screen. */
sealed interface CropEvent

/** The picture to crop, turned upright; isLengthImage marks a picture taken from the gallery. */
data class AddBitmap(val bitmap: Bitmap?, val isLengthImage: Boolean) : CropEvent

/** Text was recognised in the cropped part; the result screen opens with it. */
data class MoveToResultActivity(val visionText: Any) : CropEvent

/** Loading, cropping or recognising the picture failed. */
data class ExceptionError(val error: Throwable) : CropEvent
