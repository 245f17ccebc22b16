/*
 * Asks the user for screen-capture consent through the system media-projection dialog, passes the
 * granted result intent to CaptureScreenManager and stores the outcome as the quick-translate
 * toggle preference, then finishes. The request starts straight from onCreate, and the result
 * callback closes the activity whether consent was granted or not.
 * TranslateFloatingHolderService.isPermissionRequesting is set true on resume and cleared only on
 * destroy, so it stays true while the system dialog covers this activity.
 */
package com.raltevo.all.language.translate.camera.voice.floating

import android.app.Activity
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.InjectableActivity

@AndroidEntryPoint
class PermissionCaptureActivity : InjectableActivity() {

    @Inject
    lateinit var doCaptureScreenManager: CaptureScreenManager

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; the non-null assertion relies on the contract always
     * delivering a result.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            onCaptureResult(this, result!!)
        }

    private fun removeWindowTitle() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    private fun adjustDimBackground(dim: Boolean) {
        if (dim) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requesting the window feature has to happen before super.onCreate, which is why it comes
        // first here.
        removeWindowTitle()
        adjustDimBackground(true)
        super.onCreate(savedInstanceState)
        // Touching outside this window finishes the activity.
        setFinishOnTouchOutside(true)
        launchStartCaptureScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only here, not in onPause, so the flag stays true while the consent dialog is on
        // top.
        TranslateFloatingHolderService.isPermissionRequesting = false
    }

    override fun onResume() {
        super.onResume()
        TranslateFloatingHolderService.isPermissionRequesting = true
    }

    private fun closeBackground() {
        finish()
        // Passing zero for both animations closes the activity without a visible transition.
        overridePendingTransition(0, 0)
    }

    private fun launchStartCaptureScreen() {
        val mediaProjectionManager = getSystemService(
            MEDIA_PROJECTION_SERVICE
        ) as MediaProjectionManager?
        val newInstance = mediaProjectionManager!!.createScreenCaptureIntent()
        // The answer arrives asynchronously in onCaptureResult through resultLauncher.
        resultLauncher.launch(newInstance)
    }

    private fun onCaptureResult(activity: PermissionCaptureActivity, result: ActivityResult) {
        val data = result.data
        // Only RESULT_OK with non-null data counts as consent; a cancel or missing data turns the
        // toggle off instead.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // Set up the projection intent.
            activity.doCaptureScreenManager.setProjectionIntent(data)

            // The edit extension applies asynchronously by default, so the toggle is not yet
            // written to disk when closeBackground runs.
            activity.sharePreferenceProvider.preferences.edit {
                putBoolean("KEY_QUICK_TRANSLATE_TOGGLE", true)
            }

            activity.closeBackground()
            return
        }
        activity.closeBackground()

        activity.sharePreferenceProvider.preferences.edit {
            putBoolean("KEY_QUICK_TRANSLATE_TOGGLE", false)
        }
    }
}
