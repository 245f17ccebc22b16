/*
 * Tells a RecyclerView diff which AI rows are the same item and when a row must redraw.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.raltevo.all.language.translate.camera.voice.domain.model.ai.FeatureAiModel

/** List diffing of AI examples/synonyms: one item per source text. */
class FeatureAiModelDiffCallback : DiffUtil.ItemCallback<FeatureAiModel>() {
    /**
     * Items with equal source text count as one row; any other differences only trigger a redraw
     * through areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: FeatureAiModel, newItem: FeatureAiModel): Boolean =
        oldItem.sourceText == newItem.sourceText

    override fun areContentsTheSame(oldItem: FeatureAiModel, newItem: FeatureAiModel): Boolean = oldItem == newItem
}
