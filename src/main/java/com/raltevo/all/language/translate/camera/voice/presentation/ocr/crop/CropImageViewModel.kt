/*
 * Crop-screen ViewModel that loads the image to crop, keeps the chosen source and target
 * languages, and runs text recognition on the cropped bitmap. updateUriImage loads the picture
 * from the image cache (camera flow) or from a content URI (gallery flow) on the IO dispatcher and
 * sends it as an AddBitmap event. Languages start as English→Spanish in a StateFlow and are
 * re-read from SharedPreferences as Moshi JSON by updateLanguageSelected.
 * cacheBitmapAndIdentifyText caches the bitmap, then recognises its text. Every result and failure
 * reaches the UI through the shared EventChannel exposed as eventFlow.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.CacheBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.extension.flatMapFlow
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LanguageSets
import unnamed.AddBitmap
import unnamed.BaseViewModel
import unnamed.ExceptionError
import unnamed.GetBitmapFromUriUseCase
import unnamed.GetImageFromCacheUseCase
import unnamed.MoveToResultActivity
import unnamed.TextCaptureImageRepository
import unnamed.rotateBitmap

@HiltViewModel
class CropImageViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getImageFromCache: GetImageFromCacheUseCase,
    private val getBitmapFromUriUseCase: GetBitmapFromUriUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val getTextFromBitmapUseCase: GetTextFromBitmapUseCase,
    private val getTextFromCloudFireBaseBitmapUseCase: GetTextFromCloudFirebaseBitmapUseCase,
    private val cacheBitmapUseCase: CacheBitmapUseCase,
    private val textCaptureImageProvider: TextCaptureImageRepository,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val eventChannel: EventChannel
) : BaseViewModel() {

    /**
     * A missing key yields false, which makes updateUriImage take the cache (camera) path.
     */
    private val actionFromGallery: Boolean = savedStateHandle["ACTION_CHECK_GALLERY"] ?: false

    /**
     * May be null; getBitmapFromCache treats null as 0 degrees.
     */
    private val mRotate: Int? = savedStateHandle["image_orientation_rotate"]

    /**
     * Holds a cache lookup key on the camera path and a URI string on the gallery path; empty when
     * the key is absent.
     */
    val pathStringFrom: String = savedStateHandle["ACTION_CAMERA"] ?: ""

    var mAngleImage = 0

    private fun getAngleImage(angle: Int): Int {
        return when (angle) {
            in 45 until 135 -> {
                270
            }

            in 135 until 181 -> {
                180
            }

            in -135 until -45 -> {
                90
            }

            else -> {
                0
            }
        }
    }

    // Intentionally does nothing with the loaded bitmap.
    private fun getAngleImage(mBitmap: Bitmap) {}

    /**
     * getOrThrow turns a failed Result into an exception, so the cache miss is reported through
     * the catch below as ExceptionError.
     */
    private fun getBitmapFromCache() {
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    getImageFromCache(pathStringFrom).getOrThrow()
                }.also {
                    eventChannel.send(
                        AddBitmap(
                            bitmap = it.rotateBitmap(360 - (mRotate ?: 0)),
                            isLengthImage = false
                        )
                    )
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation from being reported to the UI as an
                // error by the broad Exception catch.
                throw e
            } catch (e: Exception) {
                eventChannel.send(ExceptionError(e))
            }
        }
    }

    private fun getBitmapFromUri() {
        viewModelScope.launch {
            try {
                // A ClassCastException from this cast or any load failure ends up in the Exception
                // catch and is sent as ExceptionError.
                withContext(ioDispatcher) {
                    (getBitmapFromUriUseCase.fileProvider as FileProviderImpl).loadBitmap(Uri.parse(pathStringFrom))
                }.also {
                    getAngleImage(it)
                    // Gallery images are sent unrotated and flagged isLengthImage = true, unlike
                    // the cache path.
                    eventChannel.send(AddBitmap(bitmap = it, isLengthImage = true))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                eventChannel.send(ExceptionError(e))
            }
        }
    }

    /**
     * These defaults show until updateLanguageSelected replaces them with the stored choices.
     */
    private val _uiState = MutableStateFlow(
        LanguageUiState(
            LanguageModel.ENGLISH,
            LanguageModel.SPANISH
        )
    )

    val uiState = _uiState.asStateFlow()

    /**
     * Carries AddBitmap, MoveToResultActivity and ExceptionError events from every loader and
     * recognition call in this class.
     */
    val eventFlow
        get() = eventChannel.events

    private fun languageModelFrom(): LanguageModel {
        return readLanguage(key = "LANGUAGE_FROM", defaultValue = LanguageModel.ENGLISH)
    }


    private fun languageModelTo(): LanguageModel {
        return readLanguage(key = "LANGUAGE_TO", defaultValue = LanguageModel.SPANISH)
    }

    // Reads a stored language, decoding JSON through Moshi, and falls back to the default when nothing is stored.
    private fun readLanguage(key: String, defaultValue: LanguageModel): LanguageModel {
        val preferences = sharePreferenceProvider.sharedPreferences
        val kClass: KClass<*> = LanguageModel::class
        // kClass is always LanguageModel::class, so only the else branch runs and the value is
        // decoded from a JSON string.
        val value: Any? = when (kClass) {
            Float::class -> preferences.getFloat(key, 0.0f) as LanguageModel
            Int::class -> preferences.getInt(key, 0) as LanguageModel
            Long::class -> preferences.getLong(key, 0L) as LanguageModel
            String::class -> preferences.getString(key, "") as LanguageModel
            Boolean::class -> preferences.getBoolean(key, false) as LanguageModel
            else -> {
                val string = preferences.getString(key, "")
                val adapter = sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
                if (!string.isNullOrEmpty()) adapter.fromJson(string) else null
            }
        }
        return value as LanguageModel? ?: defaultValue
    }

    // Stores a language under the given key, as a JSON list when the value is a list.
    private fun saveLanguage(key: String, value: LanguageModel) {
        val moshi = sharePreferenceProvider.moshi
        val editor = sharePreferenceProvider.sharedPreferences.edit()
        if ((value as Any) is List<*>) {
            val adapter = moshi.adapter<List<LanguageModel>>(
                Types.newParameterizedType(List::class.java, LanguageModel::class.java)
            )
            @Suppress("UNCHECKED_CAST")
            editor.putString(key, adapter.toJson((value as Any) as List<LanguageModel>))
        } else {
            // The model is stored as its Moshi JSON form, which readLanguage decodes with the same
            // adapter type.
            editor.putString(key, moshi.adapter(LanguageModel::class.java).toJson(value))
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate readLanguage already sees the new value.
        editor.apply()
    }

    private fun saveLanguageSelected(languageModelFrom: LanguageModel, languageModelTo: LanguageModel) {
        // LANGUAGE_PREV is written with the same source value as LANGUAGE_FROM.
        saveLanguage(key = "LANGUAGE_PREV", value = languageModelFrom)
        saveLanguage(key = "LANGUAGE_FROM", value = languageModelFrom)
        saveLanguage(key = "LANGUAGE_TO", value = languageModelTo)
    }

    private fun updateLanguageFrom(source: LanguageModel) {
        _uiState.update {
            it.copy(sourceLanguage = source)
        }
    }

    private fun updateLanguageTo(target: LanguageModel) {
        _uiState.update {
            it.copy(targetLanguage = target)
        }
    }

    fun swapLanguage() {
        val sourceLanguageCode = _uiState.value.sourceLanguage

        // When the source is the detect-language entry, nothing is swapped and nothing is saved.
        if (LanguageModel.isDetectLanguage(sourceLanguageCode)) return

        _uiState.update { languageState ->
            languageState.copy(
                sourceLanguage = languageState.targetLanguage,
                targetLanguage = languageState.sourceLanguage
            )
        }

        // Reads the values back after the update, so the swapped pair is what gets persisted (e.g.
        // English→Spanish is stored as Spanish→English).
        saveLanguageSelected(
            languageModelFrom = uiState.value.sourceLanguage,
            languageModelTo = uiState.value.targetLanguage
        )

    }

    fun getActionFromGallery(): Boolean {
        return actionFromGallery
    }

    /**
     * Both languages come from preferences, falling back to English and Spanish when nothing is
     * stored.
     */
    fun updateLanguageSelected() {
        updateLanguageFrom(languageModelFrom())
        updateLanguageTo(languageModelTo())
    }

    fun updateUriImage() {
        viewModelScope.launch {
            // The gallery flag fixed at construction decides which loader runs; each loader
            // launches its own coroutine.
            if (!getActionFromGallery()) {
                getBitmapFromCache()
            } else {
                getBitmapFromUri()
            }
        }
    }

    fun cacheBitmapAndIdentifyText(bitmap: Bitmap) {
        // Caching runs first; flatMapFlow then switches to the recognition flow with the same
        // bitmap.
        cacheBitmapUseCase(bitmap)
            .flatMapFlow {
                // The Arabic check uses the stored source language, while the on-device branch
                // uses the source in uiState; these agree after updateLanguageSelected or
                // swapLanguage has run.
                if (LanguageSets.ARABIC_LANGUAGES.contains(languageModelFrom().code)) {
                    getTextFromCloudFireBaseBitmapUseCase(bitmap)
                } else {
                    getTextFromBitmapUseCase(uiState.value.sourceLanguage.code, bitmap)
                }
            }.onEach {
                // A null recognition result is reported as an ExceptionError with the message
                // "Text is null" instead of opening the result screen.
                it?.let { visionText ->
                    eventChannel.send(event = MoveToResultActivity(visionText))
                } ?: eventChannel.send(event = ExceptionError(error = Throwable("Text is null")))
            }.catch {
                // Any upstream failure from caching or recognition becomes an ExceptionError event
                // and ends this collection; the collector lives in viewModelScope and is cancelled
                // with the ViewModel.
                eventChannel.send(event = ExceptionError(error = it))
            }.launchIn(viewModelScope)
    }
}
