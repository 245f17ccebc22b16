package unnamed

import javax.inject.Inject

/**
 * Use case that copies the app's bundled assets into files through the app's file provider.
 */
class CopyAssetUseCase @Inject constructor(
    private val fileProvider: ApiClientHolder
)
