/*
 * Hosts a two-page pager of child fragments, one for saved history and one for conversations,
 * driven by the view model's UI state. Tab buttons only ask the view model to change tab; the
 * collected state then moves the pager, marks the selected button and shows or hides the clear
 * button. Clear opens a selection screen with a removal action chosen from the current page. Back,
 * from the button or the system, shows an interstitial before popping.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSaveTranslateBinding
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import unnamed.InterAdManager
import unnamed.SaveTranslatePagerAdapter
import unnamed.SaveTranslateUiState

@AndroidEntryPoint
class SaveTranslateFragment :
    Hilt_SaveTranslateFragment<FragmentSaveTranslateBinding>(FragmentSaveTranslateBinding::inflate) {
    private val viewModel: SaveTranslateViewModel by viewModels()

    override val trackingClassName: String = "screen_save_translate"
    private lateinit var mAdapterVp: SaveTranslatePagerAdapter

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * System back reuses the back button's click so the interstitial step also runs here.
     */
    override fun onBackPressed() {
        binding.imvBack.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set up in initView before observer starts, so the first collected state
        // moves a pager that already has its pages.
        initView()
        initAction()
        observer()
    }

    private fun handleUiTabMode(tab: TabSave) {
        // tab.position is used as the pager index, so it must match the order of listFrg in
        // initView: history first, conversation second.
        binding.viewPager.currentItem = tab.position
        binding.btnHistory.isSelected = tab == TabSave.HISTORY
        binding.btnConversation.isSelected = tab == TabSave.CONVERSATION
    }

    private fun initAction(binding: FragmentSaveTranslateBinding) {
        // Clicks change no views directly; the view updates arrive through the collected state.
        setClickAction(binding.btnHistory) {
            viewModel.updateTabMode(TabSave.HISTORY)
        }
        setClickAction(binding.tvClear) {
            moveToRemoveTranslate()
        }
        setClickAction(binding.btnConversation) {
            viewModel.updateTabMode(TabSave.CONVERSATION)
        }
    }

    private fun initView() {
        initAction(binding)
        // Both pages use the same fragment type, and the string argument decides which saved list
        // each one shows.
        val listFrg = arrayListOf(
            ChildSaveTranslateFragment().apply {
                arguments = bundleOf("key_type_translate" to "HISTORY")
            },
            ChildSaveTranslateFragment().apply {
                arguments = bundleOf("key_type_translate" to "CONVERSATION")
            }
        )
        mAdapterVp =
            SaveTranslatePagerAdapter(this, listFrg)
        binding.viewPager.adapter = mAdapterVp
        // Swiping is off, so only the tab buttons and the state change the page.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.currentItem = 0
        binding.viewPager.offscreenPageLimit = 2
    }

    private fun moveToRemoveTranslate() {
        // Page 0 gives text removal, and page 1, the conversation page, falls to the else branch.
        val dataScreen = when (binding.viewPager.currentItem) {
            0 -> "ACTION_REMOVE_TEXT"
            2 -> "ACTION_REMOVE_DOCUMENT"
            else -> "ACTION_REMOVE_CONVERSATION"
        }
        navigateTo(
            R.id.action_saveTranslateFragment_to_selectHistoryFragment,
            bundleOf("DATA_SCREEN" to dataScreen)
        )

    }

    private fun observer() {
        launchAndRepeatStarted({
            // collectLatest drops work on an older state when a newer one arrives.
            viewModel.uiState.collectLatest { uiState ->
                updateUiView(uiState)
            }
        })
    }

    fun updateUiView(uiState: SaveTranslateUiState) {
        handleUiTabMode(uiState.tab)
        // Clear depends only on the current tab's list: on the history tab with empty history, it
        // hides even if conversations exist.
        val show = if (uiState.tab == TabSave.HISTORY) {
            uiState.history.isNotEmpty()
        } else {
            uiState.conversations.isNotEmpty()
        }
        val tvClear: View = binding.tvClear
        if (show) {
            if (tvClear.visibility != View.VISIBLE) tvClear.visibility = View.VISIBLE
        } else {
            if (tvClear.visibility != View.GONE) tvClear.visibility = View.GONE
        }
    }

    private fun initAction() {
        setClickAction(binding.imvBack) {
            // The pop runs in the callback, after the ad step for this placement name.
            interAd.show(this, "history_back_inter") { popBackStack() }
        }
    }
}
