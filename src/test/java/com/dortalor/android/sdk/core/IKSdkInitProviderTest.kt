package com.dortalor.android.sdk.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK start that androidx.startup runs from the app's manifest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IKSdkInitProviderTest {

    @Test
    fun createStartsTheSdkWithTheApplicationContext() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val provider = IKSdkInitProvider()

        assertTrue(provider.dependencies().isEmpty())
        provider.create(app)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(app, SdkInitializer.appContext)
    }
}
