/*
 * Runs at app startup through androidx Startup and plants a CrashlyticsLogger tree so Timber logs
 * reach it; it declares no initializers that must run first.
 */
package com.raltevo.all.language.translate.camera.voice.initializer

import android.content.Context
import androidx.startup.Initializer
import timber.log.Timber
import unnamed.CrashlyticsLogger

class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context){
        Timber.plant(CrashlyticsLogger())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
