package unnamed

import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File

/**
 * Where the fonts for translated PDFs are: the "fonts" folder of the on-demand asset pack the
 * file-translation screen downloads, or null while the pack is not on the device. TranslateFileWorker
 * reaches it as an entry point of the application's component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface FontDirectoryProvider {
    fun fontDirectory(): File? =
        AssetPackManagerFactory.getInstance(App.context())
            .getPackLocation("on_demand_file_translate_asset_pack")
            ?.assetsPath()
            ?.let { File(it, "fonts") }
}
