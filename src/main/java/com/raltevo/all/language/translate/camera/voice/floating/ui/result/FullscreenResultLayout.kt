/*
 * Shows translated text over the screen. applyUiState plays a scanner animation while loading in
 * full screen mode; once loading ends, it posts showResults on the main handler, after 500 ms in
 * full screen mode and at once otherwise. showResults clears the layout, adds the close button in
 * full screen mode, then waits for the next global layout of the root view before placeResults
 * lays the labels. The handler, pendingLayoutListener and scannerRunning let a newer state replace
 * an older one that is still waiting.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.result

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateMode
import unnamed.CloseView
import unnamed.DimenUtils
import android.view.ViewTreeObserver
import unnamed.ResultLayoutClickListener
import unnamed.ScannerView
import unnamed.TranslatedScreenListener
import unnamed.TranslatorFloatUiState as UiState

class FullscreenResultLayout : FrameLayout {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        @JvmField
        val MODE_NONE = 0

        @JvmStatic
        fun showResults(view: FullscreenResultLayout, state: UiState) {
            // Starts from an empty layout each time, which also removes the scanner view. Nulling
            // pendingLayoutListener makes a listener left by an earlier call remove itself without
            // placing labels.
            view.removeAllViews()
            view.addedViews.clear()
            view.pendingLayoutListener = null
            val results = view.results
            results.clear()
            if (state.textBlocks.isNotEmpty()) {
                results.addAll(state.textBlocks)
                // The close button is built once and re-added on each call, because removeAllViews
                // detached it.
                if (view.translationMode == QuickTranslateMode.FULL_SCREEN_MODE) {
                    val v =
                        view.closeView
                    view.addView(v)
                    view.addedViews.add(v)
                }

                val root = view.rootView
                // The listener removes itself on its first call and places labels only if it is
                // still the pending one. Two quick calls therefore place labels once, for the
                // second state.
                val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (view.pendingLayoutListener === this) {
                            view.pendingLayoutListener = null
                            placeResults(view, state)
                        }
                    }
                }
                view.pendingLayoutListener = listener
                root.viewTreeObserver.addOnGlobalLayoutListener(listener)

                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }

            } else {
                // With no text blocks the layout is hidden; the results list and the children were
                // already cleared above.
                if (view.visibility != View.GONE) {
                    view.visibility = View.GONE
                }
            }
        }

        /**
         * Lays one translated label over each recognised block, at the block's place on the
         * screen; tapping a label hands the block to the listener.
         */
        @JvmStatic
        fun placeResults(view: FullscreenResultLayout, state: UiState) {
            for (block in state.textBlocks) {
                // Blocks without a bounding box get no label. A box from (100, 200) to (300, 260)
                // gives a 200 by 60 label with leftMargin 100 and topMargin 200.
                val box = block.textBlock.boundingBox ?: continue
                val label = TranslatedTextView(view.context, null).apply { applyStyle(view.context) }
                label.text = block.translatedText
                label.layoutParams = FrameLayout.LayoutParams(box.width(), box.height()).apply {
                    leftMargin = box.left
                    topMargin = box.top
                }
                label.setOnClickListener { view.translatedScreenEventListener?.onTranslatedTextBlockClicked(block) }
                view.addView(label)
                view.addedViews.add(label)
            }
        }

        @JvmStatic
        fun hideAllViews(view: FullscreenResultLayout) {
            val set = view.addedViews
            // Hides only the views recorded by showResults and placeResults. They stay attached
            // until the next showResults clears them.
            for (i in set) {
                if (i.visibility != View.GONE) {
                    i.visibility = View.GONE
                }
            }
            view.viewsHidden = true
        }

        @JvmStatic
        fun createCloseView(view: FullscreenResultLayout): CloseView {
            val accessibilityCloseView = CloseView(view.context, null, 0)
            // A 36 dp square close button pinned to the top end corner.
            val lp = FrameLayout.LayoutParams(
                DimenUtils.dpToPx(36.0f), DimenUtils.dpToPx(36.0f)
            )
            lp.gravity = Gravity.TOP or Gravity.END
            lp.marginEnd = 36
            lp.topMargin = 36
            accessibilityCloseView.setOnClickListener(
                ResultLayoutClickListener(view, 1)
            )
            accessibilityCloseView.layoutParams = lp
            return accessibilityCloseView
        }
    }

    var layoutHeight: Int = 0
    private var scannerRunning: Boolean = false
    val results: MutableList<Any> = ArrayList()
    var translatedScreenEventListener: TranslatedScreenListener? = null
    var translationMode: QuickTranslateMode = QuickTranslateMode.GENERAL_MODE
    private var viewsHidden: Boolean = false
    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { hideAllViews(this) }
    /**
     * Every view that showResults or placeResults adds, so hideAllViews can reach them. It is
     * cleared together with the children at the start of showResults.
     */
    private val addedViews = ArrayList<View>()
    /**
     * Identity token for the one layout listener that may still place labels.
     */
    private var pendingLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Built on first use and reused across showResults calls; this lazy delegate does no locking.
     */
    private val closeView: CloseView by lazy(LazyThreadSafetyMode.NONE) {
        createCloseView(this)
    }
    private val scannerView: ScannerView by lazy(LazyThreadSafetyMode.NONE) {
        ScannerView(context, null, 0)
    }

    constructor(service: TranslateFloatingHolderService) : super(service) {
    }

    init {
        // Match-parent window params, so the layout covers the whole screen and taps on its
        // background reach the listener set below.
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        setOnClickListener(ResultLayoutClickListener(this, 0))
    }

    var navigationBarVisible: Boolean = true

    fun applyUiState(data: UiState) {
        // States that arrive while capturing are ignored, so whatever is shown stays in place.
        if (data.isCapturing) return

        // ── Still translating: show the scanner in full screen mode ──
        if (data.isLoading) {
            // Only the first loading state of a run shows the scanner, and only in full screen
            // mode. Later loading states, and loading in other modes, change nothing.
            if (translationMode == QuickTranslateMode.FULL_SCREEN_MODE && !scannerRunning) {
                scannerRunning = true
                // Cancels any showResults still waiting so it cannot replace the scanner, then
                // clears the old labels.
                handler.removeCallbacksAndMessages(null)
                this.removeAllViews()
                addView(scannerView)
                val view = scannerView
                if (this.translationMode == QuickTranslateMode.FULL_SCREEN_MODE) {
                    if (view.visibility != VISIBLE) {
                        view.visibility = VISIBLE
                    }
                } else {
                    if (view.visibility != GONE) {
                        view.visibility = GONE
                    }
                }
                view.lottieAnimationView.playAnimation()
                return
            }
            return
        }

        // ── Translation finished ───────────────────────────────
        scannerRunning = false
        // Removing pending callbacks first means only the newest finished state is shown.
        val delay = if (translationMode == QuickTranslateMode.FULL_SCREEN_MODE) 500L else 0L
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ showResults(this, data) }, delay)
    }

    override fun onDetachedFromWindow() {
        // Drops posted showResults calls so none runs after the view leaves the window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
