/*
 * Builds its only child in code: a Lottie view loaded from the app's raw full-screen animation and
 * set to loop. The child is stretched to fill the frame, and the frame asks to fill its parent.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.raltevo.all.language.translate.camera.voice.R

/** The full-screen scanner animation shown while the bubble's full-screen translation runs. */
class ScannerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared above init, and Kotlin runs property initializers and init blocks in order, so this
     * view exists when init adds it.
     */
    val lottieAnimationView = LottieAnimationView(context).apply {
        setAnimation(R.raw.anim_quick_translate_full_screen)
        // INFINITE repeat: the animation runs until someone stops it.
        repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
    }

    init {
        // These params hold only until a parent's addView supplies params of its own.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(lottieAnimationView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
