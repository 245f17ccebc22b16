/*
 * Holds the image list state for a picker and queries image paths from the MediaStore in a chosen
 * sort order. queryImages turns a SortOrder into an ORDER BY string, runs the query on the IO
 * dispatcher and fills a fresh list, raising and clearing the shared loading flag around it. After
 * a query it stores canLoad as false in the SavedStateHandle. loadImages checks that flag before
 * launching a coroutine, so loading happens once for each saved state.
 */
package com.elnetec.imagepicker.images

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnetec.core.sorting.SortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseViewModel

class ImagesViewModel(application: Application, savedStateHandle: SavedStateHandle) : BaseViewModel(application, savedStateHandle) {

    /**
     * Only this class writes to the list; observers get the read-only images view.
     */
    private val mutableImages = MutableLiveData<ArrayList<String>>()
    val images : LiveData<ArrayList<String>> = mutableImages


    /**
     * Sets loading.value directly, so it must be called on the main thread; it returns the list
     * filled by queryImagesTask, which is empty if nothing matched.
     */
    suspend fun queryImages(sortOrder: SortOrder, bucketId: Array<String>): ArrayList<String>? {
        loading.value = true
        val imagesFound = arrayListOf<String>()
        // The when is used as an expression, so a new SortOrder entry will not compile until it
        // gets a branch here; SIZE_DESC, for example, becomes the SIZE column followed by " DESC".
        val sortByOrder = when (sortOrder) {
            SortOrder.DATE_ADDED_ASC -> "${MediaStore.Images.Media.DATE_ADDED} ASC"
            SortOrder.DATE_ADDED_DESC -> "${MediaStore.Images.Media.DATE_ADDED} DESC"
            SortOrder.NAME_ASC -> "${MediaStore.Images.Media.DISPLAY_NAME} ASC"
            SortOrder.NAME_DESC -> "${MediaStore.Images.Media.DISPLAY_NAME} DESC"
            SortOrder.SIZE_ASC -> "${MediaStore.Images.Media.SIZE} ASC"
            SortOrder.SIZE_DESC -> "${MediaStore.Images.Media.SIZE} DESC"
            SortOrder.MODIFICATION_DATE_ASC -> "${MediaStore.Images.Media.DATE_MODIFIED} ASC"
            SortOrder.MODIFICATION_DATE_DESC -> "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        }
        // The caller suspends here until the IO work finishes, so imagesFound is complete before
        // the flags are reset.
        withContext(Dispatchers.IO) {
            queryImagesTask(bucketId, sortByOrder, imagesFound)
        }
        // From here on, loadImages skips its launch, and the flag survives process recreation.
        savedStateHandle["canLoad"] = false
        loading.value = false
        return imagesFound
    }
    fun loadImages(bucketId : Array<String>, sortOrder: SortOrder = SortOrder.DATE_ADDED_DESC) {
        // A missing key counts as true, so the first call on a new state always launches.
        val canLoad : Boolean = savedStateHandle["canLoad"] ?: true
        if(canLoad)
        viewModelScope.launch {
            loadImagesTask(bucketId)
        }
    }
}
