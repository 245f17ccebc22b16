/*
 * A base activity that applies the locale from AppLocaleHelper and offers two helpers: launching
 * coroutines tied to the lifecycle, and enabling or disabling a component alias.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.base

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import unnamed.AppLocaleHelper

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Runs before onCreate, so any resources read later come from the wrapped context.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppLocaleHelper.wrapContextWithLocale(newBase))
    }

    /**
     * Each action runs in its own child coroutine, so they run side by side, and then function
     * runs inline. All of them are cancelled when the activity drops below STARTED and start again
     * when it returns.
     */
    @Suppress("SameParameterValue")
    fun AppCompatActivity.launchAndRepeatStarted(
        vararg action: suspend () -> Unit,
        function: (suspend () -> Unit)? = null,
    ) {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                action.forEach {
                    launch {
                        it.invoke()
                    }
                }
                function?.invoke()
            }
        }
    }

    fun setAliasState(
        alias: String,
        enable: Boolean,
    ) {
        // DONT_KILL_APP keeps the process alive while the component state changes.
        packageManager.setComponentEnabledSetting(
            ComponentName(this, alias),
            if (enable) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
    }
}
