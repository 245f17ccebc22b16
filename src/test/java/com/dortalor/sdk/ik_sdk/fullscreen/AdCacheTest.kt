/*
 * Checks AdCache against a backup config stored in the SDK database, in which native is enabled,
 * banner is disabled and inter has no entry. After cacheAd, the test waits until the cache holds
 * this ad. It then asks for each format and expects the same instance back for native only.
 */
package com.dortalor.sdk.ik_sdk.fullscreen

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The backup cache: a loaded ad is handed out only for the formats the backup config enables. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdCacheTest {
    @Test
    fun cachedAdOnlyForEnabledFormats() {
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        runBlocking(Dispatchers.IO) {
            // The map is keyed by format name: native enabled, banner present but disabled, and no
            // entry for inter.
            SdkDatabase.dao()!!.insertBackup(IKSdkBackupAdDto(1, mapOf("native" to IKAdapterDto(enable = true), "banner" to IKAdapterDto(enable = false))))
        }
        // loadedAd is a plain Any, so the checks below compare by identity.
        val ad = IKSdkBaseLoadedAd(loadedAd = Any(), adNetwork = "admob")
        AdCache.cacheAd(ad, "start")
        var tries = 0
        // Idles the main looper with 10 ms sleeps, up to 300 rounds, until cacheState's second
        // value is set and currentAd is this exact object.
        while ((AdCache.cacheState.second == null || AdCache.currentAd !== ad) && tries++ < 300) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertSame(ad, AdCache.getCachedAd(IKAdFormat.NATIVE))
        // The disabled format and the format with no entry both give null.
        assertNull(AdCache.getCachedAd(IKAdFormat.BANNER))
        assertNull(AdCache.getCachedAd(IKAdFormat.INTER))
    }
}
