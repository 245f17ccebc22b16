/*
 * Follows the document flow end to end. It writes a PDF built from six "Hello" entries to the
 * cache dir, opens it with openPreview, and follows the NavController from the preview's Translate
 * button to IapTranslateFileFragment. The PdfBox shadows in @Config let the preview render under
 * Robolectric. Price texts fill in asynchronously, so the test polls them with AppStart.await
 * before asserting. After a purchase attempt it pumps the looper and real time together, then
 * closes the paywall and waits for the preview.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap

import android.os.Looper
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileFragment
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.openPreview
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.writePdf
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfBoxPageShadow
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfBoxRendererShadow
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The document paywall: a document over the free page limit leads from the preview to it; it shows
 * the weekly and yearly plans at their list prices, and buying one is answered unpaid, so the
 * paywall stays until it is closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfBoxRendererShadow::class, PdfBoxPageShadow::class])
class IapTranslateFileFragmentTest {
    @Test
    fun aLongDocumentLeadsToThePaywallWhichStaysUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val preview = openPreview(writePdf(File(app.cacheDir, "long.pdf"), *Array(6) { "Hello" }))
        val activity = preview.requireActivity() as MainActivity
        val nav = AppStart.navController(activity)

        preview.binding.btnTranslate.performClick()
        assertTrue("paywall shown", AppStart.await { nav.currentDestination?.id == R.id.iapTranslateFileFragment })
        val paywall = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as IapTranslateFileFragment
        // These are lambdas rather than values, so each call rereads the current option views
        // after the paywall has filled them in.
        val options = { listOf(paywall.binding.layoutOptionFirst, paywall.binding.layoutOptionSecond) }
        val prices = { options().map { it.binding.secondaryTextView.text.toString() } }
        AppStart.await { prices() == listOf("\$9.99", "\$15.99") }
        assertEquals(listOf("\$9.99", "\$15.99"), prices())
        // The first option is the weekly plan and the second the yearly one, so clicking
        // layoutOptionSecond below picks the yearly plan.
        assertEquals(listOf("sub_weekly_no_trial", "sub_yearly_no_trial"), options().map { it.productId })

        paywall.binding.layoutOptionSecond.performClick()
        paywall.binding.btnContinue.performClick()
        // Fifty rounds of 20 ms looper time plus 10 ms of real sleep advance the looper by 1 s.
        // They also give background billing work about 500 ms of wall time to answer before the
        // destination is checked.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertEquals(R.id.iapTranslateFileFragment, nav.currentDestination?.id)

        // Close must pop back to the preview that opened the paywall.
        paywall.binding.icClose.performClick()
        assertTrue("back on the preview", AppStart.await { nav.currentDestination?.id == R.id.previewFileFragment })
    }
}
