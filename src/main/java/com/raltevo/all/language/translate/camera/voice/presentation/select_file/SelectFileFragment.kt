/*
 * Lets the user pick a document for translation from recent or sample lists, from the system
 * document picker, or from the picker opened at the Documents or Download folder, then passes the
 * chosen file to a preview screen. Picker results arrive through activity-result launchers
 * registered when the fragment is built. The view model resolves each URI into a file model, which
 * is checked against four supported MIME types and either forwarded or answered with a coming-soon
 * dialog. Navigation to preview and back both run inside the injected interstitial manager's
 * callback. A native ad is reused from a session cache or created, loaded and then cached.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSelectFileBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.widget.ComingSoonDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import unnamed.FileListAdapter
import unnamed.InterAdManager
import unnamed.MimeTypeUtils
import unnamed.SelectFileUiEvent
import unnamed.SelectFileUiState
import unnamed.TrackingEvents
import unnamed.AdHelper
import unnamed.NativeAdSlotConfig
import com.raltevo.all.language.translate.camera.voice.extension.setOnSafeClickListener
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier

@AndroidEntryPoint
class SelectFileFragment :
    Hilt_SelectFileFragment<FragmentSelectFileBinding>(FragmentSelectFileBinding::inflate) {
    private val viewModel: SelectFileViewModel by viewModels()

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager
    /**
     * Holds the native ad view placed in flContainerNativeAds; cacheAds stores this same reference
     * in the session cache.
     */
    private var nativeAds: IkmWidgetAdView? = null

    /**
     * Built on first read in initView; LazyThreadSafetyMode.NONE skips locking, which holds as
     * long as the first read happens on one thread. Tapping a recent item logs the selection
     * before opening the preview.
     */
    private val recentAdapter: FileListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FileListAdapter { model ->
            TrackingEvents.trackSelectFile(model.type)
            moveToPreviewFile(model)
        }
    }


    /**
     * Sample items open the preview without the selection tracking done for recent items.
     */
    private val sampleAdapter: FileListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FileListAdapter { model ->
            moveToPreviewFile(model)
        }
    }

    /**
     * The result maps each requested permission to its granted flag. A denial does nothing
     * further, so the user must tap again. An empty map also opens the picker, because firstOrNull
     * then returns null.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Open the picker only when every requested permission was granted
        if (permissions.entries.firstOrNull { !it.value } == null) {
            openFile()
        }
    }

    /**
     * The same pair that hasReadPermission checks.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override val trackingClassName = "screen_select_file"

    /**
     * Launched by openFile with the supported MIME types. A null URI, as on cancel, is ignored.
     */
    private val selectFileActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        uri?.let {
            handleSelectFile(it)
        }
    }


    /**
     * Takes the hand-built intent from moveToFolder, so an initial folder can be set. Only
     * RESULT_OK with a non-null data URI reaches handleSelectFile.
     */
    private val openDocumentTreeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri: Uri? = result.data?.data
                uri?.let { uriResult ->
                    handleSelectFile(uriResult)
                }
            }
        }

    private fun handleSelectFile(uri:Uri){
        // The callback receives the resolved file model. The selection is tracked for every
        // resolved file, including unsupported ones.
        viewModel.getFileFromUri(uri){
            TrackingEvents.trackSelectFile(it.type)
            val typeSupport = listOf(MIME_PDF, MIME_DOCX, MIME_XLSX, MIME_PPTX)
            val mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                requireContext().contentResolver.getType(uri)
            } else {
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension?.lowercase())
            }

            // A null MIME type is never in the list, so files of unknown type also get the dialog.
            if (mimeType !in typeSupport) {
                ViewUtils.showDialog(
                    ComingSoonDialog(),
                    childFragmentManager,
                    "ComingSoonDialog"
                )
            } else {
                moveToPreviewFile(it)
            }
        }
    }

    fun handleUiEvent(event: SelectFileUiEvent) {
        // No event case is handled; any event is unexpected here
        throw NoWhenBranchMatchedException()
    }

    /**
     * True only when both the write and the read external storage permissions are granted.
     */
    private fun hasReadPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onBackPressed() {
        // Routes the system back action through the same click handler, so the back interstitial
        // is shown there as well.
        binding.imvBack.performClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so recreating the view on return from the back
        // stack does not log this again.
        TrackingEvents.trackFileTranslateStart(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads are started before the lists and collectors are set up; the collected state then
        // fills both adapters.
        viewModel.initDataRecent()
        viewModel.fetchSampleFile(requireContext())
        ViewUtils.setStatusBarColor(this,R.color.white)
        initView()
        initAdsNative()
        initAction()
        observerData()
    }


    private fun initAction() {
        binding.apply {
            tvFromYourDevice.setOnSafeClickListener {
                val context = requireContext()
                // The runtime request only happens below API 33 when a permission is missing. On
                // API 33 and up the picker opens directly.
                if (!hasReadPermission(context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(storagePermissions)
                } else {
                    openFile()
                }
            }
            imvBack.setOnSafeClickListener {
                // The pop waits until the ad manager invokes the callback for placement
                // "selectfile_back_inter_main".
                interAd.show(this@SelectFileFragment, "selectfile_back_inter_main") {
                    popBackStack()
                }
            }
            flDownload.setOnSafeClickListener {
                moveToFolderDownload()
            }
            flDocument.setOnSafeClickListener {
                moveToFolderDocument()
            }
        }
    }

    private fun initAdsNative() {
        // Premium sessions hide the ad container and load nothing.
        if (appSessionStateManager.isPremium()) {
            val container = binding.flContainerNativeAds
            if (container.visibility != View.GONE) {
                container.visibility = View.GONE
            }
        } else {
            // A cached view may still be attached to the layout of an earlier view. It is detached
            // first, because a View can have only one parent and addView would throw.
            val cachedView = appSessionStateManager.adViewCache["native_list_file"] as IkmWidgetAdView?
            if (cachedView != null) {
                nativeAds = cachedView
                (cachedView.parent as? FrameLayout)?.removeView(cachedView)
                val container = binding.flContainerNativeAds
                (container.parent as? FrameLayout)?.removeView(container)
                binding.flContainerNativeAds.addView(nativeAds)
                nativeAds?.reCallLoadAd(null)
            } else {
                val adView = IkmWidgetAdView(requireContext())
                nativeAds = adView
                (adView.parent as? FrameLayout)?.removeView(adView)
                val container = binding.flContainerNativeAds
                (container.parent as? FrameLayout)?.removeView(container)
                binding.flContainerNativeAds.addView(nativeAds)
                // cacheAds is passed as a reference, so the loaded view is stored under the same
                // "native_list_file" key. On an IKAdError the ad view is hidden.
                AdHelper.loadNativeAd(
                    adView,
                    lifecycle,
                    "native_list_file",
                    R.layout.shimmer_ads_native_medium,
                    R.layout.ads_native_medium,
                    ::cacheAds
                ) { _: IKAdError ->
                    nativeAds?.let {
                        if (it.visibility != View.GONE) {
                            it.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


    // The screen's only ad is the native list ad of initAdsNative; it gives the widget slot none.
    override fun setupAdView(): NativeAdSlotConfig? = null

    /**
     * Each emitted state replaces the contents of both lists.
     */
    fun setupUIView(state: SelectFileUiState){
        sampleAdapter.submit(state.sampleFiles)
        recentAdapter.submit(state.recentFiles)
    }

    private fun observerData() {
        // Both collectors run side by side while the view lifecycle is at least STARTED, and stop
        // when it drops below that.
        launchAndRepeatStarted(
            {
                viewModel.uiState.collect {
                    setupUIView(it)
                }
            },
            {
                viewModel.getEventFlow().collect {
                    handleUiEvent(it as SelectFileUiEvent)
                }
            },
        )
    }

    private fun initView() {
        startLoadWidgetAds()
        binding.apply {
            // Each RecyclerView gets its own LinearLayoutManager, since one layout manager cannot
            // serve two lists.
            rclRecent.apply {
                adapter = recentAdapter
                layoutManager = LinearLayoutManager(this@SelectFileFragment.context)
            }
            rclSample.apply {
                adapter = sampleAdapter
                layoutManager = LinearLayoutManager(this@SelectFileFragment.context)
            }
        }
    }

    private fun moveToFolder(uri: Uri){
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"  // Để mở bất kỳ loại tệp nào
            putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                MimeTypeUtils.getSupportedMimeTypes().toTypedArray()
            )
        }
        openDocumentTreeLauncher.launch(intent)
    }

    private fun moveToFolderDocument(){
        val uriString = URI_DOCUMENT
        // Opens the picker at the primary volume's Documents folder.
        val uri = uriString.toUri()
        moveToFolder(uri = uri)
    }

    private fun moveToFolderDownload(){
        val uriString = URI_DOWNLOAD
        // Opens the picker at the primary volume's Download folder.
        val uri = uriString.toUri()
        moveToFolder(uri = uri)
    }

    /**
     * The model is saved before the interstitial. The preview receives the URI under DATA_SCREEN
     * and the model under DATA_FILE. With a null model, both are null and navigation still
     * happens.
     */
    private fun moveToPreviewFile(fileModel: DetailFileModel? = null) {
        fileModel?.let {
            viewModel.saveFileToSharePref(it)
        }
        interAd.show(this, "select_file_click_inter_preview"){
            navigateTo(
                R.id.action_selectFileFragment_to_previewFileFragment,
                bundleOf("DATA_SCREEN" to fileModel?.uri, "DATA_FILE" to fileModel)
            )
        }
    }


    private fun openFile() {
        // The picked URI goes to selectFileActivityResultLauncher and from there to
        // handleSelectFile.
        return selectFileActivityResultLauncher.launch(MimeTypeUtils.getSupportedMimeTypes().toTypedArray())
    }
    fun cacheAds() {
        // Lets a later initAdsNative find this view under "native_list_file" and reuse it instead
        // of loading a new one.
        appSessionStateManager.adViewCache["native_list_file"] = nativeAds
    }
    companion object {
        /**
         * The only MIME types handleSelectFile forwards to preview; any other type gets
         * ComingSoonDialog.
         */
        const val MIME_PDF = "application/pdf"
        const val MIME_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        const val MIME_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        const val MIME_PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"

        /**
         * External storage provider document URIs for folders on the primary volume, used as
         * initial picker locations.
         */
        const val URI_DOCUMENT = "content://com.android.externalstorage.documents/document/primary:Documents"
        const val URI_DOWNLOAD = "content://com.android.externalstorage.documents/document/primary:Download"
    }

}
