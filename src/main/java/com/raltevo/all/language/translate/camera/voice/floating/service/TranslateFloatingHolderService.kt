/*
 * Runs a foreground service that owns the quick-translate overlay: a draggable bubble window, a
 * crop result panel, a full-screen result layer, a control menu and a limit dialog, all attached
 * through the injected layout manager and the floating view manager. Screens start the service, or
 * send it commands, through the companion's intents. onStartCommand builds the overlay once both
 * screen-capture and overlay permission hold; later actions only switch display modes and
 * visibility. Bubble touches arrive through moveAction and onTouchFinished, which choose between a
 * full-screen capture, a lookup under the search icon and a horizontal crop band, and hand each
 * capture to the translator view model. The view model's flows, collected in observerState, feed
 * updateStateTranslate and handleEventFloating, which redraw the result view that matches the
 * current mode; handleActionOndestroy removes everything again.
 */
package com.raltevo.all.language.translate.camera.voice.floating.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.floating.PermissionCaptureActivity
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundProcessTextActivity
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity
import com.raltevo.all.language.translate.camera.voice.floating.ui.floating.ControlTranslateView
import com.raltevo.all.language.translate.camera.voice.floating.ui.result.FullscreenResultLayout
import com.raltevo.all.language.translate.camera.voice.floating.ui.result.ResultCropPartial
import com.raltevo.all.language.translate.camera.voice.floating.ui.translator.TranslatorFloatViewModel
import com.raltevo.all.language.translate.camera.voice.floating.ui.translator.reset
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateMode
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.AdTracker
import unnamed.AndroidUiUtils
import unnamed.App
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CropPartialListener
import unnamed.DimenUtils
import unnamed.FloatingCollapseListener
import unnamed.FloatingEvent
import jp.co.recruit_lifestyle.android.floatingview.FloatingView
import unnamed.FloatingViewClickListener
import unnamed.FloatingViewCoroutineScope
import unnamed.FloatingViewListener
import jp.co.recruit_lifestyle.android.floatingview.FloatingViewManager
import unnamed.HideAllSignal
import unnamed.HideFloatingSignal
import unnamed.HistoryUseCase
import unnamed.HomeButtonWatcher
import unnamed.LayoutFloatingManager
import unnamed.LayoutItemToggleBinding
import unnamed.LoggerHolder
import unnamed.NoInternetEvent
import unnamed.NoTextFoundEvent
import unnamed.OverlayLayoutParams
import unnamed.QuickTranslateControlCallback
import unnamed.QuickTranslateDialogView
import unnamed.QuickTranslateLimitEvent
import unnamed.QuickTranslateLimitListener
import unnamed.ReloadTimesUsageEvent
import unnamed.ShowFloatingSignal
import unnamed.SignalEvent
import unnamed.SignalEventListener
import unnamed.SignalManager
import unnamed.TrackingEvents
import unnamed.TranslateFailedEvent
import unnamed.TranslateRetryEvent
import unnamed.TranslatedScreenListener
import unnamed.TranslatedTextBlock
import unnamed.TranslatorFloatUiState as UiState
import unnamed.getCosCoordinate

/**
 * The service is its own listener for the bubble, the crop panel, the signal manager and the
 * full-screen results, so every overlay callback below lands on this one instance and works on its
 * shared fields: the mode in the view model, counterStepMove, the cached band and the display mode
 * of floatingViewManager.
 */
