/*
 * Fakes the companion app as a Binder bound under the ideploy package, runs IdeployProbeCoroutine
 * once and records what the SDK sends over that binder. Code 1 is answered with "off", and code 3
 * carries the SDK's callback binder, which the fake calls back with code 3 to ask for the config.
 * Any other code has its string argument stored by code number. After the main looper runs, code 5
 * must carry the connection event and code 6 the config JSON.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The companion-app bridge: the probe binds the ideploy app, which calls back for the SDK's config and gets it as JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkConfigSenderTest {
    @Test
    fun companionAppIsToldOfTheConnectionAndPullsTheConfig() {
        val app = RuntimeEnvironment.getApplication()
        // Set so the SDK's code gets the Robolectric application as its context.
        SdkInitializer.appContext = app
        val got = mutableMapOf<Int, String?>()
        val companion = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // Every incoming call has to begin with this interface token; enforceInterface
                // throws on any other token.
                data.enforceInterface("com.ikameglobal.android.sdk.bd.IKSdkConnectInterface")
                if (code == 3) {
                    val call = Parcel.obtain()
                    call.writeInterfaceToken("com.ikameglobal.android.sdk.bd.IKSdkConnectDataCallback")
                    // In code 3 the callback binder follows the token; calling it with its own
                    // token and code 3 is how the fake asks for the config, which then comes back
                    // as code 6.
                    data.readStrongBinder().transact(3, call, Parcel.obtain(), 0)
                } else if (code != 1) got[code] = data.readString()
                reply?.writeNoException()
                // Code 1 expects a string after the no-exception header.
                if (code == 1) reply?.writeString("off")
                return true
            }
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.dortalor.android.ideploy" })
        // With the package installed and this mapping, bindService to that component hands over
        // the fake binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("com.dortalor.android.ideploy", "Bridge"), companion)
        // Called directly, invokeSuspend runs the probe once on the test thread.
        IdeployProbeCoroutine(app).invokeSuspend()
        // Idling the main looper delivers the service connection and the transactions that follow
        // from it.
        shadowOf(Looper.getMainLooper()).idle()
        // Reset so that later tests start without a sink.
        CustomConfigParser.sink = null
        assertTrue(got[5]!!.contains("ikn_sdk_init_connected"))
        val json = JSONObject(got[6]!!)
        assertEquals(app.packageName, json.getString("package_name"))
        // The JSON carries "none" as the AdMob app id here.
        assertEquals("none", json.getJSONObject("configs").getString("admob_app_id"))
        assertFalse(json.getJSONObject("iap_config").has("list_product_purchase"))
    }
}
