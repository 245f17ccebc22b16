/*
 * Checks that AdViewHolder drives the interstitial overlay views. onAdShowed hides the loading
 * view, which the holder finds under the root by id. A later show failure hides the countdown and
 * shows the close icon.
 */
package com.dortalor.sdk.ik_sdk.interstitial

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.raltevo.all.language.translate.camera.voice.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The interstitial screen's overlay: the loading view goes once the ad shows; a failed show offers the close icon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InterOverlayViewsTest {

    @Test
    fun showedHidesLoadingAndFailedShowSwapsCountdownForClose() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val root = FrameLayout(context)
        // The loading view is reached only through this id, so the root must hold a child that has
        // it.
        val loading = View(context).apply { id = R.id.interAd_loadingAds }
        root.addView(loading)
        val countdown = TextView(context)
        // Close starts GONE, so the final assertion proves the failure made it visible.
        val close = ImageView(context).apply { visibility = View.GONE }
        val holder = AdViewHolder(root, countdown, close)

        holder.onAdShowed()
        assertEquals(View.GONE, loading.visibility)
        // A new TextView is visible by default, so this checks that showing did not hide the
        // countdown.
        assertEquals(View.VISIBLE, countdown.visibility)

        holder.onAdShowFail(IKAdError(IKSdkErrorCode.SHOWING_FAIL))
        assertEquals(View.GONE, countdown.visibility)
        assertEquals(View.VISIBLE, close.visibility)
    }
}
