package unnamed

import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateMode

/** The bubble's control menu: one call per item, and one for a tap outside the panel. */
interface ControlQuickTranslateListener {
    fun onPopUpTranslate()
    fun onRegionTranslate()
    fun onPhotoTranslate()
    fun onHome()
    fun onFullScreenTranslate()
    fun onTouchOutside()
}

/** The quick-translate limit panel: close, upgrade (limit panel), watch an ad or upgrade (reward panel). */
interface QuickTranslateListener {
    fun onClose()
    fun onUpgrade()
    fun onWatchAd()
}

/**
 * The service's side of the control menu: each item closes the menu and starts its mode, or
 * opens the app at the matching screen.
 */
class QuickTranslateControlCallback(
    private val service: TranslateFloatingHolderService,
    private val index: Int
) : ControlQuickTranslateListener {
    override fun onPopUpTranslate() {
        service.handleClickOptionControlTranslate(false)
        service.startBackgroundActivity()
    }

    override fun onRegionTranslate() {
        service.handleClickOptionControlTranslate()
        service.setTranslationMode(QuickTranslateMode.REGION_MODE)
    }

    override fun onPhotoTranslate() {
        service.handleClickOptionControlTranslate()
        service.moveToHome("CameraPreviewFragment")
    }

    override fun onHome() {
        service.handleClickOptionControlTranslate()
        service.moveToHome()
    }

    override fun onFullScreenTranslate() {
        service.handleClickOptionControlTranslate()
        service.setTranslationMode(QuickTranslateMode.FULL_SCREEN_MODE)
    }

    override fun onTouchOutside() {
        service.handleClickOptionControlTranslate()
    }
}

/**
 * The service's side of the limit panel: every choice takes the panel down and brings the bubble
 * back; upgrading opens the app's quick-translate screen, watching an ad opens the reward screen.
 */
class QuickTranslateLimitListener(private val service: TranslateFloatingHolderService) : QuickTranslateListener {
    private fun closePanel() {
        service.layoutManager.removeFloatingLayout(service.layoutLimitQuickTranslate)
        service.floatingViewManager?.setDisplayMode(1)
    }

    override fun onClose() {
        closePanel()
    }

    override fun onUpgrade() {
        closePanel()
        service.moveToHome("KEY_QUICK_TRANSLATE")
    }

    override fun onWatchAd() {
        closePanel()
        service.startRewardActivity()
    }
}
