package unnamed

/**
 * The PDFBox page renderer's use case. Its factory builds it without the file provider, and no
 * screen calls it; the viewer and the preview render through RenderPdfPageByAndroidUseCase.
 */
class RenderPdfPageByPdfBoxUseCase
