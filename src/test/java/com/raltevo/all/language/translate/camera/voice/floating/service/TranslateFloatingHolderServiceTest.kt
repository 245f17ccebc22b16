package com.raltevo.all.language.translate.camera.voice.floating.service

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import android.graphics.Matrix
import com.google.mlkit.vision.text.Text
import com.raltevo.all.language.translate.camera.voice.floating.ui.translator.TranslatorFloatViewModel
import java.io.File
import org.robolectric.shadows.ShadowToast
import standin.translate.TranslateStandInServer
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.HistoryTranslateRepository
import unnamed.HistoryUseCase
import unnamed.LayoutFloatingManager
import unnamed.TextImageProvider
import unnamed.TranslatedTextBlock

/** The quick-translate bubble: the service shows its bubble and answers its actions, signals and taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateFloatingHolderServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun startBubble(
        screenText: com.google.mlkit.vision.text.Text? = null,
        serverUrl: String = "http://127.0.0.1:9/"
    ): ServiceController<TranslateFloatingHolderService> {
        TranslateApplication.instance = app
        ShadowSettings.setCanDrawOverlays(true)
        val moshi = AppModule().provideMoshi()
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        val capture = CaptureScreenManager(app, Dispatchers.IO).apply { setProjectionIntent(Intent("consent")) }
        val retrofit = Retrofit.Builder().baseUrl(serverUrl).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        // The on-device recogniser reads screenText off any capture (none by default).
        val recogniser = object : TextImageProvider {
            override fun observeIdentifyTextCloudFirebaseBitmap(bitmap: Bitmap) = emptyFlow<Array<com.google.firebase.ml.vision.text.FirebaseVisionText.Element>>()
            override fun observeIdentifyTextBitmap(language: String, bitmap: Bitmap) = listOfNotNull(screenText).asFlow()
        }
        val history = object : HistoryTranslateRepository {
            override fun getAllHistory() = flowOf(emptyList<HistoryModel>())
            override suspend fun addHistory(model: HistoryModel) {}
            override suspend fun deleteHistory(vararg model: HistoryModel) {}
        }
        val files = object : ApiClientHolder {}
        val intent = Intent(app, TranslateFloatingHolderService::class.java)
            .setAction("ACTION_SHOW_VIEWS").putExtra("cutout_safe_area", Rect())
        val controller = Robolectric.buildService(TranslateFloatingHolderService::class.java, intent)
        // The Hilt component is not built, so the service's injected fields are set here.
        controller.get().apply {
            layoutManager = LayoutFloatingManager(this)
            doCaptureScreenManager = capture
            getTextBlocksFromBitmapUseCase = GetTextBlocksFromBitmapUseCase(recogniser, Dispatchers.IO)
            getTextBlocksFromCloudFirebaseBitmapUseCase = GetTextBlocksFromCloudFirebaseBitmapUseCase(recogniser, Dispatchers.IO)
            getTextFromBitmapUseCase = GetTextFromBitmapUseCase(recogniser, Dispatchers.IO)
            getTextFromCloudFireBaseBitmapUseCase = GetTextFromCloudFirebaseBitmapUseCase(recogniser, Dispatchers.IO)
            googleTranslateUseCase = GoogleTranslateUseCase(google)
            normalTranslateUseCase = NormalTranslateUseCase(google)
            historyUseCase = HistoryUseCase(history)
            ioDispatcher = Dispatchers.IO
            sharePreferenceProvider = prefs
            remoteConfigController = ConfigRepository(prefs, moshi)
            appSessionStateManager = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
        }
        return controller.create().startCommand(0, 1).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @After
    fun tearDown() {
        TranslateFloatingHolderService.isServiceRunning = false
    }

    private fun command(controller: ServiceController<TranslateFloatingHolderService>, action: String) {
        controller.withIntent(Intent(app, TranslateFloatingHolderService::class.java).setAction(action)).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bubbleIsShownHiddenByActionsAndSignalsAndTakenDown() {
        val controller = startBubble()
        val service = controller.get()
        val bubble = service.floatingViewManager!!.floatingViewList.single()
        assertTrue(TranslateFloatingHolderService.isServiceRunning)
        assertTrue(bubble.isAttachedToWindow)
        assertEquals(View.VISIBLE, bubble.visibility)

        command(controller, "ACTION_HIDE_QUICK_TRANSLATE_RESULT_VIEWS")
        assertEquals(View.GONE, bubble.visibility)
        command(controller, "ACTION_SHOW_QUICK_TRANSLATE_RESULT_VIEWS")
        assertEquals(View.VISIBLE, bubble.visibility)

        // The text-selection popup hides the bubble while it is up and brings it back when closed.
        broadcast("hide_instant_translate")
        assertEquals(View.GONE, bubble.visibility)
        broadcast("show_instant_translate")
        assertEquals(View.VISIBLE, bubble.visibility)

        command(controller, "ACTION_HIDE_VIEWS")
        assertFalse(TranslateFloatingHolderService.isServiceRunning)
        assertNull(service.floatingViewManager)
        assertFalse(bubble.isAttachedToWindow)
    }

    @Test
    fun tapOpensTheMenuAndRegionItemShowsTheCropPanel() {
        val service = startBubble().get()
        val bubble = service.floatingViewManager!!.floatingViewList.single()
        val time = SystemClock.uptimeMillis()
        bubble.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        // The tap hides the bubble and opens the control menu over the screen.
        assertEquals(View.GONE, bubble.visibility)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.layoutManager.windowManager.value).views
        val menu = windows.single { it?.findViewById<View>(R.id.llRegionTranslate) != null }!!

        menu.findViewById<View>(R.id.llRegionTranslate)!!.performClick()
        // The menu closes with its hide animation before the item's mode starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(menu.isAttachedToWindow)
        assertEquals(View.VISIBLE, bubble.visibility)
        assertEquals(View.VISIBLE, service.resultSingleCrop.visibility)
        assertEquals(View.VISIBLE, service.resultSingleCrop.binding.cropView.visibility)
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun dragInGeneralModeTranslatesTheTextUnderTheBubbleAndShowsIt() {
        val server = TranslateStandInServer.start(0)
        try {
            val box = Rect(0, 0, 100, 40)
            val screenText = Text("hello", listOf(Text.TextBlock("hello", box, emptyList<Any>(), "en", Matrix(), emptyList<Any>())))
            val service = startBubble(screenText, server.baseUrl()).get()
            val viewModel = (service.javaClass.getDeclaredField("translatorViewModel\$delegate")
                .apply { isAccessible = true }.get(service) as Lazy<*>).value as TranslatorFloatViewModel
            // MediaProjection can't capture a screen here: the screenshot is put where the capture
            // puts it, then the bubble's search icon is dragged over the word.
            viewModel._fullScreenBitmapCapture.value = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
            viewModel.triggerPositionSelectedAt(Rect(10, 10, 30, 30))

            val shown = { (service.translatedScreenLayout.results.singleOrNull() as TranslatedTextBlock?)?.translatedText }
            idleUntil { shown() == "hola" }
            assertEquals("hola", shown())
            assertEquals(View.VISIBLE, service.translatedScreenLayout.visibility)
            // The screenshot with the translated blocks marked is kept in the cache.
            idleUntil { File(app.cacheDir, "bitmap.png").exists() }
            assertTrue(File(app.cacheDir, "bitmap.png").exists())
        } finally {
            server.stop()
        }
    }

    @Test
    fun pressWithoutAScreenCaptureAsksToTryAgain() {
        val service = startBubble().get()
        val bubble = service.floatingViewManager!!.floatingViewList.single()
        val time = SystemClock.uptimeMillis()
        // A press held in general mode captures the screen after 500 ms; with no projection from the
        // consent, no frame comes and the capture times out after 6 s.
        bubble.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(app.getString(R.string.error_try_translate_again), ShadowToast.getTextOfLatestToast())
    }
}
