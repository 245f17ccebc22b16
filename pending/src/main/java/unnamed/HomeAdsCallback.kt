/*
 * Reacts to a full-screen ad on the home fragment: dismissal navigates to the thank screen, and a
 * failed show opens an exit dialog whose arguments say whether it will show a native ad and which
 * layouts to use.
 */
package unnamed

import android.os.Bundle
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.presentation.home.ExitDialog
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2

class HomeAdsCallback(private val homeFragment: HomeFragment2) : AdsListener {
    override fun onAdsDismiss() {
        homeFragment.navigateTo(R.id.action_home2Fragment_to_thankFragment, CompatUtils.newEmptyBundle(), null, true)
    }

    override fun onAdsShowFail(error: IKAdError) {
        // Nothing is shown once the fragment's state is saved or it is detached.
        if (!homeFragment.isStateSaved && !homeFragment.isDetached) {
            // False when the user has removed ads, so the dialog then gets will_show_ad set to
            // false.
            val willShowAd = !homeFragment.appSessionStateManager.isRemoveAds()
            val dialog = ExitDialog()
            val bundle = Bundle()
            bundle.putBoolean("will_show_ad", willShowAd)
            bundle.putInt("layout_ads_res", R.layout.ads_native_medium)
            bundle.putInt("layout_ads_shimmer", R.layout.ads_native_shimmer_medium)
            dialog.arguments = bundle
            // Only show the exit dialog once per fragment
            if (homeFragment.isAdded && homeFragment.childFragmentManager.findFragmentByTag("ExitDialog") == null) {
                dialog.onExit = HomeFragmentAction(homeFragment, 6)
                val childFragmentManager = homeFragment.childFragmentManager
                ViewUtils.showDialog(dialog, childFragmentManager, "ExitDialog")
            }
        }
    }
}
