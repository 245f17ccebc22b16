/*
 * Runs at app startup through androidx.startup and starts the SDK only if the BaseViewModel class
 * can be loaded; otherwise it logs an error and starts nothing.
 */
package com.dortalor.android.sdk.core

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import unnamed.BaseViewModel

class IKSdkInitProvider : Initializer<Unit> {

    /**
     * The empty list means this initializer waits on no other initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        // Initialise only when the data source class is present on the classpath
        val available = try {
            Class.forName(BaseViewModel::class.java.name)
            true
        } catch (_: Throwable) {
            false
        }
        if (available) {
            SdkInitializer.init(context)
        } else {
            Log.e("IKSdkInitProvider", "dortaLor Data Source not found")
        }
    }
}
