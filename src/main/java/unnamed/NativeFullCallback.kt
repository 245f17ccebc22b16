package unnamed

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard3Fragment

/** The full-screen native of the last onboarding page: a shown ad ends the loading view; an ad that can't show closes the overlay, as its close button does. */
class NativeFullCallback(val fragment: SubOnboard3Fragment) : WidgetAdEventListener {
    override fun onAdShowed() {
        if (fragment.view == null) return
        fragment.binding.loading.visibility = View.GONE
    }

    override fun onAdShowFail(error: IKAdError) {
        if (fragment.view == null) return
        AdShownFlag.isShown = true
        fragment.binding.clAdFull.visibility = View.GONE
    }

    override fun onAdClick() = Unit
}
