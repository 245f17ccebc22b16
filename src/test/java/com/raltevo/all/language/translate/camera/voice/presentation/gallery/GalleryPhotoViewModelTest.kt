package com.raltevo.all.language.translate.camera.voice.presentation.gallery

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.elnetec.imagepicker.images.ImageModel
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.AlbumModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder

/** Photo gallery: the device's images grouped into albums (all photos first), one album's photos with a banner row after the third for free users. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryPhotoViewModelTest {
    class Images : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply {
                listOf("Camera", "Camera", "Camera", "Docs").forEachIndexed { i, bucket -> addRow(arrayOf(10L + i, "img$i.jpg", 0L, 0L, null, 100, 1, 1, bucket)) }
            }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun imagesAreGroupedIntoAlbums() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY)
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        val files = object : ApiClientHolder {}
        val viewModel = GalleryPhotoViewModel(app, AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)), Dispatchers.IO, prefs)
        var tries = 0
        while (tries++ < 250 && !viewModel.uiState.value.isLoadAllImage) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val albums = viewModel.uiState.value.listAlbum.map { it as AlbumModel }
        assertEquals(listOf(app.getString(R.string.all_photo) to 4, "Camera" to 3, "Docs" to 1), albums.map { it.name to it.numberSize })
        viewModel.getListWithBucket("Camera")
        assertEquals(listOf(10L, 11L, 12L, 1L), viewModel.uiState.value.listImage.map { (it as ImageModel).l })
    }
}
