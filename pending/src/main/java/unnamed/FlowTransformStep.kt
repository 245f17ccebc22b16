/*
 * One FlowCollector class serves several unrelated flow operators, and operatorIndex, fixed at
 * construction, picks the behaviour for every emitted value. The downstream and source fields are
 * untyped, and each branch casts them to the types it expects, so the index must be paired with
 * matching objects or emit throws ClassCastException. Most branches transform or filter the value
 * and pass the result to downstream. Branch 1 instead records a match and stops collection by
 * throwing, and the fallback hands the value to a saver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.work.impl.model.WorkSpec

import com.raltevo.all.language.translate.camera.voice.model.DownloadLanguageState
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.TakePictureViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageViewModel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * operatorIndex selects the branch in emit. In most branches downstream is the next collector and
 * source is the object the branch reads, but branch 1 uses downstream as a predicate and source as
 * a result holder, and the fallback uses downstream as a WorkStateSaver.
 */
class FlowTransformStep(@JvmField val operatorIndex: Int, @JvmField val downstream: Any?, @JvmField val source: Any?) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (operatorIndex) {
            // DownloadLanguageViewModel.downloadLanguage map
            0 -> {
                val model = source as DownloadLanguageViewModel
                val collector = downstream as kotlinx.coroutines.flow.FlowCollector<Unit>
                val result = value as kotlin.Result<Boolean>
                // Each success drops the head of the pending download list before downloadLanguage
                // runs again, so the queue advances by one entry. The isNotEmpty check keeps an
                // empty list from throwing.
                if (result.isSuccess) {
                    val list = model.listDownload
                    if (list.isNotEmpty()) list.removeAt(0)
                    model.downloadLanguage()
                } else {
                    // A failure dispatches ERROR without touching the list, so the failed entry
                    // stays at its head.
                    model.dispatchEventDownload(DownloadStateWrapper(DownloadLanguageState.ERROR))
                }
                // Unit is emitted on both paths, so downstream sees exactly one signal per result.
                collector.emit(Unit)
            }
            // Flow.first: stores the first value matching the predicate and aborts collection
            1 -> {
                val predicate = downstream as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (source as Ref.ObjectRef<Any?>).element = value
                    // Throwing AbortFlowException tagged with this collector stops upstream
                    // emission at the first match, so later values are never tested.
                    throw AbortFlowException(this)
                }
            }
            // FoldingFeatureObserver.registerLayoutStateChangeCallback mapNotNull
            2 -> {
                val collector = downstream as kotlinx.coroutines.flow.FlowCollector<TypeTextItem>
                val holder = value as ItemsHolder<*>
                val key = source as Mutable
                // Only the first TypeTextItem among the holder's items is forwarded. A holder
                // without one returns early and emits nothing.
                val item = holder.items.firstOrNull { it is TypeTextItem } as TypeTextItem? ?: return
                collector.emit(item)
            }
            // MultiInstanceInvalidationClient.createFlow mapNotNull
            3 -> {
                val collector = downstream as kotlinx.coroutines.flow.FlowCollector<MutableSet<String>>
                val set = value as MutableSet<String>
                val builder = kotlin.collections.builders.SetBuilder<String>()
                val tableNames = source as Array<String>
                // Every table name is compared with every invalidated name. Because the builder is
                // a set, a table that matches several entries is still added only once.
                for (tableName in tableNames) {
                    for (invalidated in set) {
                        if (StringMatcher2.matches(tableName, invalidated, true)) builder.add(tableName)
                    }
                }
                val builtSet = CodecUtils.setOrEmpty(builder)
                // Empty results are dropped, so downstream only hears about invalidations that
                // touch at least one tracked table.
                if (!builtSet.isEmpty()) {
                    collector.emit(builtSet)
                }
            }
            // TakePictureViewModel filter
            4 -> {
                val collector = downstream as kotlinx.coroutines.flow.FlowCollector<Map<*, *>>
                val map = value as Map<*, *>
                // The flag is read for each value, so maps that arrive while the live camera is
                // off are discarded, not queued.
                if ((source as TakePictureViewModel).isShowLiveCamera) {
                    collector.emit(map)
                }
            }
            // ViewExtKt.keyboardVisibilityChanges map
            5 -> {
                val collector = downstream as kotlinx.coroutines.flow.FlowCollector<Boolean>
                val view = source as android.view.View
                // When no insets are available, the keyboard is reported as hidden.
                val insets = WindowInsetsLookup.rootWindowInsets(view)
                // 8 is the IME insets type
                val keyboardVisible = insets != null && insets.impl.isTypeVisible(8)
                collector.emit(keyboardVisible)
            }
            else -> {
                // Every index outside 0 to 5 lands here. This branch emits nothing and passes the
                // callback, together with the source WorkSpec, to the saver.
                val callback = value as CompletionCallback
                (downstream as WorkStateSaver).save(source as WorkSpec, callback)
            }
        }
    }
}
