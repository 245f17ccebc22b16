package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl

/** A picture the user picked (gallery or document provider), read through the file provider. */
class GetBitmapFromUriUseCase(val fileProvider: ApiClientHolder) {
    /** The picture at [uriString]; a uri that can't be read gives a failure. */
    operator fun invoke(uriString: String): Result<Bitmap> = runCatching {
        (fileProvider as FileProviderImpl).loadBitmap(Uri.parse(uriString))
    }
}
