package unnamed

import android.graphics.Bitmap
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import java.io.File

/**
 * A picture kept in the app's caches, read back at a size fit for the screen: the file at
 * [pathCache] (a camera photo), or with no path the cropped photo CacheBitmapUseCase last stored
 * (image_translator.jpg in the external cache). A file that is no picture gives a failure.
 */
class GetImageFromCacheUseCase(val fileProvider: ApiClientHolder) {
    operator fun invoke(pathCache: String = "", keyMemoryCache: String = ""): Result<Bitmap> = runCatching {
        val provider = fileProvider as FileProviderImpl
        val file = if (pathCache.isBlank()) File(provider.context.externalCacheDir, "image_translator.jpg") else File(pathCache)
        provider.decodeSampledBitmap(file) ?: throw IllegalStateException("no picture in $file")
    }
}
