/*
 * Shows an exit-confirmation bottom sheet. When it is created, it reads the "will_show_ad"
 * argument. If that is set, it shows lNativeAds and loads a native ad into it; otherwise it hides
 * lNativeAds. OK dismisses the dialog and then runs onExitCallback, while Cancel only dismisses
 * it. The caller should assign onExitCallback before the user can tap OK.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.DialogExitBinding
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import unnamed.AdLoadListener

class ExitDialog : BaseBottomSheetDialog<DialogExitBinding>(ExitDialogInflater) {

    override val trackingClassName: String = "dialog_exit_app"

    /**
     * The default does nothing, so if no callback is assigned, OK only closes the dialog.
     */
    var onExitCallback: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null arguments bundle or a missing key both count as false, so the ad area is hidden.
        val willShowAds = arguments?.getBoolean("will_show_ad") == true
        if (willShowAds) {
            // The default inside getInt covers a missing key, and the elvis covers a null bundle.
            val layoutAds =
                arguments?.getInt("layout_ads_res", R.layout.ads_native_medium) ?: R.layout.ads_native_medium
            val layoutAdsShimmer =
                arguments?.getInt("layout_ads_shimmer", R.layout.shimmer_ads_native_medium) ?: R.layout.shimmer_ads_native_medium
            val adView = binding.lNativeAds
            val context = requireContext()
            if (adView.visibility != View.VISIBLE) {
                adView.visibility = View.VISIBLE
            }
            // An ad that is already loaded is reloaded in place, with no new layout inflated.
            if (adView.isAdLoaded) {
                adView.reCallLoadAd(null)
            } else {
                // Inflate the native ad layout and bind its views before loading the ad
                val adLayout = LayoutInflater.from(context)
                    .inflate(layoutAds, null, false) as IkmWidgetAdLayout
                adLayout.titleView = adLayout.findViewById<TextView>(R.id.custom_headline)
                adLayout.bodyView = adLayout.findViewById<TextView>(R.id.custom_body)
                adLayout.callToActionView = adLayout.findViewById<TextView>(R.id.custom_call_to_action)
                adLayout.mediaView = adLayout.findViewById<IkmWidgetMediaView>(R.id.custom_media)
                // The shimmer layout is passed along with the inflated ad layout, whose headline,
                // body, call-to-action and media views are bound above.
                adView.loadAd(layoutAdsShimmer, adLayout, "native_dialog_exit_app", AdLoadListener(adView, 1))
            }
        } else {
            val adView: View = binding.lNativeAds
            if (adView.visibility != View.GONE) {
                adView.visibility = View.GONE
            }
        }
        binding.tvOK.setClickAction {
            // The dialog is dismissed before the callback runs.
            dialog?.dismiss()
            onExitCallback()
        }
        binding.tvCancel.setClickAction {
            dialog?.dismiss()
        }
    }

}
