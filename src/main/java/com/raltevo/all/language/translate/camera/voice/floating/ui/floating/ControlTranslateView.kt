/*
 * Builds a full-window transparent overlay, created from the floating holder service, that holds a
 * 240 dp square control panel near the top of the screen. The panel starts invisible at half size
 * and grows into view when the overlay is attached to a window. A click on any of the five panel
 * buttons, or on the overlay itself, first plays the reverse animation. Only after that does it
 * call the matching method of controlQuickTranslateListener. When the listener is null, the
 * animation still plays and nothing is called.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.floating

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import kotlin.LazyThreadSafetyMode
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import unnamed.ControlQuickTranslateListener
import unnamed.DimenUtils
import unnamed.QuickTranslateControlBinding

@SuppressLint("ViewConstructor")
class ControlTranslateView : FrameLayout {
    /**
     * Looks up the five required children in order. missingId is moved forward before each lookup,
     * so the thrown exception names the first view not found. For example, if
     * llFullScreenTranslate and llHome exist but llPhotoTranslate does not, the message names
     * llPhotoTranslate.
     */
    private val layoutQuickTranslateControl: QuickTranslateControlBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_quick_translate_control, null, false)
        var missingId = R.id.llFullScreenTranslate
        val llFullScreenTranslate = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.llFullScreenTranslate)
        if (llFullScreenTranslate != null) {
            missingId = R.id.llHome
            val llHome = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.llHome)
            if (llHome != null) {
                missingId = R.id.llPhotoTranslate
                val llPhotoTranslate = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.llPhotoTranslate)
                if (llPhotoTranslate != null) {
                    missingId = R.id.llPopUpTranslate
                    val llPopUpTranslate = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.llPopUpTranslate)
                    if (llPopUpTranslate != null) {
                        missingId = R.id.llRegionTranslate
                        val llRegionTranslate = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.llRegionTranslate)
                        if (llRegionTranslate != null) {
                            return@lazy QuickTranslateControlBinding(
                                view as RelativeLayout,
                                llFullScreenTranslate,
                                llHome,
                                llPhotoTranslate,
                                llPopUpTranslate,
                                llRegionTranslate
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Used as the fully transparent alpha for both the start state and the hide animation.
         */
        private const val DEFAULT_VALUE = 0
        /**
         * Length in milliseconds of the hide animation. The show animation in onAttachedToWindow
         * uses the same 288 as a literal.
         */
        private const val ANIMATION_DURATION = 288L
    }

    var controlQuickTranslateListener: ControlQuickTranslateListener? = null

    /**
     * Both constructors run setupView, so the panel is added and its start state is set before the
     * view is attached.
     */
    constructor(service: TranslateFloatingHolderService) : super(service) {
        setupView(service)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setupView(context)
    }

    /**
     * Fades the panel to alpha 0 and half scale over 288 ms. function is passed to withEndAction,
     * so it runs only after the animation ends normally and not if the animation is cancelled.
     */
    fun hideWithAnimation(function: () -> Unit) {
        with(layoutQuickTranslateControl) {
            root.animate()
                .alpha(DEFAULT_VALUE.toFloat())
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setDuration(ANIMATION_DURATION)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction(function)
                .start()
        }
    }

    fun setupView(context: Context) {
        // Window layout params that fill the whole screen area, so taps anywhere around the panel
        // land on this view.
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        setBackgroundColor(context.getColor(R.color.transparent))

        val controlView = layoutQuickTranslateControl.root.apply {
            val drawableSize = 240f
            val marginTopValue = 136f
            layoutParams = FrameLayout.LayoutParams(
                DimenUtils.dpToPx(drawableSize),
                DimenUtils.dpToPx(drawableSize)
            ).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                setMargins(0, DimenUtils.dpToPx(marginTopValue), 0, 0)
            }

            // This start state equals the end state of hideWithAnimation, so the attach animation
            // grows the panel from half size and full transparency.
            alpha = DEFAULT_VALUE.toFloat()
            scaleX = 0.5f
            scaleY = 0.5f
        }

        // The index selects which click action runs.
        ViewUtils.setClickAction(this) { hideWithAnimation { controlQuickTranslateListener?.onTouchOutside() } }
        addView(controlView)
    }

    override fun onAttachedToWindow() {
        // Animates the panel from its start state to full opacity and size each time the view is
        // attached.
        super.onAttachedToWindow()
        layoutQuickTranslateControl.root.animate()
            .alpha(1f).scaleX(1f).scaleY(1f)
            .setDuration(288L)
            .setInterpolator(DecelerateInterpolator())
            .start()
        // Button clicks are wired here rather than in setupView. Each one hides the panel before
        // calling its listener method.
        with(layoutQuickTranslateControl) {
            ViewUtils.setClickAction(llPopUpTranslate) { hideWithAnimation { controlQuickTranslateListener?.onPopUpTranslate() } }
    
            ViewUtils.setClickAction(llRegionTranslate) { hideWithAnimation { controlQuickTranslateListener?.onRegionTranslate() } }
    
            ViewUtils.setClickAction(llPhotoTranslate) { hideWithAnimation { controlQuickTranslateListener?.onPhotoTranslate() } }
    
            ViewUtils.setClickAction(llHome) { hideWithAnimation { controlQuickTranslateListener?.onHome() } }
    
            ViewUtils.setClickAction(llFullScreenTranslate) { hideWithAnimation { controlQuickTranslateListener?.onFullScreenTranslate() } }
        }

    }
}
