/*
 * Lays out the partial-screen crop result: a crop overlay, plus a result panel on whichever side
 * of the crop has more room. initViews inflates the layout and binds its five children.
 * updateLayoutForCrop moves the split line and the panel for a crop rectangle, and creates the
 * single SingleResultView on its first call. setResultState fills that view from a UI state.
 * Read-more taps, and releases of the back or home key, are forwarded to the CropPartialListener.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.result

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.RemoteDataProvider
import com.raltevo.all.language.translate.camera.voice.floating.ui.crop.CropViewOverlay
import unnamed.CropListener
import unnamed.CropPartialListener
import unnamed.DocumentItemBinding
import unnamed.DimenUtils
import unnamed.ErrorReporter
import unnamed.LoggerHolder
import androidx.viewbinding.ViewBindings
import unnamed.ReadMoreListener
import unnamed.ResultSizeListener
import unnamed.TranslatorFloatUiState as UiState

class ResultCropPartial : FrameLayout, ReadMoreListener, CropListener {

    lateinit var binding: DocumentItemBinding
    var resultView: SingleResultView? = null
    var partialListener: CropPartialListener? = null
        private set

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Only this constructor inflates the views; the Context-only constructor leaves binding
        // unset.
        initViews(context)
    }

    fun initViews(context: Context) {
        // Inflated without attaching and then added, so the inflated root becomes this view's
        // child.
        val binding = LayoutInflater.from(context).inflate(
            R.layout.item_result_crop,
            this,
            false
        )
        addView(binding)

        // Id of the view that is looked up; reported if it is missing
        var missingId = R.id.content_layout
        // Each lookup runs only if the previous one succeeded, and missingId is updated before
        // each lookup. The error below therefore names the first child that was not found.
        val contentLayout =
            ViewBindings.findChildViewById<View>(binding, R.id.content_layout) as ObservableLinearLayout?
        if (contentLayout != null) {
            missingId = R.id.crop_view
            val cropView =
                ViewBindings.findChildViewById<View>(binding, R.id.crop_view) as CropViewOverlay?
            if (cropView != null) {
                missingId = R.id.result_layout
                val resultLayout =
                    ViewBindings.findChildViewById<View>(binding, R.id.result_layout) as ConstraintLayout?
                if (resultLayout != null) {
                    missingId = R.id.split_line
                    val splitLine =
                        ViewBindings.findChildViewById<View>(binding, R.id.split_line) as View?
                    if (splitLine != null) {
                        missingId = R.id.tvTutorial
                        val tipNeedHelp =
                            ViewBindings.findChildViewById<View>(binding, R.id.tvTutorial) as AppCompatTextView?
                        if (tipNeedHelp != null) {
                            // binding is assigned only here, after all five children are found.
                            this.binding = DocumentItemBinding(
                                binding as FrameLayout,
                                contentLayout,
                                cropView,
                                resultLayout,
                                splitLine,
                                tipNeedHelp
                            )

                            // The crop overlay reports back to this view; the content layout gets
                            // a size listener built with the value 17.
                            cropView.setListener(this)
                            (this.binding.contentLayout as ObservableLinearLayout).setOnSizeChangedListener(
                                ResultSizeListener(17)
                            )
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing; binding then stays unassigned.
        ErrorReporter.fail("Missing required view with ID: " + binding.resources.getResourceName(missingId))
    }

    fun updateLayoutForCrop(cropRect: RectF) {
        // Uses the screen height at index 1 of screenSize, not this view's height, both for the
        // side test and for the split line.
        val screen = DimenUtils.screenSize()
        val parentHeight = screen[1]
        val screenH = parentHeight.toFloat()
        // True when there is more room above the crop area than below it
        val isCropAtTop = cropRect.top > (screenH - cropRect.bottom)

        // Position split line at the crop edge facing the larger free space
        val splitLp =
            (binding.splitLine.layoutParams as ConstraintLayout.LayoutParams).also {
                // The bias is the chosen crop edge as a fraction of screen height. On a 2000 px
                // screen, a crop from 1200 to 1600 leaves 1200 px above and 400 px below, so the
                // top edge is used and the bias is 0.6.
                it.verticalBias = (if (isCropAtTop) cropRect.top else cropRect.bottom) / screenH
            }
        binding.splitLine.layoutParams = splitLp

        // Position result layout beside crop view
        val minHeightResult = thresholdHeight

        if (isCropAtTop) {
            // Two small margins and one large margin are subtracted. With margins of 36 and 72 px
            // and a threshold of 420 px, the example leaves 1056 px, so the panel sits above the
            // split line.
            val spaceAbove = cropRect.top - marginSmall * 2 - marginLarge
            val contentLayout = binding.contentLayout as ObservableLinearLayout
            val lp = contentLayout.layoutParams as ConstraintLayout.LayoutParams
            if (minHeightResult < spaceAbove) {
                // position above crop
                lp.topMargin = marginSmall
                // Each branch sets one vertical constraint and clears the other three, since a
                // constraint left from an earlier call would still apply.
                lp.bottomToTop = binding.splitLine.id
                lp.topToTop = ConstraintLayout.LayoutParams.UNSET
                lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
                lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                // pin to the top of the parent
                lp.topMargin = marginLarge + marginSmall
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            contentLayout.layoutParams = lp
        } else {
            // Only the two small margins are subtracted below the crop; if the panel does not fit,
            // it is pinned to the parent's bottom instead.
            val spaceBelow = screenH - cropRect.bottom - marginSmall * 2
            val lp = (binding.contentLayout as ObservableLinearLayout).layoutParams as ConstraintLayout.LayoutParams

            if (minHeightResult < spaceBelow) {
                // position below crop
                lp.topMargin = marginSmall
                lp.topToBottom = binding.splitLine.id
                lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                lp.topToTop = ConstraintLayout.LayoutParams.UNSET
            } else {
                // pin to the bottom of the parent
                lp.topMargin = marginSmall
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
                lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                lp.topToTop = ConstraintLayout.LayoutParams.UNSET
            }
            (binding.contentLayout as ObservableLinearLayout).layoutParams = lp
        }

        // Add result view
        (binding.resultLayout as ConstraintLayout).maxHeight = parentHeight
        // Shown on every call, after its height was capped to the screen height.
        binding.resultLayout.visibility = VISIBLE
        // The result view is built once; later calls only move the panel, and the view keeps its
        // current text.
        if (resultView == null) {
            val textView = SingleResultView(context)
            // setResultState uses timeout as the longest text length shown before cutting; 8 is
            // also its fallback there.
            textView.timeout = 8L
            textView.init(context)
            resultView = textView
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Read-more taps come back to onReadMore.
            resultView?.setReadMoreClickListener(this)
            if (binding.resultLayout.visibility != VISIBLE) {
                binding.resultLayout.visibility = VISIBLE
            }

            (binding.contentLayout as ObservableLinearLayout).removeAllViews()
            (binding.contentLayout as ObservableLinearLayout).addView(textView, lp)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val logger = LoggerHolder.logger
        logger.setTag("ResultCropPartial")
        logger.debug("dispatchKeyEvent: ${event.keyCode}")
        // Back and home are consumed on both press and release, so they never reach the views
        // below. The listener is told only on release, with two null arguments.
        if (event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_HOME) {
            if (event.action == KeyEvent.ACTION_UP) partialListener?.onTouchOutSide(null, null)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    fun getCurrentCropView(): RectF {
        // Both getters read the overlay through binding, so they need initViews to have succeeded.
        return (binding.cropView as CropViewOverlay).cropRect
    }

    fun getParentCropView(): CropViewOverlay {
        return binding.cropView as CropViewOverlay
    }

    override fun onReadMore() {
        // Does nothing while no partial listener is set.
        partialListener?.readTextPanel()
    }

    fun setPartialListener(listener: CropPartialListener) {
        partialListener = listener
    }

    fun setResultState(state: UiState) {
        // Does nothing until updateLayoutForCrop has created the result view.
        val rb = resultView?.binding ?: return

        // Non-empty text is shown together with the split line. Empty text hides the split line
        // and leaves the result views as they were.
        if (!state.outputText.isEmpty()) {
            if (rb.linearLayoutResult.visibility != View.VISIBLE) rb.linearLayoutResult.visibility = View.VISIBLE
            if (rb.result.visibility != View.VISIBLE) rb.result.visibility = View.VISIBLE

            // The length limit comes from remote config. A failure or missing value gives null,
            // and the limit falls back to 8.
            val configLength: Long? = runCatching {
                (RemoteDataProvider.getRemoteData()["REMOTE_LENGTH_CONFIG_QUICK_TRANSLATE"] as IKRemoteConfigValue?)?.getLong()
            }.getOrNull()

            resultView!!.timeout = configLength ?: 8L
            // Longer text is cut to the limit minus 3 characters plus an ellipsis. With a limit of
            // 8, "Hello world!" (12 characters) becomes "Hello...", and read-more is shown.
            if (state.outputText.length > resultView!!.timeout) {
                val truncated = state.outputText.substring(
                    0,
                    (resultView!!.timeout - 3L).toInt()
                ) + "..."
                (rb.result as AppCompatTextView).text = truncated
                if (rb.readMore.visibility != View.VISIBLE) rb.readMore.visibility = View.VISIBLE
            } else {
                (rb.result as AppCompatTextView).text = state.outputText
                if (rb.readMore.visibility != View.GONE) rb.readMore.visibility = View.GONE
            }
            if (rb.loadingOrError.visibility != View.GONE) rb.loadingOrError.visibility = View.GONE
            if (binding.splitLine.visibility != View.VISIBLE) binding.splitLine.visibility = View.VISIBLE
        } else {
            if (binding.splitLine.visibility != View.GONE) binding.splitLine.visibility = View.GONE
        }

        // Runs after the text block, so a loading state hides any text shown above and shows the
        // translating message.
        if (state.isLoading) {
            if (rb.linearLayoutResult.visibility != View.GONE) rb.linearLayoutResult.visibility = View.GONE
            if (rb.loadingOrError.visibility != View.VISIBLE) rb.loadingOrError.visibility = View.VISIBLE
            if (rb.result.visibility != View.GONE) rb.result.visibility = View.GONE
            if (rb.readMore.visibility != View.GONE) rb.readMore.visibility = View.GONE
            rb.loadingOrError.text = resultView!!.context.getString(R.string.translating)
        }

        val error = state.error
        // Runs last, so an error replaces both the text and the loading message.
        if (error != null) {
            if (rb.linearLayoutResult.visibility != View.GONE) rb.linearLayoutResult.visibility = View.GONE
            if (rb.result.visibility != View.GONE) rb.result.visibility = View.GONE
            if (rb.readMore.visibility != View.GONE) rb.readMore.visibility = View.GONE
            if (rb.loadingOrError.visibility != View.VISIBLE) rb.loadingOrError.visibility = View.VISIBLE
            rb.loadingOrError.text = resultView!!.context.getString(R.string.error_try_translate_again)
        }
    }

    constructor(context: Context) : super(context)

    companion object {
        // Pixel sizes computed once, when the companion is first used: the minimum panel height
        // and the two margins used by updateLayoutForCrop.
        private val thresholdHeight = DimenUtils.dpToPx(140f)
        private val marginLarge = DimenUtils.dpToPx(24f)
        private val marginSmall = DimenUtils.dpToPx(12f)
    }
}
