package unnamed;

import com.raltevo.all.language.translate.camera.voice.TranslateApplication_HiltComponents$ViewWithFragmentC;

/** The view-with-fragment level of the app's component: no view of the app injects at this level. */
public final class ViewWithFragmentComponentImpl extends TranslateApplication_HiltComponents$ViewWithFragmentC {
}
