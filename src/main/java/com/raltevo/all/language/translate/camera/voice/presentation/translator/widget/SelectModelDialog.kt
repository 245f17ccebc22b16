/*
 * Dialog that lists AI models from the activity-scoped MainViewModel in a two-column grid and
 * passes the tapped model to onSelectModel before dismissing itself. onViewCreated attaches the
 * lazily built adapter to the RecyclerView, reads the current model from the arguments, and then
 * starts collecting aiModelFlow. Each emitted list is submitted to the adapter. show returns the
 * dialog so the caller can assign onSelectModel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.raltevo.all.language.translate.camera.voice.MainViewModel
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.AiModelAdapter
import unnamed.ListLayoutBinding
import unnamed.ModelDialogLauncher
import unnamed.setupAdapter

@AndroidEntryPoint
class SelectModelDialog : Hilt_SelectModelDialog<ListLayoutBinding>(SelectModelBindingInflater) {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    @AppDispatcher(AppDispatchers.IO) lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Set from the arguments in onViewCreated; stays null when there are no arguments or the
     * stored value is not an ItemAIModel.
     */
    var currentModelSelected: ItemAIModel? = null

    private val viewModel: MainViewModel by activityViewModels()

    override val trackingClassName = "dialog_select_model_gpt"

    var onSelectModel: ((ItemAIModel) -> Unit)? = null

    /**
     * Built on first use without locking, so it must be accessed from a single thread;
     * onViewCreated is the first to touch it.
     */
    val selectModelAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createSelectModelAdapter()
    }

    private fun bindViewModel() {
        launchAndRepeatStarted(
            {
                viewModel.aiModelFlow.collect {
                    // Each emission replaces the list the grid shows.
                    selectModelAdapter.submitList(it)
                }
            }
        )
    }

    private fun createSelectModelAdapter(): AiModelAdapter {
        return AiModelAdapter {
            onModelSelected(it)
        }
    }

    private fun onModelSelected(model: ItemAIModel) {
        // If no callback was assigned, the tap only dismisses the dialog.
        onSelectModel?.invoke(model)
        // Allowing state loss keeps a tap that arrives after the state is saved from throwing.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupAdapter(selectModelAdapter, GridLayoutManager(context, 2))
        currentModelSelected = arguments?.let {
            // From API 33 the typed getParcelable is used; older versions use the untyped call
            // with a safe cast, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_CURRENT_MODEL, ItemAIModel::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_CURRENT_MODEL) as? ItemAIModel
            }
        }
        // Called last, so the adapter is already attached to the RecyclerView when the first list
        // arrives.
        bindViewModel()
    }

    companion object {
        private const val KEY_CURRENT_MODEL = "KEY_CURRENT_MODEL"
        private const val TAG = "SelectModelDialog"

        /**
         * Returns the dialog created by ModelDialogLauncher so the caller can set onSelectModel on
         * it.
         */
        fun show(fm: FragmentManager, currentModel: ItemAIModel?): SelectModelDialog =
            ModelDialogLauncher.showModelDialog(fm, currentModel)
    }


}
