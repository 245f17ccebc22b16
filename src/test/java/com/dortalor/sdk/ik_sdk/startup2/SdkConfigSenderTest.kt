package com.dortalor.sdk.ik_sdk.startup2

import android.app.Application
import android.os.Binder
import android.os.Parcel
import com.dortalor.sdk.ik_sdk.ipc.ConnectInterfaceProxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The companion-app bridge: the SDK's start-up config goes over binder transaction 6 as JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkConfigSenderTest {
    @Test
    fun configIsSentAsJsonWithoutProductListsBeforeBillingHasASession() {
        var sent: String? = null
        val companion = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.ikameglobal.android.sdk.bd.IKSdkConnectInterface")
                if (code == 6) sent = data.readString()
                reply?.writeNoException()
                return true
            }
        }
        val app = RuntimeEnvironment.getApplication()
        SdkConfigSender.sendSdkConfig(app, ConnectInterfaceProxy(companion))
        val json = JSONObject(sent!!)
        assertEquals(app.packageName, json.getString("package_name"))
        assertEquals("none", json.getJSONObject("configs").getString("admob_app_id"))
        assertFalse(json.getJSONObject("iap_config").has("list_product_purchase"))
    }
}
