/*
 * Shows saved dictionary entries as either recent words or favourite words, depending on the
 * screen type in HistoryDictionaryViewModel's state. onViewCreated sets up the list, the banner
 * and the back button, asks the view model to load data, and then collects its uiState. Each
 * collected state sets the title, sends a screen-tracking event and submits the items to the
 * adapter. Tapping an entry opens the detail screen. Non-premium users get a banner ad view inside
 * bannerContainer, which onDestroyView destroys and detaches.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentHistoryDictionaryBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdHelper
import unnamed.DictionaryHistoryAdapter
import unnamed.HistoryUiState
import unnamed.TrackingEvents

@AndroidEntryPoint
class HistoryDictionaryFragment :
    Hilt_HistoryDictionaryFragment<FragmentHistoryDictionaryBinding>(FragmentHistoryDictionaryBinding::inflate) {
    /**
     * The second callback opens the detail screen for the tapped entry, and the first does
     * nothing.
     */
    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DictionaryHistoryAdapter(
            {},
            { moveToDetail(it) }
        )
    }
    /**
     * This is built on first access with requireContext, so that first access has to happen while
     * the fragment is attached.
     */
    private val adsViewBanner by lazy(LazyThreadSafetyMode.NONE) { IkmWidgetAdView(requireContext()) }
    private val viewModel: HistoryDictionaryViewModel by viewModels()
    override val trackingClassName: String = "screen_history_dictionary"

    private fun actionView(binding: FragmentHistoryDictionaryBinding) {
        binding.imgBack.setClickAction {
            popBackStack()
        }
    }

    /**
     * The system back action goes through the back button's click handler, so both paths pop the
     * back stack in the same way.
     */
    override fun onBackPressed() {
        binding.imgBack.performClick()
    }

    /**
     * The ad is destroyed first, and then the banner container and the ad view are each removed
     * from their parent if that parent is a FrameLayout.
     */
    override fun onDestroyView() {
        adsViewBanner.destroyAd()
        val vBannerParent = binding.bannerContainer.parent
        if (vBannerParent is FrameLayout) {
            vBannerParent.removeView(binding.bannerContainer)
        }
        adsViewBanner?.let {
            val vParent = it.parent
            if (vParent is FrameLayout) {
                vParent.removeView(it)
            }
        }
        super.onDestroyView()
    }

    private fun moveToDetail(dictionaryModel: DictionaryModel) {
        // The entry is passed under the key action_data_dictionary, so the receiving screen has to
        // read it with that same key.
        navigateTo(
            resId = R.id.action_historyFm_to_detailDictionaryFm,
            bundle = bundleOf("action_data_dictionary" to dictionaryModel),
            navAnim = NavAnim.Left
        )
    }

    private fun initAdapter() {
        mAdapter.showViewAll = false
        binding.rclDictionary.adapter = mAdapter
        binding.rclDictionary.layoutManager = LinearLayoutManager(context)
    }

    private fun initAds() {
        // Premium users only get a hidden container, and the early return means the lazy ad view
        // is not created here.
        if (appSessionStateManager.isPremium()) {
            if (binding.bannerContainer.visibility != View.GONE) {
                binding.bannerContainer.visibility = View.GONE
            }
            return
        }
        binding.bannerContainer.run {
            val vParent = parent
            if (vParent is FrameLayout) {
                vParent.removeView(this)
            }
        }
        // An Android view can have only one parent, and addView throws if the child already has
        // one, so the ad view is first removed from any earlier FrameLayout parent.
        adsViewBanner?.let {
            val vParent: ViewParent? = it.parent
            if (vParent is FrameLayout) {
                vParent.removeView(it)
            }
        }
        binding.bannerContainer.addView(adsViewBanner)
        AdHelper.loadBanner(adsViewBanner, "banner_recent_dictionary")
    }

    private fun initView() {
        initAdapter()
        initAds()
        actionView(binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // getData runs before observer, but uiState is a StateFlow, so the collector still gets
        // the latest state as soon as it starts.
        viewModel.getData()
        observer()
    }

    private fun observer() {
        launchAndRepeatStarted({
            viewModel.uiState.collect {
                updateViews(it)
            }
        })
    }

    private fun updateData(historyData: List<DictionaryModel>?) {
        // Null items leave the current list as it is.
        historyData?.let { mAdapter.submitList(it) }
    }

    private fun updateTitleView(type: String) {
        // Any screen type other than ACTION_HISTORY shows as favourites. A screen event is sent
        // for every state collected, not just once per screen.
        if (type == "ACTION_HISTORY") {
            binding.tvTitle.text = getString(R.string.txt_recent_words)
            TrackingEvents.trackScreenEvent(
                "screen_recent_dictionary",
                networkStatusChecker.isConnected()
            )
        } else {
            binding.tvTitle.text = getString(R.string.txt_favourites_words)
            TrackingEvents.trackScreenEvent(
                "screen_fav_dictionary", networkStatusChecker.isConnected()
            )
        }
    }


    fun updateViews(uiState: HistoryUiState) {
        updateTitleView(uiState.screenType)
        updateData(uiState.items)
    }
}
