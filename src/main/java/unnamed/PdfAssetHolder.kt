package unnamed

import android.content.res.AssetManager

/** The app's assets, handed to the PDF library when the app starts (TranslateApplication.initPDFBox). */
object PdfAssetHolder {
    @JvmStatic
    var assetManager: AssetManager? = null
}
