/*
 * Inflates the full-screen native template as an IkmWALF, wires its views by id and prepares it
 * through IkmWidgetAdLayout, then checks three bindings. Two text watchers copy a button's text
 * into the template's two CTA views. MediaImageAdjuster applies the template's adjust-bounds
 * setting to the first image added to the media view only. The square builder carries that setting
 * onto the image of the ad view it builds.
 */
package com.dortalor.sdk.ik_sdk.nativead

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.raltevo.all.language.translate.camera.voice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The full-screen native template as the ad screens bind it: the call-to-action text that a
 * network writes into its own button reaches the template's CTA view, and the media view's image
 * takes the template's adjust-bounds setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NativeTemplateBindingTest {

    /**
     * Builds a fresh template for each test, so no watcher or listener carries over between tests.
     */
    private fun inflateTemplate(): IkmWALF {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val walf = LayoutInflater.from(context).inflate(R.layout.layout_native_full, null, false) as IkmWALF
        walf.callToActionView = walf.findViewById(R.id.custom_call_to_action)
        walf.callToActionViewPor2 = walf.findViewById(R.id.custom_call_to_actionPor2)
        walf.mediaView = walf.findViewById(R.id.custom_media)
        walf.containerNor = walf.findViewById(R.id.custom_containerAds)
        walf.containerPor = walf.findViewById(R.id.custom_containerAdsPor)
        walf.containerSquare = walf.findViewById(R.id.custom_containerAdsSquare)
        IkmWidgetAdLayout.prepareLayout(walf)
        return walf
    }

    @Test
    fun networkButtonTextReachesTemplateCtaViews() {
        val walf = inflateTemplate()
        val hiddenButton = Button(walf.context)
        // Both watchers listen to the same button, so one text change must reach both CTA views.
        hiddenButton.addTextChangedListener(CallToActionTextWatcher(walf))
        hiddenButton.addTextChangedListener(SecondaryCtaTextWatcher(walf))

        // Setting text fires TextWatchers synchronously, so the CTA views can be checked straight
        // away.
        hiddenButton.text = "Install"

        assertEquals("Install", walf.callToActionView!!.text.toString())
        assertEquals("Install", walf.callToActionViewPor2!!.text.toString())
    }

    @Test
    fun mediaImageTakesAdjustBoundsOnceThenStopsListening() {
        val walf = inflateTemplate()
        val media: IkmWidgetMediaView = walf.mediaView!!
        // The network's media view is read first and compared at the end, to show that the
        // adjuster leaves it in place.
        val networkView = media.getNetworkMediaView(AdNetwork.AD_MAX)
        // true is the adjust-bounds value to apply to the added image.
        media.setOnHierarchyChangeListener(MediaImageAdjuster(media, true))

        val first = ImageView(walf.context)
        media.addView(first)
        val second = ImageView(walf.context)
        media.addView(second)

        assertTrue(first.adjustViewBounds)
        // The second image keeps ImageView's default of false, because the adjuster stopped
        // listening after the first.
        assertEquals(false, second.adjustViewBounds)
        assertEquals(networkView, media.getNetworkMediaView(AdNetwork.AD_MAX))
    }

    @Test
    fun squareBuilderStylesTheBoundMediaImage() {
        val walf = inflateTemplate()
        // The setting is turned on in the main media view before the square media view is wired,
        // so the assertion shows the builder takes the value from the template.
        walf.mediaView!!.mediaAdjustViewBounds = true
        walf.mediaViewSquare = walf.findViewById(R.id.custom_mediaSquare)

        // An empty anonymous NativeAd subclass is enough for the builder, and !! expects it to
        // return a view for this template.
        val adView = NativeAdViewFactory.buildSquareNativeAdView(walf.context, object : NativeAd() {}, walf)!!

        assertTrue((adView.mediaView!!.getChildAt(0) as ImageView).adjustViewBounds)
    }
}
