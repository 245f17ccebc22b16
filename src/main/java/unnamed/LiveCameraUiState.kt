// Live-camera overlay states of the camera screen (TakePictureViewModel.liveCameraState).
package unnamed

import android.graphics.Rect
import com.google.mlkit.vision.text.Text

sealed interface LiveCameraUiState
data object Idle : LiveCameraUiState
data object Failed : LiveCameraUiState
data object NoText : LiveCameraUiState
/**
 * In this state and TextChanged, Rect keys compare by their four coordinates, so blocks with
 * identical bounds collapse into one map entry.
 */
data class Translating(val textBlocks: Map<Rect, Text.TextBlock>) : LiveCameraUiState
data class TextChanged(val textBlocks: Map<Rect, Text.TextBlock>, val renderTrans: Map<Rect, String>) : LiveCameraUiState
