/*
 * Backs a file-picker screen by exposing one state flow with a sample-file list and a recent-file
 * list. Samples come from document assets copied into a cache folder, and recent files come from a
 * JSON list in shared preferences. A URI the user picks is resolved to file details and handed to
 * a callback on the main dispatcher. A chosen file is pushed to the front of the stored recent
 * list, which is capped at five entries. Preference and disk work runs on the IO dispatcher, and
 * every state change goes through update on the single MutableStateFlow.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file

import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.DataLayoutNewNative
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.extension.getDataFile
import com.raltevo.all.language.translate.camera.voice.model.FeatureType
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SelectFileUiState
import unnamed.LaunchStatsTracker
import unnamed.addFeatureIntroduction
import unnamed.formatTimestamp
import unnamed.logger

@HiltViewModel
class SelectFileViewModel @Inject constructor(
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val eventChannel: EventChannel,
    @AppDispatcher(AppDispatchers.MAIN_IMMEDIATE) private val mainIntermediateDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Both lists start empty and are filled only by fetchSampleFile and initDataRecent.
     */
    private val _uiState = MutableStateFlow(SelectFileUiState(emptyList(), emptyList()))
    val uiState = _uiState.asStateFlow()

    // Native ads layout config stored as JSON; null when nothing has been saved
    private val configDataLayoutAdsNew: DataLayoutNewNative? = run {
        val json = sharePreferenceProvider.sharedPreferences
            .getString("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", "")
        val adapter = sharePreferenceProvider.moshi.adapter(DataLayoutNewNative::class.java)
        // Both a missing key and an empty string count as no config, and the value is read once
        // when the view model is built, so later writes to the preference are not seen here.
        if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
    }

    /**
     * Picks the assets whose names end in one of the four extensions, ignoring case, and copies
     * them into cacheDir/translate_file_sample. It returns the cached files in asset-listing
     * order, and a missing asset folder yields an empty list.
     */
    private fun copyAssetsToSampleCacheFolder(context: Context, assetFolder: String): List<File> {
        val supportedExtensions = listOf(".pdf", ".docx", ".xlsx", ".pptx")
        val assetFiles = context.assets.list(assetFolder)?.filter { fileName ->
            supportedExtensions.any { ext -> fileName.endsWith(ext, ignoreCase = true) }
        } ?: emptyList()

        val fileList = mutableListOf<File>()
        val folder = File(context.cacheDir, "translate_file_sample")
        if (!folder.exists()) folder.mkdirs()

        assetFiles.forEach { fileName ->
            val file = File(folder, fileName)
            // A cached file is reused as is, so after the first call this only builds the list and
            // copies nothing.
            if (!file.exists()) {
                context.assets.open("$assetFolder/$fileName").use { input ->
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
            }
            fileList.add(file)
        }
        return fileList
    }

    init {
        // The property initializers above have already run by the time this starts.
        updateListIntoFeature()
    }

    private fun updateListIntoFeature() {
        viewModelScope.launch(ioDispatcher) {
            val featureJson = sharePreferenceProvider.sharedPreferences
                .getString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", "")
            val featureAdapter = sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(
                Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
            )
            // When nothing is stored, the default list from LaunchStatsTracker.introFeatures is
            // used, so the FILE entry is added to that list and then saved.
            val getDataFromSharePref =
                (if (!featureJson.isNullOrEmpty()) featureAdapter.fromJson(featureJson) else null)
                    ?: LaunchStatsTracker.introFeatures
            val afterUpdate = getDataFromSharePref.addFeatureIntroduction(FeatureType.FILE)

            val preferences = sharePreferenceProvider.sharedPreferences
            // The core-ktx edit applies asynchronously by default, so the write may not be on disk
            // when the coroutine ends.
            preferences.edit {
                putString(
                    "PREF_SAVE_LIST_FEATURE_INTRODUCTION",
                    sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(
                        Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
                    ).toJson(afterUpdate)
                )
            }
        }
    }

    /**
     * Each size label uses integer division below one megabyte, so 1536 bytes becomes "1 KB",
     * while 3145728 bytes becomes "3.0 MB" with the default locale's decimal sign. lastDate is the
     * current time, not the file's modification time.
     */
    fun fetchSampleFile(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            val files = copyAssetsToSampleCacheFolder(context, "sample")
            val mapDetailFileModel = files.map {
                val fileSize = it.length()
                val formatSize = when {
                    fileSize < 1024 -> "$fileSize B"
                    fileSize < 1024 * 1024 -> "${fileSize / 1024} KB"
                    else -> "%.1f MB".format(fileSize / (1024.0 * 1024.0))
                }
                DetailFileModel(
                    fileName = it.name,
                    lastDate = formatTimestamp(System.currentTimeMillis()),
                    sizeFile = formatSize,
                    uri = it.path,
                    type = it.name.substringAfter('.', "").uppercase(Locale.getDefault())
                )
            }
            _uiState.update { oldState ->
                val recentFiles = oldState.recentFiles.ifEmpty {
                    mapDetailFileModel
                }
                oldState.copy(sampleFiles = mapDetailFileModel, recentFiles = recentFiles)
            }
        }
    }

    fun getEventFlow() = eventChannel.events


    fun getFileFromUri(uri: Uri, callback: (DetailFileModel) -> Unit) {
        val fileData = uri.getDataFile()
        // flowOn moves only the upstream getDataFile work to IO, while onEach runs in
        // viewModelScope's dispatcher. Null emissions are dropped, and each non-null emission
        // invokes the callback after a 300 ms delay.
        fileData.flowOn(ioDispatcher).onEach {
            if (it != null) {
                logger.tag("SelectFileViewModel")
                logger.d("File: ${it.fileName}, Size: ${it.sizeFile}, Last Modified: ${it.lastDate}")
                withContext(mainIntermediateDispatcher) {
                    delay(300)
                    callback.invoke(it)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Runs on the caller's thread. A stored list replaces recentFiles, and a missing or empty
     * preference leaves the current list, possibly the samples, in place.
     */
    fun initDataRecent() {
        val recentJson = sharePreferenceProvider.sharedPreferences.getString("PREF_RECENT_FILE", "")
        val recentAdapter = sharePreferenceProvider.moshi.adapter<List<DetailFileModel>>(
            Types.newParameterizedType(List::class.java, DetailFileModel::class.java)
        )
        val pref = if (!recentJson.isNullOrEmpty()) recentAdapter.fromJson(recentJson) else null
        _uiState.update { oldState ->
            oldState.copy(recentFiles = pref ?: oldState.recentFiles)
        }
    }

    /**
     * Writes only to preferences and leaves uiState unchanged, so the screen shows the new order
     * only after initDataRecent runs again.
     */
    fun saveFileToSharePref(model: DetailFileModel) {
        viewModelScope.launch(ioDispatcher) {
            val recentJson = sharePreferenceProvider.sharedPreferences.getString("PREF_RECENT_FILE", "")
            val recentAdapter = sharePreferenceProvider.moshi.adapter<List<DetailFileModel>>(
                Types.newParameterizedType(List::class.java, DetailFileModel::class.java)
            )
            val pref = (if (!recentJson.isNullOrEmpty()) recentAdapter.fromJson(recentJson) else null)
                ?: emptyList()
            // Duplicates are matched by fileName, not uri. With [a,b,c,d,e] stored, saving b gives
            // [b,a,c,d,e], and saving a new f gives [f,a,b,c,d], dropping e.
            val removePath = pref.filter {
                it.fileName != model.fileName
            }
            val updatedRecentFiles = listOf(model) + removePath
            val limitedList = updatedRecentFiles.take(5)
            val preferences = sharePreferenceProvider.sharedPreferences
            preferences.edit {
                putString(
                    "PREF_RECENT_FILE",
                    sharePreferenceProvider.moshi.adapter<List<DetailFileModel>>(
                        Types.newParameterizedType(List::class.java, DetailFileModel::class.java)
                    ).toJson(limitedList)
                )
            }
        }

    }

}
