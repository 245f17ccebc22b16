package com.raltevo.all.language.translate.camera.voice

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdTracker
import unnamed.Event
import unnamed.logger
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel(){
    val eventChannel = EventChannel<Event>()

    var isNeedShowReviewDialog = MutableStateFlow(false)
    private var _aiModelFlow = MutableStateFlow<List<ItemAIModel>?>(null)
    var aiModelFlow = _aiModelFlow.asStateFlow()

    private suspend fun loadAIModelList(limit: Int, page: Int) {
        val languageCode = getCurrentLanguageCode()
        // On failure the error is only logged and aiModelFlow keeps its previous value, which may
        // still be null.
        controlAIModelUseCase(limit, page, languageCode)
            .onSuccess { aiResponse ->
                handleAIModelResponse(aiResponse.item)
            }.onFailure { error ->
                logger.tag("MainViewModel")
                logger.debug("error: ${error.message}")
            }
    }

    private fun getCurrentLanguageCode(): String {
        val savedLanguage = sharePreferenceProvider.sharedPreferences.getString("KEY_PREFERS_APP_LANGUAGE", "") as String
        // A blank or missing saved language falls back to the device locale's language code, so
        // the use case always receives a code.
        return savedLanguage.ifBlank { Locale.getDefault().language }
    }

    private fun handleAIModelResponse(modelList: List<ItemAIModel>) {
        val cachedJson = sharePreferenceProvider.sharedPreferences.getString("KEY_LIST_AI_MODEL", "").orEmpty()
        val listType = Types.newParameterizedType(MutableList::class.java, ItemAIModel::class.java)
        val adapter = sharePreferenceProvider.moshi.adapter<List<ItemAIModel>>(listType)

        // With no cached JSON the merge receives null for the saved list.
        val savedModels = if (cachedJson.isNotEmpty()) adapter.fromJson(cachedJson) else null
        // The merged list is both published and written back, so the next response is merged
        // against this result rather than the raw cache.
        val mergedModels = mergeAIModelList(modelList, savedModels)
        _aiModelFlow.update { mergedModels }
        // apply() writes asynchronously; the flow is already updated before the write lands.
        sharePreferenceProvider.sharedPreferences.edit()
            .putString("KEY_LIST_AI_MODEL", adapter.toJson(mergedModels))
            .apply()
    }

    fun getListAIModel(limit: Int, page: Int) = viewModelScope.launch {
        withContext(ioDispatcher) {
            loadAIModelList(limit, page)
        }
    }

    fun onFirstDownloadSuccess() {

    }

    private fun onFileSelected(callback: ViewCallback, detailFileModel: DetailFileModel) {
        launchUI {
            delay(300)
            callback(detailFileModel)
        }
    }

    fun selectFileToAddOryOpen(detailFileModel: DetailFileModel, needAddToRecent:Boolean, callback: ViewCallback) {
        // The whole block runs on ioDispatcher; with needAddToRecent, the path is emitted and the
        // file recorded before the callback runs.
        launchUI(ioDispatcher) {
            if (needAddToRecent){
                currentPath.emit(detailFileModel.path)
                controlDetailFileUseCase.addFileIntoCreatedModel(detailFileModel)
                onFileSelected(callback,detailFileModel)
            }else{
                onFileSelected(callback,detailFileModel)
            }
        }
    }

    // Remote config

    fun initRemoteConfigDataListener() {
        viewModelScope.launch {
            fetchRemoteConfig()
        }
    }

    private suspend fun sendRemoteFetchResult(isSuccess: Boolean) {
        val event = if (isSuccess) Event.SuccessEvent else Event.ErrorEvent
        eventChannel.send(event)
    }

    private suspend fun fetchRemoteConfig(){
        AdTracker.getRemoteConfigData()
    }

    private suspend fun onRemoteConfigFail(error: IKError) {
        // Waits 2 s and fetches again, but still sends the error event whatever that second fetch
        // does.
        delay(2000)
        fetchRemoteConfig()
        Log.d("n44ux", "onFail: $error")
        sendRemoteFetchResult(false)
    }

    private suspend fun onRemoteConfigSuccess(configMap: HashMap<*, *>) {
        Log.d("n44ux", "onSuccess: $configMap")
        sendRemoteFetchResult(true)
    }
}
