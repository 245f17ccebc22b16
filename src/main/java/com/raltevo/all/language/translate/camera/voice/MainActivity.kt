/*
 * Hosts the app's single navigation container and wires it to the splash ad, the resume-ad layer,
 * billing callbacks and incoming intents from files, shortcuts, notifications and the floating
 * translator. An intent is checked against the current destination in handleIntentAction. It is
 * then routed either back to the splash screen on a cold start or straight through
 * handleActionFromIntent on a new intent, and the latter reads the activity's stored intent rather
 * than a parameter. Each destination change outside the intro and purchase screens runs the
 * notification-permission check. Once notifications are allowed, that check schedules the
 * first-open and daily dictionary notifications through WorkManager. Deny counts kept in shared
 * preferences decide between the system permission prompt and an in-app bottom sheet.
 */
package com.raltevo.all.language.translate.camera.voice

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.billing.BillingEventUiHandler
import com.dortalor.sdk.ik_sdk.billing.BillingHub
import com.dortalor.sdk.ik_sdk.tracking.SdkEventTracker
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.databinding.ActivityMainBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.ReCheckIapStatus
import com.raltevo.all.language.translate.camera.voice.extension.showDialog
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseActivity
import com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.widget.GrantNotificationBottomSheet
import com.raltevo.all.language.translate.camera.voice.service.DictionaryDailyService
import com.raltevo.all.language.translate.camera.voice.service.LockScreenWorkManagerNotification
import com.raltevo.all.language.translate.camera.voice.service.WorkManagerNotification
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AdsSdkController
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import unnamed.MainActivityBillingListener
import unnamed.EventTracker
import unnamed.HiltInjectedActivity
import unnamed.MainEvent
import unnamed.NotificationUtils
import unnamed.RemoteConfigLoadedEvent
import unnamed.RemoteConfigSkippedEvent
import unnamed.ResumeAdsLayer
import unnamed.SplashAdShowCallback
import unnamed.LoadNextScreen
import unnamed.SplashScreenAd
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Single activity for the app, so all screen switching from outside goes through its
 * navController; the view models come from viewModels() and therefore outlive configuration
 * changes, which is what lets a flag survive recreation.
 */
@AndroidEntryPoint
class MainActivity : HiltInjectedActivity() {

