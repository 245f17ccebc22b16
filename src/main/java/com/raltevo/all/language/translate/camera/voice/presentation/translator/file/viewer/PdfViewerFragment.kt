/*
 * Shows a PDF as a swipeable list of pages and drives that list from the view model's uiState
 * flow. onViewCreated sets up the pager, adapter and back button, hands the argument path and
 * external flag to the view model, subscribes to states, and only then starts the load. Loaded
 * states feed rendered pages into the adapter's list in index order. Error clears the list and
 * shows a broken-file dialog, and the password states open a dialog whose input triggers another
 * load. System back and a cancelled password dialog both go through the back button's click
 * handler.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentPdfViewerBinding
import com.raltevo.all.language.translate.camera.voice.extension.observerWithState
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.extension.showDialog
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.ActionTranslateFile
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.ActionTranslateFileDialog
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import unnamed.AdHelper
import unnamed.NativeAdSlotConfig
import unnamed.InterAdManager
import unnamed.LoggerHolder
import unnamed.PageRenderSuccess
import unnamed.PdfPageRenderer
import unnamed.PdfUiState
import unnamed.PdfViewerAdapter
import unnamed.TrackingEvents

@AndroidEntryPoint
class PdfViewerFragment : Hilt_PdfViewerFragment<FragmentPdfViewerBinding>(FragmentPdfViewerBinding::inflate) {
    companion object {
        const val FILE_PATH_ARGS = "file_uri_args"
        const val IS_OPEN_FROM_EXTERNAL_ARGS = "is_open_from_external_args"
        const val START_PAGE = 1
    }

    /**
     * Used only when the screen was opened from outside the app, to show an interstitial before
     * leaving.
     */
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    private lateinit var pdfViewerAdapter: PdfViewerAdapter
    /**
     * Sent as screen_from when the premium translate screen is opened.
     */
    override val trackingClassName: String = "pdf_viewer_screen"

    val viewModel: PdfViewerViewModel by viewModels()

    /**
     * The denominator of the page label, read from the view model on each call so it follows the
     * loaded document.
     */
    private val documentPageCount: Int
        get() {
            return viewModel.documentPageCount
        }

    // The slot names only its container and no placement keys, so it loads no ad.
    override fun setupAdView(): NativeAdSlotConfig = object : NativeAdSlotConfig {
        override fun getShimmerLayout() = R.layout.shimmer_loading_native_banner
        override fun getAdLayout() = R.layout.ads_native_medium
        override fun getAdContainer() = binding.flContainerAds
        override fun getPlacementKeys() = emptyList<String>()
    }

    /**
     * Hands the argument path and the external flag to the view model ahead of loadPDFFile in
     * onViewCreated; a missing path argument becomes an empty string.
     */
    private fun initData() {
        val fileUri = arguments?.getString(FILE_PATH_ARGS) ?: ""
        viewModel.updatePathFile(fileUri, isOpenFromExternal())
    }

    /**
     * Creates the lateinit adapter that setupViewFile and updatePageNumberUI dereference, so this
     * has to run before observerData starts collecting states.
     */
    private fun initView() = with(binding) {
        pdfViewerAdapter = PdfViewerAdapter { moveToIapTranslate() }
        viewPager.adapter = pdfViewerAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePageNumberUI()
            }
        })
        // Read before initData sets the path; each Loaded state later overwrites this title with
        // its own fileName.
        tvFileName.text = viewModel.getDataFile()?.fileName
        imvBack.setClickAction {
            // When opened from outside, the pop waits for the interstitial helper's callback under
            // the external_file_back_inter_main placement; otherwise the screen pops at once.
            if (isOpenFromExternal()) {
                AdHelper.showInterAd(interAd, this@PdfViewerFragment, "external_file_back_inter_main") {
                    popBackStack()
                }
            } else {
                popBackStack()
            }
        }
    }

    /**
     * Missing arguments and a missing key both give false.
     */
    private fun isOpenFromExternal() = arguments?.getBoolean(IS_OPEN_FROM_EXTERNAL_ARGS) ?: false

    /**
     * This is the adapter's callback: it logs a premium-screen open with this screen as the
     * source, then navigates with ACTION_SCREEN set to ACTION_FROM_PREVIEW.
     */
    private fun moveToIapTranslate() {
        AnalyticsLogger.logBundleEvent(
            "sdk_premium_track", bundleOf(
                "action_name" to "open",
                "premium_screen_name" to "iap_translate_file",
                "screen_from" to trackingClassName,
            )
        )

        navigateTo(
            R.id.action_previewResultFileFragment_to_iapTranslateFileFragment,
            bundleOf("ACTION_SCREEN" to "ACTION_FROM_PREVIEW")
        )
    }

    private fun observerData() {
        observerWithState({
            viewModel.uiState.collect { state -> setupViewFile(state) }
        })
    }

    /**
     * The view model gives one Loaded state where this screen's version had two: the
     * first Loaded, with no page rendered, is its Success; each later one holds the pages rendered
     * so far, which go in one by one as its PageLoaded did. Error is its FileBroken, WrongPassword
     * its PasswordInvalid.
     */
    fun setupViewFile(uiState: PdfUiState) {
        when (uiState) {
            is PdfUiState.Loaded -> {
                // An empty renderedPages marks a fresh load, so the list is replaced by an empty
                // one. maxPageShouldBeTranslated only sets its capacity, so pages are inserted
                // from index 0.
                if (uiState.renderedPages.isEmpty()) {
                    pdfViewerAdapter.originalBitmapList =
                        ArrayList(viewModel.maxPageShouldBeTranslated)
                }
                pdfViewerAdapter.lockedPageIndex = uiState.lockedPageIndex
                binding.tvFileName.text = uiState.fileName
                // Sorting matters because onPageLoaded inserts with add(index), which needs index
                // <= size. Keys 0, 1, 2 fill an empty list in turn, while a 2 arriving first would
                // throw and only be logged. Pages resent by a later state are compared with the
                // stored entry and left alone when equal.
                uiState.renderedPages.toSortedMap().forEach { (index, page) ->
                    onPageLoaded(PdfPageRenderer(index, PageRenderSuccess(page.first)))
                }
                updatePageNumberUI()
            }

            // Empties the pager with a full refresh before the broken-file dialog appears.
            PdfUiState.Error -> {
                pdfViewerAdapter.originalBitmapList.clear()
                pdfViewerAdapter.notifyDataSetChanged()
                showDialogAction(ActionTranslateFile.VALIDATE_BROKEN)
            }

            PdfUiState.PasswordRequired -> {
                showInputPasswordDialog()
            }

            is PdfUiState.WrongPassword -> {
                showInputPasswordDialog(true)
            }

            // Loading changes nothing on screen.
            PdfUiState.Loading -> Unit
        }
    }

    /**
     * Handles three cases, depending on what sits at the index. If nothing is there, it inserts;
     * if a different entry is there, it replaces it and refreshes that one item; if an equal entry
     * is there, it does nothing. getOrNull is null past the end, and add(index) accepts only index
     * <= size. With 3 entries, index 3 appends, while index 5 throws and lands in the catch.
     */
    private fun onPageLoaded(item: PdfPageRenderer) {
        try {
            val index = item.pageIndex
            val cur = pdfViewerAdapter.originalBitmapList.getOrNull(index)
            when {
                cur == null -> {
                    // chưa có → gắn mới
                    pdfViewerAdapter.originalBitmapList.add(index, item)
                    pdfViewerAdapter.notifyItemInserted(index)
                }

                pdfViewerAdapter.originalBitmapList[index] != item -> {
                    // đã có nhưng khác → thay mới
                    pdfViewerAdapter.originalBitmapList.removeAt(index)
                    pdfViewerAdapter.originalBitmapList.add(index, item)
                    pdfViewerAdapter.notifyItemChanged(index)
                }
            }
        } catch (t: Throwable) {
            // Reported by the log: ErrorReporter's report rethrows.
            LoggerHolder.error(t)
        }
    }

    /**
     * Any earlier dialog under the same tag is dismissed first, so only one shows; the action
     * travels as its enum name under KEY_ACTION.
     */
    private fun showDialogAction(actionTranslateFile: ActionTranslateFile) {
        (childFragmentManager.findFragmentByTag("ActionTranslateFileDialog") as? ActionTranslateFileDialog)?.dismissAllowingStateLoss()
        val dialog = ActionTranslateFileDialog().apply {
            arguments = bundleOf(
                "KEY_ACTION" to actionTranslateFile.name
            )
        }
        dialog.showDialog(childFragmentManager, "ActionTranslateFileDialog")
        // The dialog is not cancelable, so the only way out is onSecondaryAction. When the screen
        // was not opened from outside, that only dismisses the dialog and the user stays here.
        dialog.isCancelable = false
        // The dialog's one button for a broken file calls its secondary action.
        dialog.onSecondaryAction = {
            dialog.dismissAllowingStateLoss()
            if (viewModel.isOpenFromExternal) {
                popBackStack()
            }
        }
    }

    private fun showInputPasswordDialog(isPasswordInvalid: Boolean = false) {
        // Runs on the lifecycle's scope, which uses the main dispatcher and is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            // An existing dialog found by tag is reused, so a PasswordInvalid after
            // PasswordRequired updates the open dialog instead of stacking a second one. One that
            // Ok has just dismissed is still found by its tag until its removal runs: a new one
            // shows in its place.
            val passwordDialog: ActionInputFilePasswordDialog =
                (childFragmentManager.findFragmentByTag("ActionInputFilePasswordDialog") as ActionInputFilePasswordDialog?)
                    ?.takeIf { it.dialog?.isShowing == true }
                    ?: ActionInputFilePasswordDialog().also {
                        it.showDialog(childFragmentManager, "ActionInputFilePasswordDialog")
                    }
            // Set on every call, so it is true for WrongPassword and reset to false for
            // PasswordRequired.
            passwordDialog.isPasswordInvalid = isPasswordInvalid
            // The reload's outcome comes back through uiState, so a wrong password calls this
            // method again with the flag set.
            passwordDialog.onCompleted = {
                val password = passwordDialog.binding.edtFilePassword.text.toString()
                passwordDialog.dismissAllowingStateLoss()
                viewModel.loadPDFFile(password = password)
            }
            // Cancelling leaves through onBackPressed, so an external open still shows the
            // interstitial first.
            passwordDialog.onCanceled = {
                passwordDialog.dismissAllowingStateLoss()
                onBackPressed()
            }
        }

    }

    /**
     * currentItem is zero-based, so item 0 of a 12-page document reads 1/12.
     */
    fun updatePageNumberUI() {
        val currentPage = binding.viewPager.currentItem + 1
        with(binding.tvIndexPage) {
            text = "$currentPage/$documentPageCount"
            // The label shows only on a page of view type 2 while the list holds pages, and is
            // hidden otherwise. Visibility is written only when it actually changes.
            if (pdfViewerAdapter.getItemViewType(binding.viewPager.currentItem) == 2 &&
                pdfViewerAdapter.originalBitmapList.isNotEmpty()
            ) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }

    }

    override fun onBackPressed() {
        // Routes system back through the back button's click handler, so both share the
        // interstitial logic.
        binding.imvBack.performClick()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        TrackingEvents.logEvent("ft_translate_file", "result_open_file")
        startLoadWidgetAds()
        // The order matters: initView creates the adapter that states need, initData sets the
        // path, and observerData subscribes before loadPDFFile starts the load.
        initView()
        initData()
        observerData()
        viewModel.loadPDFFile()
    }
}
