package unnamed

import android.graphics.Bitmap
import android.graphics.Rect

import com.raltevo.all.language.translate.camera.voice.floating.ui.translator.TranslatorFloatViewModel

/**
 * Filtering collectors for TranslatorFloatViewModel flows.
 * Cases 0, 1 and 4 apply filterNot { isOutOfFreeAttempts() }, cases 2 and 3 apply filter { isNetworkConnected() }.
 */
class FloatFilterCollector(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    val viewModel: TranslatorFloatViewModel,
    val caseIndex: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // 0: Rect values in observePositionSelectedChange, filterNot { viewModel.isOutOfFreeAttempts() }
            0 -> {
                // The cast runs before the check, so a non-Rect value throws ClassCastException
                // even when it would have been dropped.
                value as Rect
                // Returning without calling downstream drops this value only; later values are
                // still checked one by one.
                if (viewModel.isOutOfFreeAttempts()) return
                downstream.emit(value)
            }
            // 1: numeric values in observePositionSelectedChange, filterNot { viewModel.isOutOfFreeAttempts() }
            1 -> {
                (value as Number).toLong()
                if (viewModel.isOutOfFreeAttempts()) return
                downstream.emit(value)
            }
            // 2: Bitmap values, filter { viewModel.isNetworkConnected() }
            2 -> {
                value as Bitmap
                // While offline, Bitmaps are dropped rather than buffered, so a frame captured
                // offline is never emitted later.
                if (!viewModel.isNetworkConnected()) return
                downstream.emit(value)
            }
            // 3: Bitmap values, filter { viewModel.isNetworkConnected() }
            3 -> {
                value as Bitmap
                if (!viewModel.isNetworkConnected()) return
                downstream.emit(value)
            }
            // 4 (default): Bitmap values, filterNot { viewModel.isOutOfFreeAttempts() }
            else -> {
                // Any caseIndex other than 0 to 3 lands here, not only 4.
                value as Bitmap
                if (viewModel.isOutOfFreeAttempts()) return
                downstream.emit(value)
            }
        }
    }
}
