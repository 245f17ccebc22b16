/*
 * Adapts each value from an upstream flow using a transformation chosen by the constructor's
 * index, then forwards the result to the downstream collector. Each branch casts the incoming
 * value to the type it expects, so the index must match what the upstream flow emits, or emit
 * throws ClassCastException. Some branches map database entities to domain models. Others unwrap
 * Result values into lists or recognized text, drop null or empty values, or pull one field out of
 * a real-time translation state. Any index outside 0 to 28 falls through to the last branch, which
 * reads showLoading.
 */
package unnamed

import android.graphics.Point
import android.graphics.Rect

import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.mlkit.vision.text.Text
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationsEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.DocumentEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.FavoriteEntity
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryEntity
import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType

import java.util.Collections
import java.util.Objects

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies one of several map/filter transformations, chosen by [index],
 * to each value before passing it on to [downstream].
 */
class IndexedFlowCollector(
    val downstream: FlowCollector<Any?>,
    val index: Int
) : FlowCollector<Any?> {

    /**
     * emit calls downstream at most once per value, and the filtering branches may call it not at
     * all, so a value skipped here never reaches downstream.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // Index 0 wraps every value, null included, in a successful Result, so a null
                // input reaches downstream as Result.success(null).
                downstream.emit(Result.success(value))
            }
            1 -> {
                // Index 1 rethrows a failure's exception from emit, which ends the collection.
                // Closed or null states raise an IllegalStateException instead of emitting.
                when (val state = value as DataResult<*>) {
                    is DataFailure -> throw state.exception
                    is DataValue -> downstream.emit(state.value)
                    is DataClosed, is DataNull -> ThrowUtils.throwIllegalStateMessage("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> BugReporter.unexpectedBranch()
                }
            }
            2 -> {
                val documents = (value as List<DocumentEntity>).map {
                    // An unknown fileType string makes valueOf throw IllegalArgumentException,
                    // which is caught so that entity becomes a PDF document instead of failing the
                    // whole list.
                    val fileType = try {
                        TranslateFileType.valueOf(it.fileType)
                    } catch (e: IllegalArgumentException) {
                        TranslateFileType.PDF
                    }
                    // Both languages go through the same mapper with null and 3 as extra
                    // arguments, the same call the favorite and history branches use.
                    DocumentModel(
                        it.path,
                        it.fileName,
                        it.fileSize,
                        fileType,
                        LanguageMapper.toModelWithDefaults(it.languageFrom, null, 3),
                        LanguageMapper.toModelWithDefaults(it.languageTo, null, 3),
                        it.timeStamp,
                        it.isFavorite
                    )
                }
                // The mapped list is emitted even when empty, so an empty table still reaches
                // downstream.
                downstream.emit(documents)
            }
            3 -> {
                val result = (value as List<FavoriteEntity>).map {
                    FavoriteModel(
                        it.timeStamp,
                        LanguageMapper.toModelWithDefaults(it.languageFrom, null, 3),
                        LanguageMapper.toModelWithDefaults(it.languageTo, null, 3),
                        it.text,
                        it.translatedText
                    )
                }
                downstream.emit(result)
            }
            4 -> {
                // A failed Result becomes an empty list, so downstream cannot tell a failure from
                // having no data. Indices 15, 16, 19 and 20 behave the same way.
                val list = (value as Result<List<Any?>>).getOrNull() ?: emptyList()
                downstream.emit(list)
            }
            // A null list is dropped and nothing is emitted, unlike the Result branches that
            // substitute an empty list. Indices 17, 18, 21 and 22 behave the same way.
            5 -> (value as List<Any?>?)?.let {
                val list = it
                downstream.emit(list)
            }
            6 -> {
                // Index 6 passes non-null values through unchanged and drops nulls.
                if (value != null) downstream.emit(value)
            }
            7 -> {
                // A failed Result yields null, which is still emitted. A success maps each
                // recognized block to its text, corner points and bounding box.
                val result = (value as Result<Text>).getOrNull()?.let { textBlock ->
                    Collections.unmodifiableList(textBlock.blocks).map { entry ->
                        TextBlockBounds(
                            text = entry.text,
                            cornerPoints = entry.cornerPoints as Array<Point>?,
                            bounds = entry.boundingBox as Rect?
                        )
                    }
                }
                downstream.emit(result)
            }
            8 -> {
                // A failure, or null textBlocks, gives null downstream. requireNonNull throws
                // NullPointerException if a block's text or language list is null, which ends the
                // collection.
                val result = (value as Result<FirebaseVisionText>).getOrNull()?.textBlocks?.map {
                    TextBlockBounds(
                        text = Objects.requireNonNull(it.text),
                        confidence = it.confidence,
                        cornerPoints = it.cornerPoints,
                        bounds = it.boundingBox,
                        recognizedLanguage = Objects.requireNonNull(it.recognizedLanguages)
                    )
                }
                downstream.emit(result)
            }
            9 -> {
                // Emits the full recognized text, or null when recognition failed.
                val data = (value as Result<Text>).getOrNull()
                downstream.emit(data?.text)
            }
            10 -> {
                val text = (value as Result<FirebaseVisionText>).getOrNull()
                downstream.emit(text?.text)
            }
            11 -> {
                val conversations =
                    (value as List<ConversationsEntity>).map { it.toConversationModels() }
                downstream.emit(conversations)
            }
            12 -> {
                val list = (value as List<HistoryEntity>).map {
                    // Each history model gets false as its second argument, whatever the entity
                    // holds.
                    HistoryModel(
                        it.timeStamp,
                        false,
                        LanguageMapper.toModelWithDefaults(it.languageFrom, null, 3),
                        LanguageMapper.toModelWithDefaults(it.languageTo, null, 3),
                        it.text,
                        it.translatedText
                    )
                }
                downstream.emit(list)
            }
            13 -> {
                // The cast expects a non-null String, so a null value throws here. Empty strings
                // are filtered out, and index 14 does the same.
                val text = value as String
                if (text.isNotEmpty()) downstream.emit(text)
            }
            14 -> {
                val text = value as String
                if (text.isNotEmpty()) downstream.emit(text)
            }
            15 -> {
                val result = (value as Result<List<Any?>>).getOrNull()
                // Logs the list size, or null when the Result failed, before an empty list is
                // substituted.
                LoggerHolder.logger.error("listHistoryFlow ${result?.size}")
                val list = result ?: emptyList()
                downstream.emit(list)
            }
            16 -> {
                val result = (value as Result<List<Any?>>).getOrNull()
                LoggerHolder.logger.error("favoriteFlow ${result?.size}")
                val list = result ?: emptyList()
                downstream.emit(list)
            }
            17 -> (value as List<Any?>?)?.let {
                val list = it
                downstream.emit(list)
            }
            18 -> (value as List<Any?>?)?.let {
                val list = it
                downstream.emit(list)
            }
            19 -> {
                val list = (value as Result<List<Any?>>).getOrNull() ?: emptyList()
                downstream.emit(list)
            }
            20 -> {
                val list = (value as Result<List<Any?>>).getOrNull() ?: emptyList()
                downstream.emit(list)
            }
            21 -> (value as List<Any?>?)?.let {
                val list = it
                downstream.emit(list)
            }
            22 -> (value as List<Any?>?)?.let {
                val list = it
                downstream.emit(list)
            }
            23 -> {
                // Indices 23 to 28 and the else branch each emit one field of the state. For
                // example, index 23 emits micEnabled.
                downstream.emit((value as TranslateRealTimeState).micEnabled)
            }
            24 -> {
                downstream.emit((value as TranslateRealTimeState).speakerEnabled)
            }
            25 -> {
                downstream.emit((value as TranslateRealTimeState).cameraEnabled)
            }
            26 -> {
                downstream.emit((value as TranslateRealTimeState).languageName)
            }
            27 -> {
                downstream.emit((value as TranslateRealTimeState).targetLanguageName)
            }
            28 -> {
                downstream.emit((value as TranslateRealTimeState).buttonMicState)
            }
            else -> {
                // Every index above 28, and any negative index, lands here and must receive a
                // TranslateRealTimeState.
                downstream.emit((value as TranslateRealTimeState).showLoading)
            }
        }
    }
}
