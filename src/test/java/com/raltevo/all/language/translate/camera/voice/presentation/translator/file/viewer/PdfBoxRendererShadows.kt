/*
 * Makes PdfRenderer and its Page work under Robolectric through PDFBox. The renderer shadow loads
 * the whole document from the descriptor when it is constructed and answers the page count from
 * it; openPage builds a real Page through its constructor so the page shadow attaches, and each
 * page shadow reaches its renderer's document through Shadow.extract. Rendering scales the page's
 * media box to the bitmap's width and copies the pixels the two share.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import kotlin.math.min
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Android's PdfRenderer draws pages in native code, which Robolectric does not have; under these
 * shadows PDFBox opens the document and draws its pages into the bitmaps.
 */
@Implements(PdfRenderer::class)
class PdfBoxRendererShadow {
    /**
     * The real PdfRenderer is needed as the owner argument when openPage builds a Page.
     */
    @RealObject
    private lateinit var real: PdfRenderer

    /**
     * Public so the page shadow can read it; it is set only in the constructor, so reading it
     * before then throws.
     */
    lateinit var document: PDDocument

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    protected fun getPageCount(): Int = document.numberOfPages

    /**
     * Calls Page's constructor taking (PdfRenderer, int) by reflection; under the shadows that
     * lands in PdfBoxPageShadow.__constructor__ with the same owner and index.
     */
    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, real),
        ClassParameter.from(Int::class.javaPrimitiveType, index)
    )

    /**
     * Closing the document here ends every page's access to it as well.
     */
    @Implementation
    protected fun close() = document.close()
}

@Implements(PdfRenderer.Page::class)
class PdfBoxPageShadow {
    private lateinit var renderer: PdfBoxRendererShadow
    private var index = 0

    @Implementation
    protected fun __constructor__(owner: PdfRenderer, index: Int) {
        renderer = Shadow.extract(owner)
        this.index = index
    }

    /**
     * Read afresh on each access from the document's page at this index.
     */
    private val box get() = renderer.document.getPage(index).mediaBox

    /**
     * toInt truncates: A4's width of about 595.28 points becomes 595, its height of about 841.89
     * becomes 841.
     */
    @Implementation
    protected fun getWidth(): Int = box.width.toInt()

    @Implementation
    protected fun getHeight(): Int = box.height.toInt()

    @Implementation
    protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
        // The scale is bitmap width over page width, so a 1933-pixel bitmap on an A4 page gives
        // about 3.25; clip, transform and mode are not used.
        val image = PDFRenderer(renderer.document).renderImage(index, bitmap.width / box.width)
        // Taking the smaller size on each side keeps the copy inside both the image and the bitmap
        // when rounding leaves them a pixel apart.
        val width = min(bitmap.width, image.width)
        val height = min(bitmap.height, image.height)
        // getRGB returns ARGB ints row by row with a stride of width, which setPixels writes back
        // at the bitmap's top left.
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height)
    }

    /**
     * A page holds nothing of its own to free; the document is closed with the renderer.
     */
    @Implementation
    protected fun close() = Unit
}
