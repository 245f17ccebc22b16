/*
 * Registers a content provider under the media store authority, opens the camera screen, and walks
 * through the gallery: the full grid, the album sheet, an album filter, and a photo opened in
 * CaptureImageFragment. Images answers every query with the same four rows and writes a white
 * 40x20 JPEG on demand in openFile. DecodesContentBytes replaces the content-resolver image source
 * so that decoding reads those bytes. Listing and decoding finish asynchronously, so each step
 * idles the main looper or polls, and await turns a timeout into a failure that names the step.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elnetec.imagepicker.images.ImageModel
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureImageFragment
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import unnamed.GalleryAdapter

/**
 * Photo gallery, from the camera screen's gallery button: the device's images in a grid (a banner
 * row after the third for free users), an album picked from the album sheet, and a picked photo
 * opened in the capture screen.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryPhotoViewModelTest {
    /** The device's media store: four images in two albums, each one a 40x20 JPEG. */
    class Images : ContentProvider() {
        /**
         * The uri, selection and order are ignored, so every query returns all four rows; addRow
         * matches each value to the caller's projection columns by position.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply {
                // Ids run 10 to 13, and buckets are three "Camera" and one "Docs": the album
                // counts 4, 3 and 1 and the Docs id 13 checked below come from here.
                listOf("Camera", "Camera", "Camera", "Docs").forEachIndexed { i, bucket -> addRow(arrayOf(10L + i, "img$i.jpg", 0L, 0L, null, 100, 40, 20, bucket)) }
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // One cache file per last path segment, so each image is written on first open and
            // reused afterwards.
            val file = File(context!!.cacheDir, "media_${uri.lastPathSegment}.jpg")
            // A plain white bitmap at JPEG quality 90; only its 40x20 size is checked at the end.
            if (!file.exists()) file.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        /**
         * Returning true reports the provider as loaded.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String = "image/jpeg"
        /**
         * Writes are not supported: insert yields no uri, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Robolectric's image decoder reads no file descriptor (its decoder comes back null), so a
     * content uri's picture is handed to it as the bytes the provider serves, which it does read.
     */
    @Implements(className = "android.graphics.ImageDecoder\$ContentResolverSource", isInAndroidSdk = false)
    class DecodesContentBytes {
        /**
         * Robolectric injects the ContentResolverSource instance being shadowed, whose private
         * fields are read below.
         */
        @RealObject
        private lateinit var source: Any

        /**
         * Reads a private field by reflection, so the names mResolver and mUri must match the
         * platform class; the !! fails on a null value.
         */
        private fun field(name: String): Any = source.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(source)!!

        @Implementation
        fun createImageDecoder(preferAnimation: Boolean): ImageDecoder {
            // Opens the uri through the source's own resolver, which reaches the Images provider,
            // and reads the whole stream into memory.
            val bytes = (field("mResolver") as ContentResolver).openInputStream(field("mUri") as Uri)!!.use { it.readBytes() }
            val byteSource = ImageDecoder.createSource(bytes)
            // The byte source's createImageDecoder is not public, so it is invoked by reflection
            // with the caller's preferAnimation flag.
            return byteSource.javaClass.getDeclaredMethod("createImageDecoder", Boolean::class.javaPrimitiveType)
                .apply { isAccessible = true }.invoke(byteSource, preferAnimation) as ImageDecoder
        }
    }

    /**
     * AppStart.await reports whether the condition came true, so a timeout fails with the step's
     * name.
     */
    private fun await(what: String, done: () -> Boolean) = assertTrue("timed out: $what", AppStart.await(done))

    /**
     * The primary navigation fragment of the manager that holds the given fragment, which is
     * whichever screen that nav host now shows.
     */
    private fun shown(from: Fragment): Fragment = from.parentFragmentManager.primaryNavigationFragment!!

    /**
     * Reads the adapter's submitted list rather than drawn rows, mapping each ImageModel to its l
     * value.
     */
    private fun rows(grid: RecyclerView): List<Long> = (grid.adapter as GalleryAdapter).differ.currentList.map { (it as ImageModel).l }

    @Test
    @Config(shadows = [DecodesContentBytes::class])
    fun albumIsPickedAndAPhotoOpensInTheCaptureScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted up front so no permission request interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Installs Images under MediaStore.AUTHORITY, so media store uris resolve to it.
        Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY)
        val camera = AppStart.open(R.id.ocr_graph) as CameraPreviewFragment
        camera.binding.imgGallery.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val gallery = shown(camera) as GalleryPhotoFragment
        val grid = gallery.binding.rcvGallery
        // Five items for four images: the order [10, 11, 12, 1, 13] puts one extra item, with l
        // equal to 1, after the third image.
        await("all photos") { rows(grid).size == 5 }
        assertEquals(listOf(10L, 11L, 12L, 1L, 13L), rows(grid))
        assertEquals(app.getString(R.string.all_photo), gallery.binding.btnSelectAlbum.text.toString())

        // The album sheet lists all photos first, then each album with its count.
        gallery.binding.btnSelectAlbum.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is looked up by tag in the gallery's child fragment manager.
        val sheet = gallery.childFragmentManager.findFragmentByTag("GalleryAlbumBottomSheet") as GalleryAlbumBottomSheet
        val albums = sheet.binding.rcvAlbum
        fun album(i: Int) = albums.getChildAt(i).findViewById<TextView>(R.id.tvAlbumName)!!.text.toString() to albums.getChildAt(i).findViewById<TextView>(R.id.tvAlbumCount)!!.text.toString()
        // Three rows are expected: the all-photos entry plus one per distinct bucket.
        await("albums") { albums.childCount == 3 }
        assertEquals(listOf(app.getString(R.string.all_photo) to "4", "Camera" to "3", "Docs" to "1"), (0 until 3).map { album(it) })
        // Child 2 is the Docs row, third in the order asserted above.
        albums.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Docs", gallery.binding.btnSelectAlbum.text.toString())
        // With Docs picked, the grid holds only image 13 and no extra item.
        await("Docs album") { rows(grid) == listOf(13L) }

        // A picked photo opens in the capture screen, read from the media store.
        await("photo row") { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        await("capture screen") { shown(camera) is CaptureImageFragment }
        val capture = shown(camera) as CaptureImageFragment
        // The decoded picture may land in either imgRaw or imgFinder, so the wait accepts either
        // one holding a BitmapDrawable.
        await("photo shown") { listOf(capture.binding.imgRaw, capture.binding.imgFinder).any { it.drawable is BitmapDrawable } }
        val photo = listOf(capture.binding.imgRaw, capture.binding.imgFinder).first { it.drawable is BitmapDrawable }.drawable as BitmapDrawable
        // A 40x20 bitmap matches the JPEG the provider wrote, so the picture was decoded from the
        // media store bytes.
        assertEquals(40 to 20, photo.bitmap.width to photo.bitmap.height)
    }
}
