package unnamed

import android.graphics.Rect
import android.view.View
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import jp.co.recruit_lifestyle.android.floatingview.FloatingView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The bubble's own coroutine scope (its translate view model runs in it). */
class FloatingViewCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/**
 * The bubble's click listener. A tap is told apart from a drag in the service's moveAction (by
 * press time and movement), so the click itself does nothing here; the listener makes the
 * bubble a clickable view.
 */
class FloatingViewClickListener(private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

/** A put-away bubble closes its result panels, as a touch outside them does. */
class FloatingCollapseListener(private val service: TranslateFloatingHolderService) : FloatingView.OnCollapseListener {
    override fun onCollapse() {
        service.counterStepMove = 0
    }
}

/** The view's rectangle on the screen, in pixels. */
fun View.getCosCoordinate(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}
