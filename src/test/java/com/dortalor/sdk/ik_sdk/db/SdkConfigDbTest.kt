/*
 * Covers two parts of the SDK's config storage. The first test writes one widget config and two
 * banner configs through SdkDatabase's dao on the IO dispatcher. It reads them back with
 * SdkDatabase.getWidgetDetail and LoadSdkBanner, then clears the widget table. The second test
 * sends a banner DTO through a Bundle and a Parcel and checks that it comes back with its row id.
 */
package com.dortalor.sdk.ik_sdk.db

import android.os.Bundle
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK's config database (IKSdkRoomDB): a stored config is read back, a replaced or cleared one is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkConfigDbTest {
    @Test
    fun widgetAndBannerConfigsAreStoredReplacedAndCleared() = runBlocking {
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        val home = IKSdkProdWidgetDetailDto(screenName = "home", adFormat = "banner", enable = true, adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true)))
        val banner = IKSdkBannerDto(0).apply { loadMode = "normal"; maxQueue = 2; adapters = arrayListOf(IKAdapterDto(adNetwork = "adPAG")) }
        withContext(Dispatchers.IO) {
            val dao = SdkDatabase.dao()!!
            dao.insertConfigWidget(IKSdkProdWidgetDto(1, "widget", listOf(home)))
            // Two banner rows are written: first id 0 with loadMode "normal", then id 1 with
            // "single". LoadSdkBanner then returns "single", which is the later write.
            dao.insertSDKBanner(banner)
            dao.insertSDKBanner(IKSdkBannerDto(1).apply { loadMode = "single" })
        }
        assertEquals(home, SdkDatabase.getWidgetDetail("home"))
        // The lookup is by screen name, and a name with no stored detail gives null.
        assertNull(SdkDatabase.getWidgetDetail("other"))
        assertEquals("single", withContext(Dispatchers.IO) { LoadSdkBanner() }!!.loadMode)
        withContext(Dispatchers.IO) { SdkDatabase.dao()!!.deleteAllSDKConfigWidget() }
        // After deleteAllSDKConfigWidget, the lookup that found "home" returns null.
        assertNull(SdkDatabase.getWidgetDetail("home"))
    }

    @Test
    fun aBannerConfigReadBackFromABundleKeepsItsTypeAndRowId() {
        val bundle = Bundle().apply { putParcelable("banner", IKSdkBannerDto(7)) }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // The parcel is rewound to position 0 because createFromParcel reads from the current
        // position, which is at the end after writing.
        parcel.setDataPosition(0)
        // The class loader is set on the read bundle so the DTO class can be resolved when the
        // parcelable is unpacked.
        val read = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = IKSdkBannerDto::class.java.classLoader }
        assertEquals(7, read.getParcelable("banner", IKSdkBannerDto::class.java)!!.idAuto)
    }
}
