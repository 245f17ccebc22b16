/*
 * Loads the device's photos from MediaStore into an in-memory list, groups them into albums and
 * publishes albums and images through a StateFlow for the gallery screen. Construction calls
 * loadAllImage, which checks storage permissions, runs queryImages in a coroutine, refills
 * listImage and builds the album list with a leading all-photos entry. getListWithBucket and
 * recallAllImage rebuild the visible list from listImage without querying again, so they only show
 * data once that load has finished. For non-premium sessions, every published image list has empty
 * ImageModel placeholders mixed in. The source and target languages are read once from shared
 * preferences as JSON.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery

import android.content.ContentResolver
import android.content.Context
import android.content.ContentUris
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetec.core.sorting.SortOrder
import com.elnetec.imagepicker.images.ImageModel
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.AlbumModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppSessionStateManager
import unnamed.GalleryUiState
import unnamed.PermissionsUtils

@HiltViewModel
class GalleryPhotoViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val processAppSession: AppSessionStateManager,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val sharePreferenceProvider: SharePreferenceProvider
) : ViewModel() {
    /**
     * Starts with no albums, no images and the load flag false, and stays that way if a storage
     * permission is missing.
     */
    private val _uiState = MutableStateFlow(GalleryUiState(emptyList<Any>(), emptyList<Any>(), false))
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the full result of the last query and is replaced on each load; filtering and
     * resetting read from it.
     */
    private val listImage = mutableListOf<ImageModel>()

    private var mBucketName =""

    /**
     * Filters the cached listImage by comparing each item's u with bucketName; it never queries
     * MediaStore.
     */
    fun getListWithBucket(bucketName: String) {
        mBucketName = bucketName
        val listWithBucket = listImage.filter {
            it.u == bucketName
        }
        // Non-premium users get a banner placeholder after the 3rd item and every 12 items after that
        val listImageAndBanner = listWithBucket.flatMapIndexed { index, item ->
            if (!processAppSession.isPremium() && (index == 2 || index % 12 == 2)) {
                // With 30 matching images, a non-premium session gets placeholders after indices
                // 2, 14 and 26, so 33 entries are published.
                listOf(item, ImageModel())
            } else listOf(item)
        }
        // Keeps the current albums and load flag and replaces only the image list.
        _uiState.update {
            GalleryUiState(it.listAlbum, listImageAndBanner, it.isLoadAllImage)
        }
    }

    /**
     * Restores the unfiltered list with the same placeholder spacing, but sets the load flag to
     * false, while loadAllImage sets it to true.
     */
    fun recallAllImage(){
        _uiState.update {
            GalleryUiState(
                it.listAlbum, listImage.flatMapIndexed { index, item ->
                    if (!processAppSession.isPremium() && (index == 2 || index % 12 == 2)) {
                        listOf(item, ImageModel())
                    } else listOf(item)
                },
                false
            )
        }
    }

    private val contentResolver: ContentResolver
        get() = context.contentResolver

    /**
     * Runs one MediaStore query and maps each cursor row to an ImageModel; a null cursor gives an
     * empty list.
     */
    private suspend fun queryImages(order: SortOrder, extensions: Array<String>?): List<ImageModel> {
        val imageList = mutableListOf<ImageModel>()
        // The when covers every SortOrder value and turns it into the ORDER BY clause passed to
        // the resolver, so a new enum value needs a new branch here.
        val sortByWhat = when (order) {
            SortOrder.DATE_ADDED_DESC -> MediaStore.Images.Media.DATE_ADDED + " DESC"
            SortOrder.DATE_ADDED_ASC -> MediaStore.Images.Media.DATE_ADDED + " ASC"
            SortOrder.NAME_DESC -> MediaStore.Images.Media.DISPLAY_NAME + " DESC"
            SortOrder.NAME_ASC -> MediaStore.Images.Media.DISPLAY_NAME + " ASC"
            SortOrder.DATE_MODIFIED_DESC -> MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            SortOrder.DATE_MODIFIED_ASC -> MediaStore.Images.Media.DATE_MODIFIED + " ASC"
            SortOrder.SIZE_ASC -> MediaStore.Images.Media.SIZE + " ASC"
            SortOrder.SIZE_DESC -> MediaStore.Images.Media.SIZE + " DESC"
        }
        withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.DESCRIPTION,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )

            //Take only supported extensions
            val selections = extensions?.let {
                // For extensions ["jpg", "png"], this builds "(DISPLAY_NAME LIKE ? OR DISPLAY_NAME
                // LIKE ?)" with args ["%.jpg", "%.png"], so names ending in either suffix match.
                if (it.isNotEmpty()) "(" + it.joinToString(" OR ") { "${MediaStore.Images.Media.DISPLAY_NAME} LIKE ?" } + ")"
                else null
            }
            // An empty array gives a null selection with empty args, so nothing is filtered; init
            // passes such an array.
            val selectionArgs = extensions?.map { "%.$it" }?.toTypedArray()

            //Querying all images
            val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and above the query uses the external volume's content URI; older versions
                // use EXTERNAL_CONTENT_URI.
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

            contentResolver.query(
                contentUri,
                projection,
                selections,
                selectionArgs,
                sortByWhat
            )?.use {
                // ID and display name are required, and a missing one throws out of the coroutine.
                // Each optional column below falls back to a null index, which gives a null value
                // on every row.
                val idCol = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val displayNameCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val dateAddedCol = try {
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                } catch (e: Exception) {
                    null
                }
                val dateModifiedCol = try {
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                } catch (e: Exception) {
                    null
                }
                val descriptionCol = try {
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.DESCRIPTION)
                } catch (e: Exception) {
                    null
                }
                val sizeCol = try {
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                } catch (e: Exception) {
                    null
                }
                val widthCol = try {
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                } catch (e: Exception) {
                    null
                }
                val heightCol = try {
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                } catch (e: Exception) {
                    null
                }
                val bucketCol = try {
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                } catch (e: Exception) {
                    null
                }
                // Cursor rows arrive already sorted by sortByWhat, so imageList keeps the
                // requested order.
                while (it.moveToNext()) {

                    val id = it.getLong(idCol)
                    val displayName =
                        if (it.isNull(displayNameCol)) null
                        else it.getString(displayNameCol)
                    val dateAdded =
                        dateAddedCol?.let { column -> if (it.isNull(column)) null else it.getLong(column) }
                    val dateModified =
                        dateModifiedCol?.let { column -> if (it.isNull(column)) null else it.getLong(column) }
                    val description =
                        descriptionCol?.let { column -> if (it.isNull(column)) null else it.getString(column) }
                    val size =
                        sizeCol?.let { column -> if (it.isNull(column)) null else it.getInt(column) }
                    val width =
                        widthCol?.let { column -> if (it.isNull(column)) null else it.getInt(column) }
                    val height =
                        heightCol?.let { column -> if (it.isNull(column)) null else it.getInt(column) }
                    val bucketName =
                        bucketCol?.let { column -> if (it.isNull(column)) null else it.getString(column) }

                    // Item URIs are always built on EXTERNAL_CONTENT_URI with the row ID,
                    // whichever URI was queried.
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    imageList.add(
                        ImageModel(
                            id,
                            displayName,
                            dateAdded,
                            uri,
                            dateModified,
                            description,
                            size,
                            width,
                            height,
                            bucketName
                        )
                    )

                }
            }
        }
        return imageList

    }

    /**
     * Kotlin runs initializers in declaration order, so this runs before languageFrom and
     * languageTo are set; loadAllImage does not read them.
     */
    init {
        loadAllImage(SortOrder.DATE_ADDED_DESC, emptyArray())
    }

    // Stored as JSON in shared preferences; falls back to the default when missing or empty
    var languageFrom: LanguageModel = sharePreferenceProvider.sharedPreferences.getString("LANGUAGE_FROM", "").let { json ->
        val adapter = sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
        // getString can return null, and isNullOrEmpty covers that as well as an empty string; if
        // fromJson returns null, the elvis default applies too.
        if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
    } ?: LanguageModel.ENGLISH
    var languageTo: LanguageModel = sharePreferenceProvider.sharedPreferences.getString("LANGUAGE_TO", "").let { json ->
        val adapter = sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
        if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
    } ?: LanguageModel.SPANISH

    private fun loadAllImage(sortOrder: SortOrder, extensions: Array<String>) {
        // If any storage permission is not granted, the method returns without launching, and
        // uiState keeps its initial empty value.
        for (permission in PermissionsUtils.getStoragePermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return
        }
        // The coroutine runs on Dispatchers.Default, and queryImages switches to Dispatchers.IO
        // for the query itself.
        viewModelScope.launch(Dispatchers.Default) {// Run in the background
            val allImageList = queryImages(sortOrder, extensions)
            // Clearing first stops repeated loads from piling up duplicates in the cache that
            // getListWithBucket filters.
            listImage.clear()
            listImage.addAll(allImageList)
            val imageFolder = mutableListOf<AlbumModel>()
            // Groups by u with a linear search per image. The first image seen in a group supplies
            // the album's id, thumb and size, and later ones only raise numberSize. For items in
            // groups A, A, B, A, B, this gives A with 3 and B with 2.
            allImageList.forEach { image ->
                val findAlbum = imageFolder.find {
                    it.name == image.u
                }
                if (findAlbum != null) {
                    // The same index is replaced with a copy because the count is incremented
                    // through copy instead of changing the existing AlbumModel.
                    imageFolder[imageFolder.indexOf(findAlbum)] =
                        findAlbum.copy(numberSize = findAlbum.numberSize.plus(1))
                } else {
                    imageFolder.add(
                        AlbumModel(
                            id = image.l, thumb = image.o,
                            name = image.u.orEmpty(), size = image.r, numberSize = 1
                        )
                    )
                }
            }
            // Puts the all-photos entry at index 0 with id -1. Its thumb is the first album's
            // thumb, which comes from the first image in query order, and its count is the total.
            // With no images it is the only album, with a null thumb and a count of 0.
            imageFolder.add(
                0,
                AlbumModel(
                    id = -1,
                    name = context.getString(R.string.all_photo),
                    thumb = imageFolder.firstOrNull()?.thumb,
                    size = 0,
                    numberSize = allImageList.size
                )
            )

            // Applies the same placeholder spacing as the other two methods, to the full list.
            val listImageAndBanner = listImage.flatMapIndexed { index, item ->
                if (!processAppSession.isPremium() && (index == 2 || index % 12 == 2)) {
                    listOf(item, ImageModel())
                } else listOf(item)
            }
            // Replaces all three state fields at once and sets the load flag to true, which only
            // this path does.
            _uiState.update {
                GalleryUiState(imageFolder, listImageAndBanner, true)
            }

        }
    }

}
