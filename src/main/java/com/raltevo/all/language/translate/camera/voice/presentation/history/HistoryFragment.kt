/*
 * Shows the saved translation history with an ad slot, a selection mode for bulk deletion, and
 * favorite toggling. HistoryViewModel owns uiState. The fragment rewrites the history list in that
 * state directly for select-all and single-item selection, and passes long-press, favorite and
 * delete actions to view-model methods. Both view-model flows are collected over the view
 * lifecycle, with UiStateCollector receiving uiStateFlow. The ad view is created in onViewCreated,
 * reloaded in onResume and torn down in onDestroyView before the superclass call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentHistoryBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.RemoveFavoriteDialog
import com.raltevo.all.language.translate.camera.voice.extension.clickWithThrottle
import com.raltevo.all.language.translate.camera.voice.extension.collectOnLifecycle
import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import unnamed.AdHelper
import unnamed.InterAdManager
import dagger.hilt.android.AndroidEntryPoint
import historystate.UiStateCollector
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlin.LazyThreadSafetyMode
import unnamed.Logger
import recycler.setupWithAdapter
import views.detachFromParent

@AndroidEntryPoint
class HistoryFragment :
    Hilt_HistoryFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate) {

    override val trackingClassName: String? = "screen_history"

    private val viewModel by viewModels<HistoryViewModel>()

    /**
     * Built on first access with no synchronization (NONE), so it must only be touched from the
     * main thread; its four callbacks are this fragment's handlers below.
     */
    internal val historyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HistoryAdapter(
            onItemClick = ::onItemClick,
            onLongClick = ::onItemLongClick,
            onFavoriteChanged = ::onFavoriteChanged,
            onSelectChanged = ::onSelectChanged
        )
    }

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * Holds the ad view only between onViewCreated and onDestroyView, so the fragment keeps no
     * reference to it after its view is gone.
     */
    private var adView: IkmWidgetAdView? = null

    override fun onBackPressed() {
        // Back presses reuse the back button's handler, so they get the same behaviour: leave
        // selection mode first, otherwise show the interstitial and then pop.
        binding.imvBack.performClick()
    }

    override fun onDestroyView() {
        interAd.destroy()
        // The null check limits teardown to once per created view; the ad container is detached
        // along with the ad view.
        if (adView != null) {
            adView?.destroyAd()
            adView.detachFromParent()
            binding.flContainerAds.detachFromParent()
            adView = null
        }
        super.onDestroyView()
        Logger.tag("HistoryFragment")
        Logger.d("onDestroyView")
    }

    override fun onResume() {
        super.onResume()
        Logger.tag("HistoryFragment")
        Logger.d("onResume")
        // Asks the ad view to load again each time the screen returns to the foreground.
        adView?.reCallLoadAd(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.tag("HistoryFragment")
        Logger.d("onViewCreated")
        with(binding) {
            adView = IkmWidgetAdView(requireContext(), null)
            // A View can have only one parent, and addView throws if the child is still attached,
            // so the container is cleared and the ad view detached before adding.
            flContainerAds.removeAllViews()
            adView.detachFromParent()
            flContainerAds.addView(adView)
            adView?.let {
                // The banner loads only from the callback given to loadNativeAd; the inner
                // adView?.let checks again because the view may have been destroyed and nulled
                // before the callback fires.
                AdHelper.loadNativeAd(it, "native_history") {
                    adView?.let { view -> AdHelper.loadBanner(view, "banner_history") }
                }
            }
            if (lEmpty.visibility != View.VISIBLE) {
                lEmpty.visibility = View.VISIBLE
            }
            imvBack.clickWithThrottle {
                // In selection mode, back clears the selection through updateSelection(null)
                // instead of leaving the screen.
                if (historyAdapter.isSelectionMode()) {
                    viewModel.updateSelection(null)
                } else {
                    interAd.show(this@HistoryFragment, "histoy_back_inter") { popBackStack() }
                }
            }

            btnTranslateNow.clickWithThrottle {
                navigateTo(
                    resId = R.id.action_historyFragment_to_translatorFragment,
                    bundle = bundleOf("ACTION_SCREEN" to "ACTION_HISTORY_NEW_TRANSLATE")
                )
            }

            tvSelectAllHistory.clickWithThrottle {
                // The new list is built once from the current state, then swapped in
                if (historyAdapter.isAllSelected()) {
                    // Select-all toggles. If every item is selected, all are deselected but keep
                    // isEditing true, so the list stays in selection mode. Otherwise every item is
                    // selected: with 3 items and 2 selected, all 3 become selected.
                    val histories = viewModel.uiState.value.historyList.map {
                        it.copy(isSelected = false, isEditing = true)
                    }
                    viewModel.uiState.update { state ->
                        state.copy(historyList = histories)
                    }
                } else {
                    val histories = viewModel.uiState.value.historyList.map {
                        it.copy(isSelected = true, isEditing = true)
                    }
                    viewModel.uiState.update { state ->
                        state.copy(historyList = histories)
                    }
                }
            }

            btnDelete.clickWithThrottle {
                ConfirmDeleteHistoryDialog {
                    // The selected items are read from the adapter's current list when the user
                    // confirms, not when the dialog opens.
                    viewModel.deleteHistory(historyAdapter.currentList.filter { it.isSelected })
                }.show(childFragmentManager, "ConfirmDeleteHistoryDialog")
            }

            rvHistory.setupWithAdapter(historyAdapter)
            // combinedHistory is collected with an empty collector only to keep that flow active;
            // uiStateFlow drives the UI.
            collectOnLifecycle(
                { viewModel.combinedHistory.collect() },
                { viewModel.uiStateFlow.collect(UiStateCollector(this@HistoryFragment)) }
            )
        }
    }

    private fun onItemClick(model: HistoryModel) {
        // Navigation runs in the interstitial's completion callback and passes the clicked model
        // under DATA_SCREEN.
        interAd.show(this, "history_inter_result") {
            navigateTo(
                resId = R.id.action_historyFragment_to_translatorFragment,
                bundle = bundleOf(
                    "ACTION_SCREEN" to "ACTION_HISTORY",
                    "DATA_SCREEN" to model
                )
            )
        }
    }

    private fun onItemLongClick(model: HistoryModel) {
        viewModel.updateSelection(model)
    }

    private fun onFavoriteChanged(model: HistoryModel) {
        // An item that arrives with isFavorite false needs RemoveFavoriteDialog to be confirmed
        // before updateFavorite runs; any other change is applied at once.
        if (!model.isFavorite) {
            RemoveFavoriteDialog.show(childFragmentManager) {
                viewModel.updateFavorite(model)
            }
        } else {
            viewModel.updateFavorite(model)
        }
    }

    private fun onSelectChanged(model: HistoryModel) {
        viewModel.uiState.update { state ->
            state.copy(historyList = state.historyList.map {
                // Items are matched by timeStamp, so every item sharing that timestamp takes the
                // new isSelected value.
                if (it.timeStamp == model.timeStamp) it.copy(isSelected = model.isSelected) else it
            })
        }
    }
}
