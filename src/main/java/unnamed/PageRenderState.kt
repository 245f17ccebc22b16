package unnamed

/** The state of one rendered PDF page: LoadingState while it renders, then a success or a failure. */
interface PageRenderState

/** The page was saved; value is the path of its image. */
data class PageRenderSuccess(val value: String) : PageRenderState

/** The page could not be rendered; value says why. */
data class PageRenderFailure(val value: String) : PageRenderState