@AndroidEntryPoint
class TranslateFloatingHolderService :
    LifecycleService(),
    FloatingViewListener,
    CropPartialListener,
    SignalEventListener,
    TranslatedScreenListener {
    companion object {
        const val TAG = "TranslateHolderService"
        /**
         * Process-wide flag read by isCaptureScreenGranted: while it is true, a missing capture
         * grant still counts as granted, so no further PermissionCaptureActivity is launched and
         * the capture call goes on to the view model.
         */
        var isPermissionRequesting = false
        /**
         * Set true at the end of onCreate and false at the end of handleActionOndestroy;
         * hideFloating and restoreFloating send nothing while it is false.
         */
        var isServiceRunning = false
        /**
         * A drag counts as drawing only once counterStepMove exceeds this. The down event leaves
         * the counter at 1 and each later move adds one, so the tenth move (counter 11) is the
         * first to call translateTextAt, and onTouchFinished draws a band only after at least that
         * many events.
         */
        private const val MOVE_ACTION_MAX_DRAW = 10
        private const val ACTION_SHOW_VIEWS = "ACTION_SHOW_VIEWS"
        private const val ACTION_HIDE_VIEWS = "ACTION_HIDE_VIEWS"
        private const val ACTION_SHOW_QUICK_TRANSLATE_RESULT_VIEWS =
            "ACTION_SHOW_QUICK_TRANSLATE_RESULT_VIEWS"
        private const val ACTION_HIDE_QUICK_TRANSLATE_RESULT_VIEWS =
            "ACTION_HIDE_QUICK_TRANSLATE_RESULT_VIEWS"
        /**
         * Channel id used both to create the notification channel and to build the foreground
         * notification in createNoticeForeground.
         */
        private const val CHANNEL_ID = "service_channel"

        /**
         * Key for the cutout safe-area Rect that sendAction always attaches and
         * initFloatingManager casts back with !!, so an ACTION_SHOW_VIEWS intent built without it
         * fails there.
         */
        private const val EXTRA_CUTOUT_SAFE_AREA = "cutout_safe_area"

        /**
         * Extra put on MainActivity intents: startActionExpand sets "TranslatorFragment", and
         * moveToHome passes its optional action string through unchanged.
         */
        const val ACTION_EXTRA_KEY = "ACTION_EXTRA_KEY"
        /**
         * Extra carrying the view model's quick-translate model name to WatchRewardActivity.
         */
        const val MODE_QUICK_TRANSLATE = "MODE_QUICK_TRANSLATE"
        const val KEY_QUICK_TRANSLATE = "KEY_QUICK_TRANSLATE"

        /**
         * Extras filled by startActionExpand with a source tag and by both expand paths with the
         * TranslateFloatingExpandModel of languages and texts.
         */
        const val ACTION_FROM_FLOATING_KEY = "ACTION_FROM_FLOATING_KEY"
        const val ACTION_EXPAND_FLOATING_KEY = "ACTION_EXPAND_FLOATING_KEY"

        /**
         * The screens' way in (MainActivity, SettingFragment, QuickTranslateFragment): starts the
         * service, or hands the running one the command, with the action onStartCommand reads.
         * onCreate goes foreground at once, so the start is a foreground-service start. The start
         * carries the safe area of the caller's display (its cutout's safe insets, an empty Rect
         * where there is none), which initFloatingManager requires under EXTRA_CUTOUT_SAFE_AREA.
         */
        fun sendAction(context: Context, action: String) {
            // Stays an empty Rect below API 29 or when the display reports no cutout, so the
            // bubble then gets zero safe insets.
            val safeArea = Rect()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContextCompat.getDisplayOrDefault(context).cutout?.let {
                    safeArea.set(it.safeInsetLeft, it.safeInsetTop, it.safeInsetRight, it.safeInsetBottom)
                }
            }
            val intent = Intent(context, TranslateFloatingHolderService::class.java).setAction(action)
                .putExtra(EXTRA_CUTOUT_SAFE_AREA, safeArea)
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * Hides the bubble and its results while an ad or a paywall covers the app (display mode 2,
         * ACTION_HIDE_QUICK_TRANSLATE_RESULT_VIEWS); only a running service is told, so a screen
         * never starts the service by hiding it.
         */
        fun hideFloating(context: Context) {
            if (isServiceRunning) sendAction(context, ACTION_HIDE_QUICK_TRANSLATE_RESULT_VIEWS)
        }

        /** Brings the bubble back, with full-screen results if there are any (ACTION_SHOW_QUICK_TRANSLATE_RESULT_VIEWS). */
        fun restoreFloating(context: Context) {
            if (isServiceRunning) sendAction(context, ACTION_SHOW_QUICK_TRANSLATE_RESULT_VIEWS)
        }

        // The names the paywalls call the same two by (ResumeAdCallback uses hideFloating and
        // restoreFloating): the screen coming up hides, the screen going away restores.
        fun enterScreen(context: Context) = hideFloating(context)
        fun onScreenResumed(context: Context) = hideFloating(context)
        fun bindActivity(context: Context) = hideFloating(context)
        fun hide(context: Context) = hideFloating(context)
        fun exitScreen(context: Context) = restoreFloating(context)
        fun onScreenDestroyed(context: Context) = restoreFloating(context)
        fun show(context: Context) = restoreFloating(context)
    }

    /**
     * Adds and removes the overlay layouts (full-screen results, crop panel, control menu, limit
     * dialog) and supplies the window manager whose display metrics set the bubble's start point.
     */
    @Inject
    lateinit var layoutManager: LayoutFloatingManager

    /**
     * Builds the bubble's toggle binding by hand. missingId follows the lookup, so the exception
     * names the view that was absent: img_bubble if the first lookup fails, img_search if only the
     * second one does. NONE gives no locking, so the property must only be read from one thread;
     * here every reader runs in service or overlay callbacks.
     */
    val iconMoveBinding: LayoutItemToggleBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_item_toggle, null, false)
        val toggleLayout = view as FrameLayout
        var missingId = R.id.img_bubble
        val imgBubble = ViewBindings.findChildViewById<CircleImageView>(view, R.id.img_bubble)
        if (imgBubble != null) {
            missingId = R.id.img_search
            val imgSearch = ViewBindings.findChildViewById<CircleImageView>(view, R.id.img_search)
            if (imgSearch != null) {
                return@lazy LayoutItemToggleBinding(toggleLayout, toggleLayout, imgBubble, imgSearch)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Screen size is read once, when the service object is constructed; the full-screen capture
     * rect and the width of the crop band both use these values.
     */
    private val screenWidth = DimenUtils.screenSize()[0]
    private val screenHeight = DimenUtils.screenSize()[1]

    /**
     * Holds the screen-capture grant: hasIntent gates ACTION_SHOW_VIEWS and
     * isCaptureScreenGranted, and release is called during teardown.
     */
    @Inject
    lateinit var doCaptureScreenManager: CaptureScreenManager

    @Inject
    lateinit var getTextBlocksFromBitmapUseCase: GetTextBlocksFromBitmapUseCase

    @Inject
    lateinit var getTextBlocksFromCloudFirebaseBitmapUseCase: GetTextBlocksFromCloudFirebaseBitmapUseCase

    @Inject
    lateinit var getTextFromBitmapUseCase: GetTextFromBitmapUseCase

    @Inject
    lateinit var getTextFromCloudFireBaseBitmapUseCase: GetTextFromCloudFirebaseBitmapUseCase

    @Inject
    lateinit var googleTranslateUseCase: GoogleTranslateUseCase

    @Inject
    lateinit var historyUseCase: HistoryUseCase

    @Inject
    @AppDispatcher(AppDispatchers.IO) lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var normalTranslateUseCase: NormalTranslateUseCase

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var remoteConfigController: ConfigRepository

    @Inject
    lateinit var appSessionStateManager: AppSessionStateManager

    /**
     * Created lazily with this service as its partial listener. onCreate's setTranslationMode call
     * touches its visibility, so in practice the panel exists from onCreate on;
     * initFloatingManager later attaches it to the window and sets the listener again.
     */
    val resultSingleCrop: ResultCropPartial by lazy(LazyThreadSafetyMode.NONE) {
        ResultCropPartial(this).apply {
            initViews(this@TranslateFloatingHolderService)
            setPartialListener(this@TranslateFloatingHolderService)
        }
    }

    /**
     * Also created during onCreate by setTranslationMode. Its results list and translationMode
     * field are what ACTION_SHOW_QUICK_TRANSLATE_RESULT_VIEWS checks before deciding whether to
     * show it again.
     */
    val translatedScreenLayout: FullscreenResultLayout by lazy(LazyThreadSafetyMode.NONE) {
        FullscreenResultLayout(this@TranslateFloatingHolderService)
    }
    /**
     * The control menu: attached on a bubble click by handleFloatingViewOnclick, detached by
     * handleClickOptionControlTranslate and by teardown.
     */
    private val layoutControlQuickTranslate: ControlTranslateView by lazy(LazyThreadSafetyMode.NONE) {
        ControlTranslateView(this)
    }

    /**
     * Built on first use with the quick-translate limit from remote config, so that limit is read
     * once for the life of the service.
     */
    val layoutLimitQuickTranslate: QuickTranslateDialogView by lazy(LazyThreadSafetyMode.NONE) {
        QuickTranslateDialogView(
            this@TranslateFloatingHolderService,
            remoteConfigController.getQuickTranslateLimit()
        )
    }
    /**
     * Top and bottom of the last crop band drawn by onTouchFinished. A finish that yields the same
     * band as the previous one does nothing; the 0 start values mean the first real band always
     * counts as new.
     */
    private var cacheTopRect = 0F
    private var cacheBottomRect = 0F

    /**
     * SupervisorJob keeps one failed child from cancelling the others; Main.immediate runs work at
     * once when already on the main thread. The view model runs in this scope, and teardown
     * cancels it.
     */
    private val floatingViewCoroutine: FloatingViewCoroutineScope by lazy {
        FloatingViewCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Constructed directly rather than through a ViewModel provider, so it lives exactly as long
     * as this service. It needs the injected fields, which is why onCreate injects before
     * observerState first touches it.
     */
    private val translatorViewModel: TranslatorFloatViewModel by lazy {
        TranslatorFloatViewModel(
            floatingViewCoroutine,
            googleTranslateUseCase,
            normalTranslateUseCase,
            historyUseCase,
            getTextFromCloudFireBaseBitmapUseCase,
            getTextFromBitmapUseCase,
            getTextBlocksFromCloudFirebaseBitmapUseCase,
            getTextBlocksFromBitmapUseCase,
            sharePreferenceProvider,
            doCaptureScreenManager,
            ioDispatcher,
            appSessionStateManager
        )
    }

    /**
     * Null until ACTION_SHOW_VIEWS builds it and again after teardown. Every setDisplayMode call
     * goes through ?., so mode changes are silently skipped while no bubble exists.
     */
    var floatingViewManager: FloatingViewManager? = null
    private var signalManager: SignalManager? = null
    /**
     * Cleared on a down event and set by the first move; a release only counts as a click if no
     * move arrived in between.
     */
    private var isClickCanceled = false

    /**
     * Carries the delayed full-screen capture posted on press; a release removes every pending
     * callback from it.
     */
    private val captureHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val clickHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Both of the watcher's callbacks act like a touch outside the overlay, hiding the results and
     * returning to general mode. Its isRegistered flag keeps onCreate and teardown from
     * registering or unregistering the receiver twice.
     */
    private val homeButtonWatcher by lazy(LazyThreadSafetyMode.NONE) {
        HomeButtonWatcher(
            this,
            { onTouchOutSide(null, null) },
            { onTouchOutSide(null, null) }
        )
    }

    /**
     * Time of the last down event; a release less than 500 ms after it counts as a tap.
     */
    private var timeDown = System.currentTimeMillis()

    /**
     * Move counter compared with MOVE_ACTION_MAX_DRAW. Set to 1 on down, raised on every
     * moveAction call, and reset to 0 after a drag finish, a drawn band or a touch outside.
     */
    var counterStepMove = 0

    override fun onCreate() {
        // As Hilt's generated base class does: the service component injects the fields before super.onCreate.
        (ServiceComponentManager(this).generatedComponent() as TranslateFloatingHolderService_GeneratedInjector).injectTranslateFloatingHolderService(this)
        super.onCreate()
        // Must run early: the service is always started through startForegroundService, and the
        // system expects startForeground shortly after such a start.
        createNoticeForeground()
        observerState()
        if (signalManager == null) {
            // Registered once per service instance; the signal manager delivers show, hide and
            // hide-all signals to receiveSignalEvent.
            signalManager = SignalManager(this, this).apply { register() }
        }
        val watcher = homeButtonWatcher
        if (!watcher.isRegistered) {
            // From API 33 the exported flag is passed explicitly; older versions use the overload
            // without flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                watcher.context.registerReceiver(
                    watcher.receiver,
                    watcher.intentFilter,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                watcher.context.registerReceiver(watcher.receiver, watcher.intentFilter)
            }
            watcher.isRegistered = true
        }
        isServiceRunning = true
        debugLog("onCreate")

        // Resets the view model, clears the full-screen results and hides both result views, so
        // every start begins in general mode.
        setTranslationMode(QuickTranslateMode.GENERAL_MODE)
    }

    override fun onBind(intent: Intent): IBinder? {
        // The service is start-only: binding always returns null.
        super.onBind(intent)
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val action = intent?.action
        debugLog("onStartCommand action $action")

        when (action) {
            ACTION_SHOW_VIEWS -> {
                // The overlay is built only once. A repeated show while a manager exists is
                // ignored, and without the capture grant or overlay permission the action does
                // nothing.
                if (floatingViewManager == null) {
                    val isGranted = doCaptureScreenManager.hasIntent()
                    if (isGranted && App.canShowOverlay()) {
                        // action is non-null only when intent is, so the !! cannot meet a null
                        // intent here.
                        initFloatingManager(intent!!)
                    }
                }
            }

            ACTION_HIDE_VIEWS -> {
                // Teardown runs here rather than in onDestroy; stopSelf only schedules the stop,
                // and the views are removed synchronously in handleActionOndestroy.
                stopSelf()
                handleActionOndestroy()
            }

            ACTION_SHOW_QUICK_TRANSLATE_RESULT_VIEWS -> {
                if (App.canShowOverlay()) {
                    // Full-screen mode with results keeps the bubble hidden (mode 2) and shows the
                    // results again; any other case, for example full-screen mode with an empty
                    // list, brings the bubble back with mode 1.
                    if (translatedScreenLayout.translationMode == QuickTranslateMode.FULL_SCREEN_MODE &&
                        translatedScreenLayout.results.isNotEmpty()
                    ) {
                        floatingViewManager?.setDisplayMode(2)
                        if (translatedScreenLayout.visibility != View.VISIBLE) {
                            translatedScreenLayout.visibility = View.VISIBLE
                        }
                    } else {
                        floatingViewManager?.setDisplayMode(1)
                    }
                }
            }

            ACTION_HIDE_QUICK_TRANSLATE_RESULT_VIEWS -> {
                if (App.canShowOverlay()) {
                    // Hides the bubble with mode 2 and both result views, but keeps their
                    // contents, so a later restore can show the full-screen results again.
                    floatingViewManager?.setDisplayMode(2)
                    if (translatedScreenLayout.visibility != View.GONE) {
                        translatedScreenLayout.visibility = View.GONE
                    }
                    if (resultSingleCrop.visibility != View.GONE) {
                        resultSingleCrop.visibility = View.GONE
                    }
                }
            }
        }
        // NOT_STICKY: the system does not recreate the service after killing it; it only runs
        // again when a screen sends an action.
        return START_NOT_STICKY
    }

    private fun debugLog(message: String) {
        val logger = LoggerHolder.logger
        logger.tag(TAG)
        logger.debug(message)
    }

    /**
     * Creates the channel (creating the same channel again is harmless) and goes foreground with
     * notification id 1.
     */
    private fun createNoticeForeground() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Service Channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Service Running ...")
            .setContentText("")
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .build()

        // From API 29 the service declares the media-projection type; runCatching swallows any
        // failure of that call, and the service then carries on without being foreground. Older
        // versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            runCatching {
                startForeground(
                    1,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
                )
            }
        } else {
            startForeground(1, notification)
        }
    }

    /**
     * Builds the bubble manager, attaches the full-screen layer, the crop panel (hidden) and the
     * bubble, then places the trash view above them.
     */
    private fun initFloatingManager(intent: Intent) {
        val safeAreaParcelable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    EXTRA_CUTOUT_SAFE_AREA,
                    Parcelable::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>(
                    EXTRA_CUTOUT_SAFE_AREA
                )
            }
        // Precondition: the intent carries a Rect under EXTRA_CUTOUT_SAFE_AREA, as sendAction
        // always adds one; otherwise the !! or the cast throws.
        val safeAreaRect = safeAreaParcelable!! as Rect
        floatingViewManager = FloatingViewManager(this, this).apply {
            trashView.setFixedTrashIconImage(R.drawable.ic_trash_service)
            trashView.setActionTrashIconImage(R.drawable.bg_item_trash_service)
            safeInsetRect.set(safeAreaRect)
            // When the manager already holds bubbles, each one takes the new insets and the
            // fullscreen observer lays out again.
            if (floatingViewList.isNotEmpty()) {
                floatingViewList.forEach {
                    it.setSafeInsetRect(safeInsetRect)
                }
                fullscreenObserverView.onGlobalLayout()
            }
        }

        val metrics = DisplayMetrics()
        val wm = layoutManager.windowManager.value
        wm.defaultDisplay.getMetrics(metrics)

        // The full-screen layer is attached before the crop panel, so the crop panel sits above it
        // when both are visible.
        layoutManager.addFloatingLayout(
            translatedScreenLayout,
            OverlayLayoutParams.DEFAULT_PARAMS.apply { gravity = Gravity.TOP or Gravity.START }
        )
        translatedScreenLayout.translatedScreenEventListener = this

        layoutManager.addFloatingLayout(
            resultSingleCrop,
            OverlayLayoutParams.ALTERNATE_PARAMS.apply { gravity = Gravity.TOP or Gravity.START }
        )
        resultSingleCrop.setPartialListener(this)
        resultSingleCrop.isFocusableInTouchMode = true
        resultSingleCrop.requestFocus()
        if (resultSingleCrop.visibility != View.GONE) {
            resultSingleCrop.visibility = View.GONE
        }

        // The bubble starts at the centre of the display: a 1080×2400 screen gives x=540, y=1200.
        val defaultX = metrics.widthPixels / 2
        val defaultY = metrics.heightPixels / 2

        // With a 70 dp bubble and a 52 dp toggle, the icon margin is (70-52)/2 = 9 dp. At density
        // 3 that is 210 and 156 px, which gives 27 px.
        val toggleSize = DimenUtils.dpToPx(52f)
        val bubbleSize = DimenUtils.dpToPx(70f)
        val shadowSpace = DimenUtils.dpToPx(90f)

        floatingViewManager?.run {
            val iconView = iconMoveBinding.root
            // The first added view also attaches the fullscreen observer and becomes the target view
            val isFirstView = floatingViewList.isEmpty()
            val floatingView = FloatingView(this.context, this)
            val logger = LoggerHolder.logger
            logger.tag("FloatingView")
            logger.debug("x=$defaultX y=$defaultY")
            floatingView.initX = defaultX
            floatingView.initY = defaultY

            floatingView.setOnTouchListener(this)

            floatingView.setShape(1.3f)

            floatingView.setOverMargin(0)

            floatingView.setOverMarginX(0)

            floatingView.setOverMarginY(0)

            floatingView.setMoveDirection(0)

            logger.tag("FloatingView")
            logger.debug("usePhysicsVal=true")
            floatingView.usePhysics = true

            floatingView.setAnimateInitialMove(true)

            floatingView.setSafeInsetRect(safeInsetRect)

            val margin = if (bubbleSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
                0
            } else {
                (bubbleSize - toggleSize) / 2
            }
            floatingView.setIconMargin(margin)

            // The icon frame is as wide as the bubble and 90 dp tall, which leaves room around the
            // icon.
            iconView.layoutParams =
                FrameLayout.LayoutParams(bubbleSize, shadowSpace)

            floatingView.addView(iconView)

            // A bubble created while the manager is in mode 2 starts hidden and cannot be dragged
            // until a later mode change.
            if (displayMode == 2) {
                floatingView.visibility = View.GONE
                floatingView.setDraggable(false)
            }

            floatingViewList.add(floatingView)
            trashView.setTrashViewListener(this)
            windowManager.addView(floatingView, floatingView.windowLayoutParams)

            if (isFirstView) {
                windowManager.addView(fullscreenObserverView, fullscreenObserverView.windowLayoutParams)
                targetFloatingView = floatingView
                floatingView.alpha = 1f
                targetFloatingView?.setOnClickListener(FloatingViewClickListener(1))
            } else {
                // Only when the bubble is not the first: the trash is detached so it can be
                // re-added above the new bubble. The IllegalArgumentException raised when it is
                // not attached is ignored.
                try {
                    windowManager.removeViewImmediate(trashView)
                } catch (e: IllegalArgumentException) {
                }
            }

            // Added last in both cases, so the trash window sits above the bubble.
            windowManager.addView(trashView, trashView.windowLayoutParams)
            targetFloatingView?.setCollapseListener(FloatingCollapseListener(this@TranslateFloatingHolderService))
        }
    }

    /**
     * Opens MainActivity on the translator screen with the current texts. Because languageClass is
     * always LanguageModel::class, each when takes its else branch: the preference holds JSON,
     * which the mapper parses, and an absent or empty string falls back to ENGLISH for the source
     * and SPANISH for the target.
     */
    private fun startActionExpand() {
        val timeStart = System.currentTimeMillis()
        val languageClass: KClass<*> = LanguageModel::class
        val prefs = sharePreferenceProvider
        val langFrom = (when (languageClass) {
            Float::class -> prefs.preferences.getFloat("LANGUAGE_FROM", 0f) as LanguageModel?
            Int::class -> prefs.preferences.getInt("LANGUAGE_FROM", 0) as LanguageModel?
            Long::class -> prefs.preferences.getLong("LANGUAGE_FROM", 0L) as LanguageModel?
            String::class -> prefs.preferences.getString("LANGUAGE_FROM", "") as LanguageModel?
            Boolean::class -> prefs.preferences.getBoolean("LANGUAGE_FROM", false) as LanguageModel?
            else -> {
                val json = prefs.preferences.getString("LANGUAGE_FROM", "")
                val adapter = prefs.jsonMapper.adapter(LanguageModel::class.java)
                if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
            }
        }) ?: LanguageModel.ENGLISH
        val prefsTo = sharePreferenceProvider
        val langTo = (when (languageClass) {
            Float::class -> prefsTo.preferences.getFloat("LANGUAGE_TO", 0f) as LanguageModel?
            Int::class -> prefsTo.preferences.getInt("LANGUAGE_TO", 0) as LanguageModel?
            Long::class -> prefsTo.preferences.getLong("LANGUAGE_TO", 0L) as LanguageModel?
            String::class -> prefsTo.preferences.getString("LANGUAGE_TO", "") as LanguageModel?
            Boolean::class -> prefsTo.preferences.getBoolean("LANGUAGE_TO", false) as LanguageModel?
            else -> {
                val json = prefsTo.preferences.getString("LANGUAGE_TO", "")
                val adapter = prefsTo.jsonMapper.adapter(LanguageModel::class.java)
                if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
            }
        }) ?: LanguageModel.SPANISH

        // Input and output texts come from the latest translate state, so an empty state sends
        // empty texts.
        val textFrom = translatorViewModel.stateTranslate.value.inputText
        val textTo = translatorViewModel.stateTranslate.value.outputText

        val dataObject = TranslateFloatingExpandModel(
            timeStart,
            langFrom,
            langTo,
            textFrom,
            textTo
        )

        Intent(
            this@TranslateFloatingHolderService,
            MainActivity::class.java
        ).apply {
            // NEW_TASK is required to start an activity from a service. CLEAR_TOP with SINGLE_TOP
            // reuses an existing MainActivity at the top and hands it the intent.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            putExtra(ACTION_EXTRA_KEY, "TranslatorFragment")

            putExtra(ACTION_FROM_FLOATING_KEY, "quick_translate_region")

            putExtra(ACTION_EXPAND_FLOATING_KEY, dataObject)
        }.run {
            AdTracker.canShowAd = false
            startActivity(this)
        }
    }

    /**
     * Same steps as readTextPanel, but the activity is started before the crop panel is hidden and
     * the bubble is shown with mode 1.
     */
    fun readMoreClick() {
        startActionExpand()
        if (resultSingleCrop.visibility != View.GONE) {
            resultSingleCrop.visibility = View.GONE
        }

        floatingViewManager?.setDisplayMode(1)
        debugLog("readMoreClick")
    }

    /**
     * Hides the bubble with mode 2 and opens the reward screen with the current quick-translate
     * model name; nothing here shows the bubble again.
     */
    fun startRewardActivity() {
        floatingViewManager?.setDisplayMode(2)
        Intent(this, WatchRewardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(MODE_QUICK_TRANSLATE, translatorViewModel.getQuickTranslateModel().name)
        }.run {
            startActivity(this)
        }
    }

    /**
     * Opens MainActivity, passing action under ACTION_EXTRA_KEY only when it is non-null, then
     * sends the "show_instant_translate" broadcast.
     */
    fun moveToHome(action: String? = null) {
        Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action?.let {
                putExtra(ACTION_EXTRA_KEY, it)
            }
        }.run {
            startActivity(this)
            sendBroadcast(Intent("show_instant_translate"))
        }
    }

    /**
     * Runs only with overlay permission. Languages are read with the same JSON fallback as
     * startActionExpand. Note the order: textOriginal becomes the model's source text and
     * textTranslated its target text, the reverse of the parameter order.
     */
    fun startBackgroundActivity(
        textTranslated: String = "",
        textOriginal: String = ""
    ) {
        if (App.canShowOverlay()) {
            val timeStart = System.currentTimeMillis()
            val languageClass: KClass<*> = LanguageModel::class
            val prefs = sharePreferenceProvider
            val langFrom = (when (languageClass) {
                Float::class -> prefs.preferences.getFloat("LANGUAGE_FROM", 0f) as LanguageModel?
                Int::class -> prefs.preferences.getInt("LANGUAGE_FROM", 0) as LanguageModel?
                Long::class -> prefs.preferences.getLong("LANGUAGE_FROM", 0L) as LanguageModel?
                String::class -> prefs.preferences.getString("LANGUAGE_FROM", "") as LanguageModel?
                Boolean::class -> prefs.preferences.getBoolean("LANGUAGE_FROM", false) as LanguageModel?
                else -> {
                    val json = prefs.preferences.getString("LANGUAGE_FROM", "")
                    val adapter = prefs.jsonMapper.adapter(LanguageModel::class.java)
                    if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
                }
            }) ?: LanguageModel.ENGLISH
            val prefsTo = sharePreferenceProvider
            val langTo = (when (languageClass) {
                Float::class -> prefsTo.preferences.getFloat("LANGUAGE_TO", 0f) as LanguageModel?
                Int::class -> prefsTo.preferences.getInt("LANGUAGE_TO", 0) as LanguageModel?
                Long::class -> prefsTo.preferences.getLong("LANGUAGE_TO", 0L) as LanguageModel?
                String::class -> prefsTo.preferences.getString("LANGUAGE_TO", "") as LanguageModel?
                Boolean::class -> prefsTo.preferences.getBoolean("LANGUAGE_TO", false) as LanguageModel?
                else -> {
                    val json = prefsTo.preferences.getString("LANGUAGE_TO", "")
                    val adapter = prefsTo.jsonMapper.adapter(LanguageModel::class.java)
                    if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
                }
            }) ?: LanguageModel.SPANISH

            val dataObject = TranslateFloatingExpandModel(
                timeStart,
                langFrom,
                langTo,
                textOriginal,
                textTranslated
            )
            runCatching {
                Intent(
                    this,
                    BackgroundProcessTextActivity::class.java
                ).apply {
                    // CLEAR_TASK with NEW_TASK starts the activity in a fresh task. A failure to
                    // start it is logged and not rethrown.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(ACTION_EXPAND_FLOATING_KEY, dataObject)
                }.run {
                    startActivity(this)
                }
            }.onFailure {
                LoggerHolder.logger.error(it)
            }
        }
    }

    /**
     * Only logs; removing the views and receivers is left to handleActionOndestroy, which the two
     * stop paths call themselves.
     */
    override fun onDestroy() {
        super.onDestroy()
        debugLog("onDestroy")
    }

    /**
     * On the start of a crop drag, the previous result is hidden and the panel shows its
     * translating state.
     */
    override fun onDragStart() {
        debugLog("onDragStart")

        val mBinding = resultSingleCrop.binding
        if (mBinding.resultLayout.visibility != View.GONE) {
            mBinding.resultLayout.visibility = View.GONE
        }
        resultSingleCrop.resultView?.showTranslating()
    }

    /**
     * A null rect does nothing. The capture reads the crop views' current coordinates, so it runs
     * before updateLayoutForCrop repositions the panel to the new rect.
     */
    override fun onDragFinish(rectF: RectF?) {
        debugLog("onDragFinish $rectF and counter $counterStepMove")
        rectF?.let {
            doCaptureCropScreen()

            resultSingleCrop.updateLayoutForCrop(it)
            counterStepMove = 0
        }
    }

    /**
     * True when the capture intent is held or a permission request is pending. Otherwise it hides
     * the crop panel, shows the bubble with mode 1, opens PermissionCaptureActivity and returns
     * false, and each caller then returns without capturing.
     */
    private fun isCaptureScreenGranted(): Boolean {
        return doCaptureScreenManager.hasIntent() || isPermissionRequesting || run {
            val intent = Intent(this, PermissionCaptureActivity::class.java)
            if (resultSingleCrop.visibility != View.GONE) {
                resultSingleCrop.visibility = View.GONE
            }
            floatingViewManager?.setDisplayMode(1)

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            AdTracker.canShowAd = false
            startActivity(intent)
            false
        }
    }

    override fun readTextPanel() {
        if (resultSingleCrop.visibility != View.GONE) {
            resultSingleCrop.visibility = View.GONE
        }
        floatingViewManager?.setDisplayMode(1)

        startActionExpand()

        debugLog("readTextPanel")
    }

    /**
     * The action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel. The counter is raised
     * before the switch, so a down event sees it raised and then sets it back to 1.
     */
    override fun moveAction(action: Int, x: Int, y: Int) {
        debugLog("moveAction $action")
        counterStepMove++
        when (action) {
            0 -> {
                isClickCanceled = false
                counterStepMove = 1
                timeDown = System.currentTimeMillis()

                val mBinding = resultSingleCrop.binding
                if (mBinding.tvTutorial.visibility != View.GONE) {
                    mBinding.tvTutorial.visibility = View.GONE
                }
                if (translatorViewModel.isGeneralMode()) {
                    // In general mode a press schedules a full-screen capture after 500 ms. A
                    // release before then removes it, so a plain tap captures nothing.
                    captureHandler.postDelayed({ doCaptureFullScreen() }, 500L)
                }
            }

            1, 3 -> {
                // Releasing the bubble in full-screen mode switches back to general mode, which
                // resets the view model and clears the full-screen results.
                if (translatorViewModel.isFullscreenMode())
                    setTranslationMode(QuickTranslateMode.GENERAL_MODE)
                captureHandler.removeCallbacksAndMessages(null)
                // Example: down at t, up at t+300 ms with no move gives a tap and opens the
                // control menu; up at t+600 ms, or after any move, does not. No tap is taken while
                // the limit dialog is attached.
                val isSingleClick = (System.currentTimeMillis() - timeDown) < 500

                if (!layoutLimitQuickTranslate.isAttachedToWindow() && isSingleClick && !isClickCanceled) {
                    handleFloatingViewOnclick()
                }
            }

            2 -> {
                isClickCanceled = true
                // Every move from the tenth onward asks for a translation under the search icon.
                if (counterStepMove > MOVE_ACTION_MAX_DRAW) {
                    translateTextAt(x, y)
                }
            }
        }
    }

    /**
     * Draws a crop band across the full screen width, centred on the search icon's top edge. For
     * example, an icon with top 800 and height 100 gives a band from 700 to 900. The band is drawn
     * only when it differs from the cached one and the drag went past the move threshold;
     * otherwise the counter is left as it is.
     */
    override fun onTouchFinished(isFinishing: Boolean, x: Int, y: Int) {
        debugLog("isFinishing $isFinishing and x=$x y=$y")
        val rect = iconMoveBinding.imgSearch.getCosCoordinate()
        val topRect = rect.top.toFloat() - rect.height()
        val bottomRect = rect.top.toFloat() + rect.height()
        debugLog("Before topRect $topRect bottomRect $bottomRect")
        if (topRect != cacheTopRect || bottomRect != cacheBottomRect) {
            cacheTopRect = topRect
            cacheBottomRect = bottomRect
            debugLog("topRect $topRect bottomRect $bottomRect and counter $counterStepMove")
            if (counterStepMove > MOVE_ACTION_MAX_DRAW) {
                if (resultSingleCrop.visibility != View.VISIBLE) {
                    resultSingleCrop.visibility = View.VISIBLE
                }
                debugLog("counterStepMove MOVE_ACTION_MAX_DRAW")
                // Re-applies the current mode. This resets the view model and clears the
                // full-screen results, but keeps the mode itself.
                setTranslationMode(translatorViewModel.translationMode)
                if (translatorViewModel.isRegionMode()) {
                    val cropRect = RectF(0f, topRect, screenWidth.toFloat(), bottomRect)
                    val partial = resultSingleCrop
                    val logger = LoggerHolder.logger
                    logger.tag("CropViewOverlay")
                    logger.debug("start crop")
                    partial.resultView?.showTranslating()
                    val mBinding = partial.binding
                    if (mBinding.cropView.visibility != View.VISIBLE) {
                        mBinding.cropView.visibility = View.VISIBLE
                    }
                    if (mBinding.resultLayout.visibility != View.GONE) {
                        mBinding.resultLayout.visibility = View.GONE
                    }
                    if (mBinding.tvTutorial.visibility != View.GONE) {
                        mBinding.tvTutorial.visibility = View.GONE
                    }
                    val overlay = mBinding.cropView
                    val indicatorSize = DimenUtils.dpToPx(48f)
                    overlay.indicatorSize = indicatorSize
                    // Keep the indicator above the bottom limit of the screen
                    val indicatorBottom = overlay.indicatorY + indicatorSize
                    val bottomLimit = overlay.screenSize[1] - overlay.bottomInset
                    // Example: with a 2400 px screen, a 100 px inset and a 144 px indicator,
                    // indicatorY 2200 gives a bottom of 2344, which is past 2300, so indicatorY
                    // becomes 2156.
                    if (indicatorBottom > bottomLimit) {
                        overlay.indicatorY = bottomLimit - indicatorSize
                    }
                    overlay.cropRect = cropRect
                    overlay.invalidate()
                    // Here the layout moves before the capture, the opposite order to
                    // onDragFinish.
                    resultSingleCrop.updateLayoutForCrop(cropRect)
                    doCaptureCropScreen()
                }
                // Reset whether or not region mode drew a band, so the next gesture has to pass
                // the threshold again.
                counterStepMove = 0
            }
        }
    }

    /**
     * A tap on the bubble resets the view model, hides the bubble with mode 2, attaches the
     * control menu, records the tracking event and hides both result views before wiring the
     * menu's callback.
     */
    private fun handleFloatingViewOnclick() {
        translatorViewModel.reset()
        floatingViewManager?.setDisplayMode(2)
        layoutManager.addFloatingLayout(
            layoutControlQuickTranslate,
            OverlayLayoutParams.DEFAULT_PARAMS.apply { gravity = Gravity.TOP or Gravity.START }
        )
        TrackingEvents.trackQuickTranslate(
            "menu_quick_translate"
        )

        if (resultSingleCrop.visibility != View.GONE) {
            resultSingleCrop.visibility = View.GONE
        }
        if (translatedScreenLayout.visibility != View.GONE) {
            translatedScreenLayout.visibility = View.GONE
        }
        layoutControlQuickTranslate.controlQuickTranslateListener =
            QuickTranslateControlCallback(this@TranslateFloatingHolderService, 8)
    }

    /**
     * Detaches the control menu. With isShowFloating false the bubble stays in mode 2, the mode it
     * was given when the menu opened.
     */
    fun handleClickOptionControlTranslate(isShowFloating: Boolean = true) {
        layoutManager.removeFloatingLayout(layoutControlQuickTranslate)
        if (isShowFloating) {
            floatingViewManager?.setDisplayMode(1)
        }
    }

    /**
     * Tears down in this order: the home receiver, the signal manager, the menu listener, the view
     * model's coroutine scope, the capture manager, the overlay layouts, then the bubble's
     * windows. Each window is removed inside its own try, so a view that was never attached does
     * not stop the rest.
     */
    private fun handleActionOndestroy() {
        val watcher = homeButtonWatcher
        if (watcher.isRegistered) {
            try {
                watcher.context.unregisterReceiver(watcher.receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            watcher.isRegistered = false
        }
        signalManager?.unregister()
        layoutControlQuickTranslate.controlQuickTranslateListener = null

        floatingViewCoroutine.cancel()

        val captureManager = doCaptureScreenManager
        captureManager.release()
        layoutManager.removeFloatingLayout(resultSingleCrop)
        layoutManager.removeFloatingLayout(translatedScreenLayout)
        layoutManager.removeFloatingLayout(layoutControlQuickTranslate)
        layoutManager.removeFloatingLayout(layoutLimitQuickTranslate)
        floatingViewManager?.let { manager ->
            val windowManager = manager.windowManager
            try {
                windowManager.removeViewImmediate(manager.fullscreenObserverView)
            } catch (e: IllegalArgumentException) {
            }
            try {
                windowManager.removeViewImmediate(manager.trashView)
            } catch (e: IllegalArgumentException) {
            }
            for (floatingView in manager.floatingViewList) {
                try {
                    windowManager.removeViewImmediate(floatingView)
                } catch (e: IllegalArgumentException) {
                }
            }
            manager.floatingViewList.clear()
        }
        // After this, floatingViewManager is null, so later setDisplayMode calls do nothing and a
        // later ACTION_SHOW_VIEWS would build a new manager.
        floatingViewManager = null

        signalManager = null
        isServiceRunning = false
    }

    /**
     * Shows the bubble again and empties the full-screen layer. In full-screen mode, switching to
     * general mode runs the same reset and clear a second time.
     */
    override fun onCloseTranslatedFullScreen() {
        floatingViewManager?.setDisplayMode(1)
        translatorViewModel.reset()
        translatedScreenLayout.results.clear()
        translatedScreenLayout.removeAllViews()
        if (translatedScreenLayout.visibility != View.GONE) {
            translatedScreenLayout.visibility = View.GONE
        }
        if (translatorViewModel.isFullscreenMode()) {
            setTranslationMode(QuickTranslateMode.GENERAL_MODE)
        }
    }

    /**
     * Turns the quick-translate toggle preference off, sends the "background_dismissed" broadcast,
     * then stops the service and tears down the overlay.
     */
    override fun onFinishFloatingView() {
        val prefs = sharePreferenceProvider
        val editor = prefs.preferences.edit()
        editor.putBoolean("KEY_QUICK_TRANSLATE_TOGGLE", false).apply()

        sendBroadcast(Intent("background_dismissed"))
        debugLog("onFinishFloatingView")
        stopSelf()

        handleActionOndestroy()
    }

    /**
     * The coordinates are not used; the home watcher calls this with nulls. Switching to general
     * mode also resets the view model.
     */
    override fun onTouchOutSide(rawX: Float?, rawY: Float?) {
        debugLog("onTouchOutSide")
        if (resultSingleCrop.visibility != View.GONE) {
            resultSingleCrop.visibility = View.GONE
        }
        if (translatedScreenLayout.visibility != View.GONE) {
            translatedScreenLayout.visibility = View.GONE
        }
        floatingViewManager?.setDisplayMode(1)
        counterStepMove = 0
        setTranslationMode(QuickTranslateMode.GENERAL_MODE)
    }

    override fun receiveSignalEvent(signal: SignalEvent) {
        debugLog("receiveSignalEvent $signal")
        // In full-screen mode a show signal is ignored, so the bubble stays hidden while the
        // results cover the screen.
        if (signal == ShowFloatingSignal) {
            if (!translatorViewModel.isFullscreenMode()) {
                floatingViewManager?.setDisplayMode(1)
            }
        } else if (signal == HideFloatingSignal) {
            // The hide signal hides the bubble and the full-screen layer but leaves the crop panel
            // as it is; the hide-all signal uses mode 8 and also hides the crop panel. Other
            // signals change nothing.
            floatingViewManager?.setDisplayMode(2)
            if (translatedScreenLayout.visibility != View.GONE) {
                translatedScreenLayout.visibility = View.GONE
            }
        } else if (signal == HideAllSignal) {
            floatingViewManager?.setDisplayMode(8)
            if (resultSingleCrop.visibility != View.GONE) {
                resultSingleCrop.visibility = View.GONE
            }
            if (translatedScreenLayout.visibility != View.GONE) {
                translatedScreenLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Maps each view-model event to a toast, the limit dialog or a broadcast. Any event outside
     * these six throws, inside the collector in observerState.
     */
    fun handleEventFloating(event: FloatingEvent) {
        if (event == NoTextFoundEvent) {
            val msg = getString(R.string.no_text_found_to_translate)
            AndroidUiUtils.showToast(this, msg)
        } else if (event == NoInternetEvent) {
            val msg = getString(R.string.title_no_internet_connection)
            AndroidUiUtils.showToast(this, msg)
        } else if (event == QuickTranslateLimitEvent) {
            // The limit dialog is attached over the overlay, and moveAction ignores taps while it
            // is attached.
            layoutManager.addFloatingLayout(
                layoutLimitQuickTranslate,
                OverlayLayoutParams.DEFAULT_PARAMS.apply { gravity = Gravity.TOP or Gravity.START }
            )
            layoutLimitQuickTranslate.quickTranslateListener =
                QuickTranslateLimitListener(this)
        } else if (event == ReloadTimesUsageEvent) {
            sendBroadcast(Intent("subject_reload_times_usage"))
        } else if (event == TranslateRetryEvent) {
            // Retry and failure both go back to general mode before the toast, which also resets
            // the view model.
            setTranslationMode(QuickTranslateMode.GENERAL_MODE)

            val msg = getString(R.string.error_try_translate_again)
            AndroidUiUtils.showToast(this, msg)
        } else if (event == TranslateFailedEvent) {
            setTranslationMode(QuickTranslateMode.GENERAL_MODE)

            val msg = getString(R.string.err_translate_fail)
            AndroidUiUtils.showToast(this, msg)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun updateStateTranslate(uiState: UiState) {
        // The loading flag picks mode 6 or mode 7 first; the full-screen branch may then override
        // that with mode 1.
        if (uiState.isLoading) {
            floatingViewManager?.setDisplayMode(6)
        } else {
            floatingViewManager?.setDisplayMode(7)
        }

        when (translatorViewModel.translationMode) {
            QuickTranslateMode.GENERAL_MODE -> {
                translatedScreenLayout.translationMode = translatorViewModel.translationMode
                translatedScreenLayout.applyUiState(uiState)
            }

            QuickTranslateMode.FULL_SCREEN_MODE -> {
                // Example: a finished full-screen capture with no text blocks brings the bubble
                // back with mode 1, while its empty state is still passed to the layout.
                if (!uiState.isCapturing && uiState.textBlocks.isEmpty()) {
                    floatingViewManager?.setDisplayMode(1)
                }
                translatedScreenLayout.translationMode = translatorViewModel.translationMode
                translatedScreenLayout.applyUiState(uiState)
            }

            QuickTranslateMode.REGION_MODE -> {
                // Region results go to the crop panel only; the full-screen layer keeps its
                // previous mode.
                resultSingleCrop.setResultState(uiState)
            }

            else -> {
            }
        }
    }

    /**
     * Every change first resets the view model, clears the full-screen results and hides that
     * layer, so the full-screen branch below has to show it again.
     */
    fun setTranslationMode(mode: QuickTranslateMode) {
        translatorViewModel.reset()
        translatorViewModel.translationMode = mode
        translatedScreenLayout.results.clear()
        translatedScreenLayout.removeAllViews()

        if (translatedScreenLayout.visibility != View.GONE) {
            translatedScreenLayout.visibility = View.GONE
        }

        when (mode) {
            QuickTranslateMode.GENERAL_MODE -> {
                if (translatedScreenLayout.visibility != View.GONE) {
                    translatedScreenLayout.visibility = View.GONE
                }
                if (resultSingleCrop.visibility != View.GONE) {
                    resultSingleCrop.visibility = View.GONE
                }
            }

            QuickTranslateMode.FULL_SCREEN_MODE -> {
                if (translatedScreenLayout.visibility != View.VISIBLE) {
                    translatedScreenLayout.visibility = View.VISIBLE
                }
                if (resultSingleCrop.visibility != View.GONE) {
                    resultSingleCrop.visibility = View.GONE
                }
                // Full-screen mode hides the bubble and captures at once; without a capture grant
                // this opens the permission screen instead.
                floatingViewManager?.setDisplayMode(2)
                doCaptureFullScreen()
            }

            QuickTranslateMode.REGION_MODE -> {
                if (translatedScreenLayout.visibility != View.GONE) {
                    translatedScreenLayout.visibility = View.GONE
                }
                val mBinding = resultSingleCrop.binding
                if (mBinding.tvTutorial.visibility != View.VISIBLE) {
                    mBinding.tvTutorial.visibility = View.VISIBLE
                }
                if (mBinding.cropView.visibility != View.VISIBLE) {
                    mBinding.cropView.visibility = View.VISIBLE
                }

                if (mBinding.resultLayout.visibility != View.GONE) {
                    mBinding.resultLayout.visibility = View.GONE
                }
                // An empty crop rect and the visible tutorial wait for the user to draw a band.
                mBinding.cropView.cropRect = RectF(0f, 0f, 0f, 0f)
                mBinding.cropView.invalidate()

                if (resultSingleCrop.visibility != View.VISIBLE) {
                    resultSingleCrop.visibility = View.VISIBLE
                }
            }

            else -> {
                if (translatedScreenLayout.visibility != View.GONE) {
                    translatedScreenLayout.visibility = View.GONE
                }
                if (resultSingleCrop.visibility != View.GONE) {
                    resultSingleCrop.visibility = View.GONE
                }
            }
        }
    }

    private fun doCaptureFullScreen() {
        // The rect is only logged; the view model chooses the capture area itself.
        val rect = Rect(0, 0, screenWidth, screenHeight)
        if (!isCaptureScreenGranted()) {
            return
        }
        debugLog("doCaptureFullScreen, rect = $rect")
        // Full-screen mode captures and translates in one step. General mode only captures, which
        // is the capture scheduled on a long press.
        if (translatorViewModel.isFullscreenMode()) {
            translatorViewModel.triggerCaptureAndTranslateFullScreen()
        } else {
            translatorViewModel.triggerCaptureFullScreen()
        }
    }

    /**
     * x and y are only logged; the lookup uses the search icon's on-screen rect.
     */
    private fun translateTextAt(x: Int, y: Int) {
        if (!isCaptureScreenGranted()) {
            return
        }
        val cosCoordinate = iconMoveBinding.imgSearch.getCosCoordinate()
        val left = cosCoordinate.left
        val top = cosCoordinate.top
        val right = cosCoordinate.right
        val bottom = cosCoordinate.bottom

        val width = cosCoordinate.width()
        val height = cosCoordinate.height()

        debugLog(
            "translateTextAt x=$x y=$y, icon Rect = [$left, $top, $right, $bottom], width = $width, height = $height"
        )

        translatorViewModel.triggerPositionSelectedAt(cosCoordinate)
    }

    /**
     * Touches outside the full-screen results are ignored.
     */
    override fun onTranslatedScreenTouchOutside() {

    }

    private fun doCaptureCropScreen() {
        if (!isCaptureScreenGranted()) {
            return
        }

        val viewModel = translatorViewModel
        // The crop panel's on-screen rect, plus the current crop rect rounded outward: for example
        // 10.2, 20.7, 100.5, 200.1 becomes 10, 20, 101, 201.
        val cropRect = resultSingleCrop.getParentCropView().getCosCoordinate()
        val rect = Rect()
        resultSingleCrop.getCurrentCropView().roundOut(rect)
        viewModel.triggerCapture(cropRect, rect)
    }

    override fun onTranslatedTextBlockClicked(textBlock: TranslatedTextBlock) {
        // Passes the translated text first and the source text second, matching
        // startBackgroundActivity's parameter order.
        startBackgroundActivity(textBlock.translatedText, textBlock.textBlock.text)
    }

    /**
     * Four collectors in lifecycleScope, which ends when the service's lifecycle is destroyed. The
     * capture and position flows are collected with empty bodies; only stateTranslate and
     * channelEvent drive the overlay. Each channel item is cast to FloatingEvent, so an item of
     * any other type throws.
     */
    private fun observerState() {
        lifecycleScope.launch {
            this@TranslateFloatingHolderService.translatorViewModel.stateCapture.collect { }
        }

        lifecycleScope.launch {
            this@TranslateFloatingHolderService.translatorViewModel.stateTranslateAtThePosition.collect { }
        }

        lifecycleScope.launch {
            this@TranslateFloatingHolderService.translatorViewModel.stateTranslate.collect {
                updateStateTranslate(it)
            }
        }

        lifecycleScope.launch {
            this@TranslateFloatingHolderService.translatorViewModel.channelEvent.collect {
                handleEventFloating(it as FloatingEvent)
            }
        }
    }
}
