package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Renders pages of a PDF with Android's renderer through the app's file provider. Each rendered
 * page comes as a success holding its index and image path; a failed page as a failure; pages
 * still rendering are not reported.
 */
class RenderPdfPageByAndroidUseCase(val fileProvider: ApiClientHolder) {
    operator fun invoke(pdfPath: String, startPage: Int, endPage: Int): Flow<Result<List<Pair<Int, String>>>> =
        (fileProvider as FileProvider).renderPdfPagesByAndroid(pdfPath, startPage, endPage).mapNotNull { page ->
            when (val state = page.pageState) {
                is PageRenderSuccess -> Result.success(listOf(page.pageIndex to state.value))
                is PageRenderFailure -> Result.failure(IOException(state.value))
                else -> null
            }
        }
}

/** The viewer's name for the same use case (its component builds it from the same provider). */
typealias RenderPdfPageByDefaultUseCase = RenderPdfPageByAndroidUseCase

/** The viewer's name for ClearPdfPageCacheUseCase, which the component builds as a DelegateHolder. */
typealias RemovePdfTranslatedPageCacheUseCase = DelegateHolder

/** Clears the cache of rendered PDF pages. */
operator fun DelegateHolder.invoke() = (source as FileProvider).removePDFTranslatedPageCache()
