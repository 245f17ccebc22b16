/*
 * Supplies page images for a PDF translation flow and decodes images from files or content Uris.
 * renderPdfPagesByAndroid opens a PDF with the platform PdfRenderer, turns each requested page
 * into a JPEG in a per-document cache folder, and emits one result per page through a Flow. The
 * same cache folder is read on later runs to skip rendering and is wiped by
 * removePDFTranslatedPageCache. saveDecryptedPDFFile produces a decrypted copy of an encrypted
 * file in its own cache folder and returns that copy's path, reusing a copy that already exists.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.BitmapUtils
import unnamed.DecryptState
import unnamed.FileProvider
import unnamed.LoadingState
import unnamed.LoggerHolder
import unnamed.PageRenderFailure
import unnamed.PageRenderSuccess
import unnamed.PdfPageRenderer

/**
 * Triển khai của {@link FileProvider} để cung cấp hình ảnh và render trang PDF.
 */
class FileProviderImpl(
    val context: Context,
    private val dispatcher: CoroutineDispatcher
) : FileProvider {

    /**
     * Lấy file bộ nhớ đệm (`File`) cho trang PDF.
     */
    private fun getPageCacheFile(fileName: String, pageIndex: Int): File {
        // mkdir creates only one level, so the shared base folder must exist before the
        // per-document subfolder is made inside it.
        val baseDir = File(context.cacheDir, "pdf_translated_page_cache")
        if (!baseDir.exists()) baseDir.mkdir()
        val dir = File(baseDir, fileName)
        if (!dir.exists()) dir.mkdir()
        return File(dir, "page_$pageIndex.jpg")
    }

    /**
     * Dọn sạch bộ nhớ đệm đã dịch.
     */
    override fun removePDFTranslatedPageCache() {
        // Returns at once; the recursive delete runs later on the dispatcher, and getPageCacheFile
        // recreates the folders the next time a page is cached.
        GlobalScope.launch(dispatcher) {
            val dir = File(context.cacheDir, "pdf_translated_page_cache")
            dir.deleteRecursively()
        }
    }

    /**
     * Giải mã Bitmap từ file với inSampleSize giảm theo kích thước ảnh.
     */
    @Throws(IOException::class)
    fun decodeSampledBitmap(file: File): Bitmap? {
        // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
        // returns no pixels.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inSampleSize = 2
        }
        FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) }

        val outMax = 500

        // A dimension of -1 means the file could not be read as an image, so null is returned
        // before any full decode.
        if (options.outWidth == -1 || options.outHeight == -1) return null

        // Integer ratios against 500 px, for example 3000x2000 gives 6 and 4.
        val widthRatio = options.outWidth / outMax
        val heightRatio = options.outHeight / outMax

        if (widthRatio > 1 && heightRatio > 1) {
            // The larger leading-zero count belongs to the smaller ratio, so power is floor(log2)
            // of the smaller one: 6 and 4 both give power 2 and inSampleSize 4, decoding to
            // 750x500. When either ratio is 1 or less, the earlier inSampleSize of 2 stays.
            val power = 31 - max(widthRatio.countLeadingZeroBits(), heightRatio.countLeadingZeroBits())
            options.inSampleSize = 1 shl (power.coerceAtLeast(0))
        }

        // The second pass decodes real pixels, so the stream is opened again with the adjusted
        // options.
        options.inJustDecodeBounds = false
        return FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) }
    }

    /**
     * Tải Bitmap từ Uri theo phiên bản Android.
     */
    fun loadBitmap(uri: Uri): Bitmap {
        // ImageDecoder exists only from API 28 (P), so older devices use the MediaStore call.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } else {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
        }
    }

    /**
     * Render các trang PDF dưới dạng Bitmap và trả về đường dẫn file.
     * Hỗ trợ caching.
     */
    override fun renderPdfPagesByAndroid(
        path: String,
        start: Int?,
        end: Int?,
    ): Flow<PdfPageRenderer> = channelFlow {
        // Open failures, a missing file and an empty PDF are all reported as a single failure for
        // page 0.
        val inputFile = File(path)

        if (!inputFile.exists()) {
            trySend(PdfPageRenderer(0, PageRenderFailure("File not found")))
            close()
            return@channelFlow
        }

        // The cache folder is keyed by the base name and the file's full path, so PDFs with the
        // same name in different folders keep their own cached pages.
        val fileName = inputFile.nameWithoutExtension + "_" + inputFile.absolutePath.hashCode().toUInt()
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null

        try {
            // The descriptor and renderer are kept in outer variables so that the finally block
            // can close whatever was opened.
            fileDescriptor = ParcelFileDescriptor.open(inputFile, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(fileDescriptor)

            if (renderer.pageCount == 0) {
                trySend(PdfPageRenderer(0, PageRenderFailure("PDF file is empty")))
                close()
                return@channelFlow
            }

            // The range is clamped to valid page indexes: with 10 pages, start -3 and end 20
            // become pages 0..9. If end is below start, no page is emitted.
            var fromPage = start!!
            if (fromPage < 0) fromPage = 0

            var toPage = end!!
            if (toPage > renderer.pageCount - 1) toPage = renderer.pageCount - 1

            for (i in fromPage..toPage) {
                // Tải trang từ Cache nếu có
                val cachedFile = getPageCacheFile(fileName, i)
                // A zero-length cache file is treated as absent, and that page is rendered again.
                // send waits while the collector is behind, so no page result is dropped.
                if (cachedFile.exists() && cachedFile.length() > 0) {
                    send(PdfPageRenderer(i, PageRenderSuccess(cachedFile.absolutePath)))
                    continue
                }

                // A loading state is emitted before the slow render so the collector can show
                // progress for this page.
                send(PdfPageRenderer(i, LoadingState.INSTANCE))

                try {
                    val page = renderer.openPage(i)
                    page.use {
                        // PDF page sizes are in points (72 per inch), so this renders at 234 dpi:
                        // a 612-point-wide page becomes 1989 px.
                        val bitmapWidth = page.width * 234 / 72
                        val bitmapHeight = page.height * 234 / 72

                        val bitmap = Bitmap.createBitmap(
                            bitmapWidth,
                            bitmapHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        // The page is drawn over white so transparent areas are white in the JPEG,
                        // which has no alpha channel.
                        Canvas(bitmap).drawColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                        // Returns whether the JPEG was written; the page is reported as a success
                        // only when it was.
                        val pageBitmap = BitmapUtils.saveBitmap(bitmap, cachedFile, Bitmap.CompressFormat.JPEG, true)

                        delay(500)

                        if (pageBitmap) {
                            send(PdfPageRenderer(i, PageRenderSuccess(cachedFile.absolutePath)))
                        } else {
                            send(PdfPageRenderer(i, PageRenderFailure("Save failed")))
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancelled collector stops the loop instead of
                    // the page being reported as a render failure.
                    throw e
                } catch (e: Exception) {
                    LoggerHolder.error(e, "Lỗi render trang PDF $i")
                    send(PdfPageRenderer(i, PageRenderFailure("Render page failed: ${e.message}")))
                }
            }
        } catch (e: IOException) {
            LoggerHolder.error(e, "Không thể mở file PDF, có thể file đã bị hỏng hoặc không đúng định dạng.")
            // trySend does not suspend here, and this failure is always reported for page 0.
            trySend(PdfPageRenderer(0, PageRenderFailure(e.message ?: "Invalid PDF file")))
        } finally {
            try {
                // The renderer is closed before the descriptor it reads from.
                renderer?.close()
                fileDescriptor?.close()
            } catch (e: IOException) {
                LoggerHolder.error(e, "Lỗi khi đóng PDF renderer/descriptor.")
            }
            // Closing the channel ends the flow for the collector on every path, including
            // success.
            close()
        }
        // The channel is already closed by this point, so this returns without waiting.
        awaitClose()
    }.flowOn(dispatcher)

    /**
     * Thực hiện giải mã file mã hóa và trả về đường dẫn file đã được giải mã.
     */
    override suspend fun saveDecryptedPDFFile(decryptState: DecryptState, encryptedPath: String): String = coroutineScope {
        // A missing source yields an empty string instead of a path.
        val file = File(encryptedPath)
        if (!file.exists()) {
            LoggerHolder.log("Encrypted file not found")
            return@coroutineScope ""
        }

        val fileName = file.name
        val externalDecryptedDir = File(
            context.cacheDir, "translate_file_external_decrypted"
        )
        // The decrypted copy is keyed only by the file name, so files with the same name in
        // different folders map to the same copy.
        val decryptedFile = File(
            context.cacheDir,
            "translate_file_external_decrypted" + File.separator + fileName
        )

        if (!externalDecryptedDir.exists()) externalDecryptedDir.mkdir()

        // An existing copy is returned without decrypting again.
        if (decryptedFile.exists()) {
            decryptedFile.absolutePath
        } else {
            // The flag is set before decrypt is called on the target file.
            decryptState.decrypted = true
            decryptState.decrypt(decryptedFile)
            decryptedFile.absolutePath
        }
    }
}
