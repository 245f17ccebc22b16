/*
 * Shows the saved favorites, a mix of text translations and conversations, in a list, and opens
 * the matching screen when one is tapped. onViewCreated builds the adapter and views first and
 * only then starts collecting the view model's flows, so the adapter is ready before any state
 * arrives. Each uiState value goes to handleUIState, which switches between the empty animation
 * and the list. Deleting one item goes to the view model, while clearing all opens a separate
 * selection screen.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.favorite

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentFavoriteBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import com.airbnb.lottie.LottieCompositionFactory
import unnamed.FavoriteAdapter
import unnamed.FavoriteUiState
import unnamed.TrackingEvents
import androidx.core.os.bundleOf

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment<FragmentFavoriteBinding>(FragmentFavoriteBinding::inflate) {

    private val viewModel: FavoriteViewModel by viewModels()
    override val trackingClassName: String
        get() = "screen_favorite"
    /**
     * Built in initView, which must come after the view exists, because viewLifecycleOwner
     * throws before then. A new one is made for each view so it follows that view's lifecycle.
     */
    private lateinit var mAdapter: FavoriteAdapter

    private fun createAdapter(): FavoriteAdapter {
        // The click callback picks the screen by the item's runtime type, and an item of any other
        // type matches no branch and does nothing. The third callback opens the same removal
        // screen as the clear-all button.
        return FavoriteAdapter({
            when (it) {
                is FavoriteModel -> moveToTranslate(it)
                is ConversationModel -> moveToConversation(it)
            }
        }, { item ->
            viewModel.deleteFavorite(item)
        }, {
            moveToRemoveTranslate()
        }, viewLifecycleOwner.lifecycle)
    }

    fun handleUIState(data: FavoriteUiState) {
        // With no items only lEmpty is shown, and with any items the list and clear-all are shown
        // and lEmpty is hidden.
        val isEmpty = data.items.isEmpty()
        binding.lEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvFavorite.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.tvClearAll.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mAdapter.setData(data.items)
    }

    private fun initView() {
        mAdapter = createAdapter()
        binding.apply {
            // Loads synchronously on the main thread, and if loading fails value is null, so the
            // empty view stays without an animation.
            LottieCompositionFactory.fromRawResSync(animEntry.context, R.raw.anim_no_item).value?.let {
                animEntry.setComposition(it)
                animEntry.playAnimation()
            }
            rvFavorite.adapter = mAdapter
            rvFavorite.layoutManager = LinearLayoutManager(context)
            imvBack.setClickAction {
                popBackStack()
            }
            tvClearAll.setClickAction {
                moveToRemoveTranslate()
            }
        }
    }

    private fun moveToConversation(conversationModel: ConversationModel) {
        TrackingEvents.trackFavorite(4, "conversation_item_click")
        // Passes only the conversation's id, not the model, together with the ACTION_FAVORITE
        // source marker.
        navigateTo(
            R.id.action_favoriteFragment_to_conversationFragment, bundleOf(
                "ACTION_SCREEN" to "ACTION_FAVORITE",
                "DATA_SCREEN" to conversationModel.id
            )
        )
    }

    private fun moveToRemoveTranslate() {
        // Unlike the other two navigations there is no ACTION_SCREEN key, and the mode travels in
        // DATA_SCREEN instead.
        navigateTo(
            R.id.action_favoriteFragment_to_selectHistoryFragment, bundleOf(
                "DATA_SCREEN" to "ACTION_REMOVE_FAVORITE",
            )
        )
    }

    private fun moveToTranslate(translate: FavoriteModel) {
        TrackingEvents.trackFavorite(4, "text_item_click")
        // The whole FavoriteModel goes into the bundle, so bundleOf needs it to be a type a Bundle
        // can hold, such as Parcelable or Serializable, or it throws.
        navigateTo(
            R.id.action_favoriteFragment_to_translatorFragment, bundleOf(
                "ACTION_SCREEN" to "ACTION_FAVORITE",
                "DATA_SCREEN" to translate
            )
        )
    }

    private fun observerData() {
        // The first block collects mapperFavoriteFlow and discards every value, while the second
        // routes each uiState into handleUIState.
        launchAndRepeatStarted({
            viewModel.mapperFavoriteFlow.collect()
        }, {
            viewModel.uiState.collect {
                handleUIState(it)
            }
        })
    }

    override fun onBackPressed() {
        // Sends the system back action through the back button's click so both take the same path.
        binding.imvBack.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observerData, because handleUIState uses mAdapter, which would throw if
        // it were not yet initialized.
        initView()
        observerData()
    }


}
