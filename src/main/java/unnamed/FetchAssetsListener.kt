package unnamed

import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStatus
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel

/** Reports the fetch of the fonts' asset pack to the document translator: done, or failed or cancelled. */
class FetchAssetsListener(private val viewModel: FileTranslateViewModel) : AssetPackStateUpdateListener {
    override fun onStateUpdate(state: AssetPackState) {
        when (state.status()) {
            AssetPackStatus.COMPLETED -> viewModel.sendEvent(FontAvailable)
            AssetPackStatus.FAILED, AssetPackStatus.CANCELED -> viewModel.sendEvent(FontCheckFailed())
        }
    }
}