    /**
     * Assigned in onCreate and reassigned by setupNavViews and handleIntentAction;
     * handleActionFromIntent checks isInitialized because it is public and may be reached before
     * onCreate has set it.
     */
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * Inflated lazily without synchronisation, which is enough because it is only touched on the
     * main thread, first in onCreate through setContentView.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }
    val viewModel: MainViewModel by viewModels()
    val splashViewModel: SplashViewModel by viewModels()

    /**
     * One splash-ad helper per activity instance, created on first use by showSplashScreenAd.
     */
    private val ikSplashAd by lazy(LazyThreadSafetyMode.NONE) { SplashScreenAd() }

    /**
     * Purchase-success callback handed to BillingHub through addBillingListener. It logs one
     * analytics event with four parameters named by the companion constants, and stores the
     * success time as a Firebase user property.
     */
    val billingListener =
        MainActivityBillingListener(this) { productId, source, owner ->

            val kidErrorNotifyPurchase = try {
                (TranslateApplication.getRemoteConfig()["kid_error_notify_purchase"] as? IKRemoteConfigValue)?.getString()
            } catch (e: Throwable) {
                // A missing key, a wrong type or a throwing remote-config lookup all end here, so
                // the event is still logged with a null value for this parameter.
                null
            }

            // With a null owner the template still yields a string, "**:null.class", so the owner
            // parameter is never null.
            val owner1 = "**:${owner?.java?.simpleName}.class"

            val map = mapOf(
                PARAM_1 to source,
                PARAM_2 to productId,
                PARAM_3 to kidErrorNotifyPurchase,
                PARAM_4 to owner1
            )

            // The map is spread into vararg pairs, so the parameter order follows the mapOf order
            // above.
            AnalyticsLogger.logEventWithFlag("iap_purchase_success_new", true, *map.toList().toTypedArray())
            val currentTime = System.currentTimeMillis()
            // Stored as epoch milliseconds in decimal text, e.g. "1700000000000", because user
            // properties take strings only.
            FirebaseAnalytics.getInstance(this).setUserProperty("iap_purchase_success_time", currentTime.toString())

            // Three logging fields in Constant are all set to the same Event.sign value after
            // every successful purchase.
            Constant.keyFirebaseLog = Event.sign
            Constant.appflyerLog = Event.sign
            Constant.applovinLog = Event.sign
        }

    /**
     * Registered as a field initializer, which runs during construction. The Activity Result API
     * only accepts registration before the activity is started, and launching it later from
     * handlePermissionNotify would fail otherwise.
     */
    private val launcherRequestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // On a grant, notifications can be scheduled at once, so the same scheduling path as
            // the already-enabled case runs.
            EventTracker.logPermissionState("grant_permission")
            // show first open or dictionary
            showNotiFirstOrDictionary()
        } else {
            // A denial raises two counters. checkAndShowNotificationDialog reads them to stop
            // asking after two tries in one session and to switch to the bottom sheet after two
            // denials in total.
            val countDenyInOneSession = viewModel.getCountShowDialogGrantNotificationPermissionThisSession()
            // update count this session
            val editor = sharePreferenceProvider.sharedPreferences.edit()
            editor.putLong(
                "PREF_SAVE_NOTI_PERMISSION_DENY_THIS_SESSION",
                countDenyInOneSession + 1
            )
            editor.apply()
            // update count all time
            val countDeny = sharePreferenceProvider.sharedPreferences
                .getLong("PREF_SAVE_NOTI_PERMISSION_DENY_ALL_TIME", 0L)
            // The all-time counter is read fresh and written as read value plus one. For example,
            // a stored 1 becomes 2, which makes later checks use showDialogGrantPermission instead
            // of the system prompt.
            val editorAllTime = sharePreferenceProvider.sharedPreferences.edit()
            editorAllTime.putLong("PREF_SAVE_NOTI_PERMISSION_DENY_ALL_TIME", countDeny + 1)
            editorAllTime.apply()
            // Denial always ends with a short toast, whichever counter values were written.
            Toast.makeText(this, R.string.permission_are_denied, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces any handler already set on the shared billing manager, so the most recently created
     * MainActivity is the one whose listener receives purchase events.
     */
    fun addBillingListener() {
        BillingHub.billingManager.billingEventUiHandler = BillingEventUiHandler(billingListener)
    }

    /**
     * Publishes three launcher shortcuts that reopen this activity with a destination key. The
     * getSystemService cast is nullable, so when no ShortcutManager is returned the count is 0 and
     * the final assignment does nothing.
     */
    fun initShortCut() {
        val shortcutManager = getSystemService(SHORTCUT_SERVICE) as? ShortcutManager
        // Counts the dynamic shortcuts already registered; assigning dynamicShortcuts below
        // replaces the whole set rather than adding to it.
        val numberDynamicShortCut = shortcutManager?.dynamicShortcuts?.size ?: 0
        // With up to three existing shortcuts the list is rewritten with the same three ids. Above
        // three the existing set is left untouched.
        if (numberDynamicShortCut <= 3) {

            // Each key here must match a branch in handleActionFromIntent;
            // "CameraPreviewFragment", "ConversationFragment" and "short_cut_dictionary" are all
            // handled there.
            val intentCamera = intentShortCut("CameraPreviewFragment")
            val shortcut1 = ShortcutInfo.Builder(applicationContext, "ID1")
                .setShortLabel("Camera")
                .setIcon(Icon.createWithResource(applicationContext, R.drawable.ic_main_camera))
                .setIntent(intentCamera)
                .build()

            val intentConversation = intentShortCut("ConversationFragment")
            val shortcut2 = ShortcutInfo.Builder(applicationContext, "ID2")
                .setShortLabel("Conversation")
                .setIcon(Icon.createWithResource(applicationContext, R.drawable.ic_chat_2))
                .setIntent(intentConversation)
                .build()

            val intentDictionary = intentShortCut("short_cut_dictionary")
            val shortcut3 = ShortcutInfo.Builder(applicationContext, "ID3")
                .setShortLabel("Dictionary")
                .setIcon(Icon.createWithResource(applicationContext, R.drawable.ic_main_dictionary))
                .setIntent(intentDictionary)
                .build()

            // Đăng ký Shortcuts
            shortcutManager?.dynamicShortcuts = listOf(shortcut1, shortcut2, shortcut3)
        }
    }

    /**
     * Builds the launch intent for a shortcut. It carries ACTION_VIEW but no data URI, so
     * handleIntentAction does not mistake it for an opened file and keeps the given key.
     */
    fun intentShortCut(action: String) =
        Intent(this, MainActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK starts a fresh task, so tapping a shortcut always gives a
            // cold start of this activity and the savedInstanceState == null path in onCreate.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this.action = Intent.ACTION_VIEW
            // handleActionFromIntent reads this flag as isOpenFromShortCut; it defaults to false
            // for any other intent.
            this.putExtra("ACTION_EXTRA_KEY", action)
            this.putExtra("ACTION_SHORT_CUT", true)
        }

    /**
     * Order matters: the splash screen is installed before super.onCreate, the navController is
     * read after setContentView, and the intent is routed only once the resume-ad layer is set up
     * and the splash ad has been requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash-screen library requires this call before super.onCreate, or its theme switch
        // does not take effect.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The container must hold a NavHostFragment; if the layout held something else, the !!
        // would throw here on every launch.
        navController =
            (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment?)!!.navController

        // setup ads layer
        setupResumeAdsLayer()

        // show ad
        if (savedInstanceState == null) {
            // Only a fresh launch always shows the splash ad; a recreated activity shows it only
            // when the view-model flag asks for it.
            showSplashScreenAd()
            // A cold start hands its intent on as onNewIntent does: an opened file or a shortcut
            // goes back to the splash with its key, which the splash then hands on.
            handleIntentAction(intent, false)
        } else {
            Timber.tag("MainActivity").d("onCreate: savedInstanceState != null, LoadNextScreen")
            // The flag lives in the view model and so survives the configuration change;
            // setShowOpenAdWhenConfigurationChange is how other code sets it.
            if (viewModel.isShowOpenAdWhenConfigurationChange) {
                showSplashScreenAd()
            }
        }

        // Runs on every create, including recreations, so flow collection starts again each time
        // the activity is rebuilt.
        observerData()
        // Re-registers after recreation so the billing handler points at this live instance rather
        // than a destroyed one.
        addBillingListener()
        // cancel work
        cancelFileTranslateIfAvailable()

        // ask for the notification permission outside the intro screens
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val id = destination.id
            // Any destination outside this list triggers the check, and so does every later move
            // between such destinations. The check therefore runs many times per session, which
            // the session deny counter and the UPDATE policy of the scheduled work both allow for.
            if (id != R.id.splashFragment &&
                id != R.id.appLanguageFragment &&
                id != R.id.languageFragment &&
                id != R.id.onBoardingFragment &&
                id != R.id.onboardingFragmentV2 &&
                id != R.id.reviewFragment &&
                id != R.id.selectFeatureFragment &&
                id != R.id.newOnboardingParentFragment &&
                id != R.id.USUserIAPSub2Fragment &&
                id != R.id.USUserIAPSubFragment &&
                id != R.id.subNewOnboarding1Fragment &&
                id != R.id.iap3Fragment
            ) {
                checkAndShowNotificationDialog()
            }
        }
    }

    /**
     * Both remote-config outcomes lead to the same result, telling the splash view model to move
     * on, so a failed config load does not hold the user on the splash screen.
     */
    fun handleEvent(event: MainEvent) {
        when (event) {
            is RemoteConfigLoadedEvent -> {
                splashViewModel.sendEvent(LoadNextScreen)
            }

            is RemoteConfigSkippedEvent -> {
                splashViewModel.sendEvent(LoadNextScreen)
            }
        }
    }

    /**
     * Forwards each event from the main view model's event flow to handleEvent while the
     * collection started by launchAndRepeatStarted is running.
     */
    fun loadRemoteConfigFirstSS() {
        launchAndRepeatStarted {
            viewModel.eventFlow.collect {
                handleEvent(it)
            }
        }
    }

    /**
     * Launched in the lifecycle's coroutine scope, so the request is cancelled with the activity
     * and cannot outlive it.
     */
    private fun showSplashScreenAd() {
        // load và show ad
        lifecycle.coroutineScope.launch {
            Timber.tag("MainActivity").d("showSplashScreenAd")
            // Passes the placement "start", 0L as its numeric argument, and a callback bound to
            // this activity.
            ikSplashAd.showSplashAd(
                this@MainActivity,
                "start",
                0L,
                SplashAdShowCallback(this@MainActivity)
            )
        }
    }

    /**
     * Re-inflates the navigation graph with the given start destination and sets it on the
     * controller. Callers use this to make the home screen the root before navigating elsewhere.
     */
    private fun setupNavViews(startDestination: Int) {
        navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment?)!!
        navController = navHostFragment.navController

        navController.run {
            val graph = navInflater.inflate(R.navigation.nav_home_app)
            // The start destination is changed on the freshly inflated graph before setGraph, so
            // the XML default start is never the one used.
            graph.setStartDestination(startDestination)
            setGraph(graph, null)
        }
    }

    /**
     * Passes the fixed alias component name and the flag to setAliasState, turning the external
     * view alias on or off as the view model reports.
     */
    fun handleActionViewExternalEnable(isEnable: Boolean) {
        setAliasState(ACTION_VIEW_EXTERNAL_ALIAS_NAME, isEnable)
    }

    /**
     * Collects two view-model flows side by side: the unlock-feature status and whether the
     * external view alias should be enabled.
     */
    private fun observerData() {
        launchAndRepeatStarted({
            viewModel.stateUnlockFeature.collect {
                handleStateUnlockFeature(it)
            }
        }, {
            viewModel.actionViewExternalEnable.collect { enable ->
                handleActionViewExternalEnable(enable)
            }
        })
    }

    /**
     * Only a FAIL status acts. The floating service gets the hide action only when it is already
     * running, so a failed check never starts the service.
     */
    fun handleStateUnlockFeature(state: ReCheckIapStatus) {
        if (state == ReCheckIapStatus.FAIL) {
            if (TranslateFloatingHolderService.isServiceRunning)
                TranslateFloatingHolderService.sendAction(
                    this,
                    "ACTION_HIDE_VIEWS"
                )
        }
    }

    /**
     * Creates a ResumeAdsLayer for this activity and hands it to AdsSdkController during onCreate,
     * before any ad is shown.
     */
    private fun setupResumeAdsLayer() {
        val layerAd = ResumeAdsLayer(this)
        AdsSdkController.setupResumeAdsLayer(this, layerAd)
    }

    // handle intent
    private fun handleIntentAction(myIntent: Intent?, isOnNewIntent: Boolean) {
        // Read again here so the method works on the current controller even if setupNavViews has
        // replaced the graph since onCreate.
        navController =
            (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment?)!!.navController
        myIntent?.let { it ->

            val currentDesNameBeforeImportFile = navController.currentDestination?.label
            val currentDesIdBeforeImportFile = navController.currentDestination?.id

            // True only for a view intent with a data URI, such as a file opened from another app.
            // Shortcut intents also use ACTION_VIEW but carry no data, so they stay false.
            val checkAction =
                (it.action == Intent.ACTION_VIEW && it.data != null) // from where open file sys (txt, pdf)

            if (checkAction) {
                // change action extra key
                it.putExtra("ACTION_EXTRA_KEY", "PreviewResultFileFragment")
            }

            // The key is read from the same intent object after the possible rewrite above, so an
            // opened file always continues as "PreviewResultFileFragment".
            it.extras?.getString("ACTION_EXTRA_KEY")?.let { key ->

                val data: TranslateFloatingExpandModel? = it.extras?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelable(
                            "ACTION_EXPAND_FLOATING_KEY",
                            TranslateFloatingExpandModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelable("ACTION_EXPAND_FLOATING_KEY") as? TranslateFloatingExpandModel
                    }
                }

                // only handle when the key differs from the current destination
                if (key != currentDesNameBeforeImportFile || data != null || checkAction) {

                    // With no current destination nothing happens, so an intent that arrives
                    // before the graph has a destination is dropped.
                    currentDesIdBeforeImportFile?.let { currentId ->
                        setupNavViews(viewModel.idHomeScreen())

                        // Options exist only when the user was neither on home nor on splash. They
                        // pop the old screen inclusively, skip the enter and exit animations, and
                        // slide on pop. For example, coming from the conversation screen pops it,
                        // while coming from home gives null options.
                        val optionsNotVersion = if (currentId != viewModel.idHomeScreen() &&
                            currentId != R.id.splashFragment
                        ) {
                            NavOptions.Builder()
                                .setPopUpTo(currentId, true, false)
                                .setEnterAnim(-1)
                                .setExitAnim(-1)
                                .setPopEnterAnim(R.anim.slide_in_left)
                                .setPopExitAnim(R.anim.slide_out_right)
                                .setLaunchSingleTop(false)
                                .setRestoreState(false)
                            .build()
                        } else {
                            null
                        }

                        // On a cold start the action is not carried out here. Navigation goes to
                        // the splash screen and the method returns, leaving the key on the
                        // activity's intent for later handling.
                        if (!isOnNewIntent) {
                            // back to SplashFragment
                            navController.navigate(
                                R.id.splashFragment, bundleOf(), optionsNotVersion
                            )
                            return
                        }
                        // On a new intent the action runs now, with the options computed above;
                        // handleActionFromIntent reads the intent that onNewIntent has just stored
                        // with setIntent.
                        handleActionFromIntent(isOnNewIntent, optionsNotVersion)
                    }
                }
            }
        }
    }

    /**
     * Reads its key and extras from the activity's current intent, not from a parameter, so
     * callers must have stored the intended intent first. It then navigates to the screen for that
     * key, and an unknown key only logs a default notification event.
     */
    fun handleActionFromIntent(newIntent: Boolean, optionsDefault: NavOptions? = null) {
        intent.extras?.getString("ACTION_EXTRA_KEY")?.let { key ->
            val isOpenFromShortCut = intent.extras?.getBoolean("ACTION_SHORT_CUT") ?: false
            // Both flags default to false when absent, so an intent from an unknown source is
            // treated as neither a shortcut nor a notification.
            val isFromNoti = intent.extras?.getBoolean("ACTION_FROM_NOTIFY") ?: false

            val data: TranslateFloatingExpandModel? = intent.extras?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable(
                        "ACTION_EXPAND_FLOATING_KEY",
                        TranslateFloatingExpandModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelable("ACTION_EXPAND_FLOATING_KEY") as? TranslateFloatingExpandModel
                }
            }
            // Absent floating source falls back to "quick_translate_popup", and this value is only
            // passed on when floating data is present.
            val fromFloating =
                intent.extras?.getString("ACTION_FROM_FLOATING_KEY")
                    ?: "quick_translate_popup"

            // Both guards return silently, so a call before the controller or its first
            // destination exists performs no navigation and logs nothing.
            if (!::navController.isInitialized) return
            val currentId = navController.currentDestination?.id ?: return

            // Passing false builds options that pop the current destination inclusively. Passing
            // true reuses the caller's options, which may be null when the user was on home or
            // splash.
            val options = if (!newIntent) {
                NavOptions.Builder()
                    .setPopUpTo(currentId, true, false)
                    .setEnterAnim(-1)
                    .setExitAnim(-1)
                    .setPopEnterAnim(R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_out_right)
                    .setLaunchSingleTop(false)
                    .setRestoreState(false)
                .build()
            } else {
                optionsDefault
            }
            // Each key must match the strings put in ACTION_EXTRA_KEY by shortcuts, notifications,
            // the floating view and handleIntentAction; an unmatched key falls to the else branch.
            when (key) {
                "short_cut_dictionary" -> {
                    navController.navigate(
                        R.id.dictionaryFm, bundleOf(), options
                    )
                }

                "TranslatorFragment" -> {
                    if (!isOpenFromShortCut && (data != null || !isFromNoti) && data != null) {
                        data.needToTranslate
                    }

                    // With floating data the translator gets the expand action, the data and its
                    // source. Without data it gets only the notice flag, e.g. a plain notification
                    // tap opens it with ACTION_SCREEN_NOTICE = true.
                    navController.navigate(
                        R.id.translatorFragment, if (data != null) {
                            bundleOf(
                                "ACTION_SCREEN" to "ACTION_MAIN_EXPAND_FLOATING",
                                "DATA_SCREEN" to data,
                                "ACTION_FROM_FLOATING_KEY" to fromFloating
                            )
                        } else {
                            bundleOf(
                                "ACTION_SCREEN_NOTICE" to true
                            )
                        }, options
                    )
                }

                "KEY_QUICK_TRANSLATE" -> {
                    // Quick translate is opened through a nested graph action, always with
                    // ACTION_REMOVE_DOCUMENT set to true.
                    navController.navigate(
                        R.id.action_to_quick_translate_graph, bundleOf(
                            "ACTION_REMOVE_DOCUMENT" to true
                        ), options
                    )
                }

                "PreviewResultFileFragment" -> {
                    // Uses the intent's data URI; without one this branch does nothing, not even
                    // the external-file mark.
                    val uri = intent.data
                    if (uri != null) {
                        EventTracker.setOpenFromExternalFile(true)
                        // Navigation to the viewer happens only inside the callback, once the view
                        // model has turned the URI into a file model, and it passes the model's
                        // URI rather than the raw intent URI.
                        viewModel.handleIntentUri(uri) { model: DetailFileModel ->
                            navController.navigate(
                                R.id.pdfViewerFragment,
                                bundleOf(
                                    "file_uri_args" to model.uri,
                                    "is_open_from_external_args" to true
                                ),
                                options
                            )
                        }
                    }
                }

                "CameraPreviewFragment" -> {
                    if (isFromNoti) {
                        // log noti text update
                        AnalyticsLogger.logEvent(
                            "ft_translate_ocr",
                            "action_type" to "start",
                            "from" to "noti"
                        )
                    }

                    // Here the notice flag is set when data is absent; when floating data is
                    // present an empty bundle is passed and the data itself is not forwarded.
                    navController.navigate(
                        R.id.action_to_ocr_graph, if (data == null) {
                            bundleOf(
                                "ACTION_SCREEN_NOTICE" to true
                            )
                        } else {
                            bundleOf()
                        },
                        options
                    )
                }

                "ConversationFragment" -> {
                    if (isFromNoti) {
                        // log noti text update
                        AnalyticsLogger.logEvent(
                            "ft_conversation",
                            "action_type" to "start",
                            "from" to "noti"
                        )
                    }

                    // Same rule as the camera branch: no data means the notice flag, data means an
                    // empty bundle with the data dropped.
                    navController.navigate(
                        R.id.conversationFragment, if (data == null) {
                            bundleOf(
                                "ACTION_SCREEN_NOTICE" to true
                            )
                        } else {
                            bundleOf()
                        },
                        options
                    )
                }

                "key_is_daily_new", "key_is_daily", "key_is_lock_screen" -> {
                    // log noti
                    val noti = intent.extras?.getString("extra_notification_message")

                    // All three notification keys clear the same fixed run of notification ids,
                    // 100215 through 100236, whichever of them was tapped.
                    NotificationUtils.cancelNotification(this, 100215)
                    NotificationUtils.cancelNotification(this, 100216)
                    NotificationUtils.cancelNotification(this, 100217)
                    NotificationUtils.cancelNotification(this, 100218)
                    NotificationUtils.cancelNotification(this, 100219)
                    NotificationUtils.cancelNotification(this, 100220)
                    NotificationUtils.cancelNotification(this, 100221)
                    NotificationUtils.cancelNotification(this, 100222)
                    NotificationUtils.cancelNotification(this, 100223)
                    NotificationUtils.cancelNotification(this, 100224)
                    NotificationUtils.cancelNotification(this, 100225)
                    NotificationUtils.cancelNotification(this, 100226)
                    NotificationUtils.cancelNotification(this, 100227)
                    NotificationUtils.cancelNotification(this, 100228)
                    NotificationUtils.cancelNotification(this, 100229)
                    NotificationUtils.cancelNotification(this, 100230)
                    NotificationUtils.cancelNotification(this, 100231)
                    NotificationUtils.cancelNotification(this, 100232)
                    NotificationUtils.cancelNotification(this, 100233)
                    NotificationUtils.cancelNotification(this, 100234)
                    NotificationUtils.cancelNotification(this, 100235)
                    NotificationUtils.cancelNotification(this, 100236)

                    // The click is logged only when the intent carries a message extra.
                    noti?.let { msg ->
                        EventTracker.logEventWithValue("noti_click", msg)
                    }

                    // All three keys land on the home screen the view model names, with the
                    // options chosen above.
                    navController.navigate(
                        viewModel.idHomeScreen(), bundleOf(), options
                    )
                }

                else -> {
                    // Unknown keys are tracked with fixed parameters through both the SDK tracker
                    // and EventTracker, and no navigation happens.
                    val builder = ParametersBuilder()
                    builder.param("action_type", "action")
                    builder.param("action_name", "click")
                    builder.param("noti_type", "default")
                    val events = builder.bundle
                    SdkEventTracker.trackEvent("notification".trim(), events)
                    EventTracker.logBundleEvent(
                        events, "notification"
                    )
                }
            }
        }
    }

    /**
     * setIntent must come before routing, because handleActionFromIntent reads the activity's
     * intent and not the one passed here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        handleIntentAction(intent, true)
    }

    /**
     * Runs on every resume, including returns from other apps.
     */
    override fun onResume() {
        super.onResume()
        val addAdsOnResume = viewModel.addAdsOnResume.value
        // Registers this activity for resume ads only while the view model's addAdsOnResume state
        // is false.
        if (!addAdsOnResume) {
            AdsSdkController.addActivityEnableShowResumeAd(MainActivity::class.java)
        }
        // Called on every resume, after the resume-ad registration.
        viewModel.saveConfigAds()
    }

    /**
     * Sets the view-model flag that onCreate reads after recreation to decide whether the splash
     * ad is shown again.
     */
    fun setShowOpenAdWhenConfigurationChange(value: Boolean) {
        viewModel.isShowOpenAdWhenConfigurationChange = value
    }

    /**
     * Multi-touch events that reach the activity are reported as unhandled without calling the
     * superclass; single-pointer events get the default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (event.pointerCount > 1) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Schedules a one-time notification for first use. It is marked as shown before enqueuing, so
     * showNotiFirstOrDictionary will not schedule it again even if this method later throws.
     */
    private fun showFirstOpenAppNotification() {
        val enableNotifyFirstOpenApp = try {
            (TranslateApplication.getRemoteConfig()["config_enable_noti_firstopen"] as IKRemoteConfigValue?)?.getBoolean()
        } catch (e: Throwable) {
            null
        }
        // Only an explicit false turns it off; a missing key or a failed lookup gives null, which
        // lets the notification go ahead.
        if (enableNotifyFirstOpenApp == false) {
            return
        }
        // The flag is written before scheduling, so from now on showNotiFirstOrDictionary skips
        // this method.
        val editor = sharePreferenceProvider.sharedPreferences.edit()
        editor.putBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", true)
        editor.apply()
        val map = HashMap<String, Any?>()
        map["key_is_daily"] = false
        map["key_notify_title"] = getString(R.string.txt_msg_title_noti_1)
        map["key_notify_msg"] = getString(R.string.txt_msg_des_noti_1)
        // Input data carries the daily flag set to false and the title and message strings
        // resolved now, in the current locale.
        val music = Data.Builder().putAll(map).build()
        val builder = OneTimeWorkRequest.Builder(WorkManagerNotification::class.java)
        builder.setInputData(music)
        val musicWorkRequest = builder.build()

        // A null WorkManager instance makes the elvis branch throw the IllegalStateException
        // below, so an uninitialised WorkManager crashes this call rather than skipping it.
        val d = WorkManagerImpl.getInstance()

        d?.enqueue(musicWorkRequest) ?: throw IllegalStateException(
            "WorkManager is not initialized properly.  The most " + "likely cause is that you disabled WorkManagerInitializer in your manifest but " + "forgot to call WorkManager#initialize in your Application#onCreate or a " + "ContentProvider.")
    }

    /**
     * Reads the interval in hours from remote config, defaulting to 24 when the key is missing or
     * the lookup throws. It then schedules either the AI dictionary work or the lock-screen work,
     * depending on the view-model config.
     */
    private fun showDictionaryNotification() {
        val timeShowNotify = try {
            (TranslateApplication.getRemoteConfig()["config_wordofday_time"] as IKRemoteConfigValue?)?.getLong() ?: 24L
        } catch (e: Throwable) {
            24L
        }

        // The view-model config picks the worker; both kinds use the same hour value for period
        // and first delay.
        if (viewModel.configNotifyDictionary.enableAiDictionary) {
            showAiDictionaryNotification(timeShowNotify)
        } else {
            // Repeat period and initial delay are the same value, e.g. a config of 12 gives a
            // first run about 12 hours after scheduling and then about every 12 hours.
            val musicWorkRequest = PeriodicWorkRequest.Builder(
                LockScreenWorkManagerNotification::class.java, timeShowNotify,
                TimeUnit.HOURS
            ).setInitialDelay(
                timeShowNotify,
                TimeUnit.HOURS
            ).build()

            val d = WorkManagerImpl.getInstance()

            // This uses the same unique name as the AI dictionary work, so the two kinds replace
            // each other. UPDATE keeps the existing schedule, so the many destination changes that
            // run this path do not restart the initial delay.
            d?.enqueueUniquePeriodicWork(
                "TASK_WORK_MANAGER_DICTIONARY_ID",
                ExistingPeriodicWorkPolicy.UPDATE, musicWorkRequest
            ) ?: throw IllegalStateException(
                "WorkManager is not initialized properly.  The most " + "likely cause is that you disabled WorkManagerInitializer in your manifest but " + "forgot to call WorkManager#initialize in your Application#onCreate or a " + "ContentProvider.")
        }
    }

    /**
     * Cancels any unique work named "FileTranslationWorker" on every create, including
     * recreations; cancelling a name with no work is a no-op in WorkManager.
     */
    private fun cancelFileTranslateIfAvailable() {
        WorkManagerImpl.getInstance(this).cancelUniqueWork("FileTranslationWorker")
    }

    /**
     * Schedules the AI dictionary worker with the language-source setting as input, using the
     * caller's interval for both the period and the first delay.
     */
    private fun showAiDictionaryNotification(timeShowNotify: Long) {
        val map = HashMap<String, Any?>()
        // The value is captured when the request is built; a later config change reaches the
        // worker only if this runs again and UPDATE replaces the request.
        map["key_dictionary_language_from"] = viewModel.configNotifyDictionary.enableLanguageSource
        val music = Data.Builder().putAll(map).build()
        val builder = PeriodicWorkRequest.Builder(
            DictionaryDailyService::class.java, timeShowNotify, TimeUnit.HOURS
        )
        builder.setInputData(music)
        val musicWorkRequest = builder.setInitialDelay(
            timeShowNotify,
            TimeUnit.HOURS
        ).build()

        // update new config
        val d = WorkManagerImpl.getInstance()

        // This shares its unique name with the non-AI dictionary work, so whichever is enqueued
        // last is the one that stays scheduled. UPDATE keeps the existing schedule, so the
        // destination changes that run this path do not restart the initial delay.
        d?.enqueueUniquePeriodicWork(
            "TASK_WORK_MANAGER_DICTIONARY_ID",
            ExistingPeriodicWorkPolicy.UPDATE, musicWorkRequest
        ) ?: throw IllegalStateException(
            "WorkManager is not initialized properly.  The most " + "likely cause is that you disabled WorkManagerInitializer in your manifest but " + "forgot to call WorkManager#initialize in your Application#onCreate or a " + "ContentProvider.")
    }

    /**
     * Decides, on each qualifying destination change, whether to schedule notifications, show the
     * system prompt, show the bottom sheet, or do nothing.
     */
    private fun checkAndShowNotificationDialog() {
        // Below API 33 notifications are treated as enabled without checking, so scheduling always
        // proceeds on those versions.
        val isNotiOn1 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
            } else {
                true
            }
        // With notifications on, only scheduling happens and the deny counters are left as they
        // are.
        if (isNotiOn1) {
            showNotiFirstOrDictionary()
        } else {

            // get count user deny permission in this session and all times
            val countDeny = sharePreferenceProvider.sharedPreferences
                .getLong("PREF_SAVE_NOTI_PERMISSION_DENY_ALL_TIME", 0L)
            val countDenyInOneSession = viewModel.getCountShowDialogGrantNotificationPermissionThisSession()
            // After two asks in one session nothing more is shown. For example, a session count of
            // 2 returns here on every later destination change.
            if (countDenyInOneSession >= 2) return

            // user deny < 2 times
            if (countDeny < 2) {
                // With fewer than two denials in total the system prompt is tried; with two or
                // more, the bottom sheet is shown instead.
                handlePermissionNotify()
            } else { // if this user click deny at least 2 times
                // get has user grant permission from ui
                val hasUserGranted = sharePreferenceProvider.sharedPreferences.getBoolean(
                    "PREF_HAS_GRANT_NOTIFICATION_PERMISSION",
                    false
                )
                if (hasUserGranted) {
                    showDialogGrantPermission(countDenyInOneSession)
                } else {
                    showDialogGrantPermission(countDenyInOneSession)
                }
            }
        }
    }

    /**
     * The first-open notification is considered only in the first session and only once, while
     * dictionary scheduling runs on every call.
     */
    private fun showNotiFirstOrDictionary() {
        val totalSession = sharePreferenceProvider.sharedPreferences.getInt("KEY_SESSION_APP", 0)
        val isShowed = sharePreferenceProvider.sharedPreferences
            .getBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", false)
        // For example, a stored session count of 0 or 1 with the flag unset schedules it; a count
        // of 2 never does.
        if (totalSession <= 1 && !isShowed) {
            showFirstOpenAppNotification()
        }
        // Runs on every call; the UPDATE policy keeps repeated calls from restarting the schedule.
        showDictionaryNotification()
    }

    /**
     * Shows the bottom sheet and raises the session counter from the passed value, so at most two
     * sheets appear in one session.
     */
    private fun showDialogGrantPermission(countDenyInOneSession: Long) {
        GrantNotificationBottomSheet().showDialog(supportFragmentManager, "GrantNotificationBottomSheet")
        val editor = sharePreferenceProvider.sharedPreferences.edit()
        editor.putLong(
            "PREF_SAVE_NOTI_PERMISSION_DENY_THIS_SESSION",
            countDenyInOneSession + 1
        )
        editor.apply()
    }

    /**
     * Requests the notification permission only when no notification with id 100213 is active. If
     * the permission is already granted and no such notification is active, it goes straight to
     * scheduling.
     */
    private fun handlePermissionNotify() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // activeNotifications lists only this app's notifications, so the match is against the
        // app's own id 100213.
        val isHasNotify =
            notificationManager.activeNotifications.any { it.id == 100213 }

        // A grant with that notification showing falls to the else branch, and the inner check
        // there then does nothing.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED && !isHasNotify
        ) {
            EventTracker.logPermissionState("check_permission")
            showNotiFirstOrDictionary()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // if api >= 33
            if (!isHasNotify) {
                EventTracker.logEvent("permission") {
                    param("action_name", "request_notification")
                }
                launcherRequestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Constant names shared by the billing listener and the alias toggle.
     */
    companion object {
        // Parameter names of the purchase-success event.
        const val PARAM_1 = "source"
        const val PARAM_2 = "product_id"
        const val PARAM_3 = "kid_error_notify_purchase"
        const val PARAM_4 = "owner"

        /**
         * Full component name of the alias switched by handleActionViewExternalEnable; it must
         * match the alias declared for this package.
         */
        const val ACTION_VIEW_EXTERNAL_ALIAS_NAME =
            "com.raltevo.all.language.translate.camera.voice.ActionViewExternalAlias"
    }
}
