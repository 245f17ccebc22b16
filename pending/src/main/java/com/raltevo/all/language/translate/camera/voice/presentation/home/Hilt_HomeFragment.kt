package com.raltevo.all.language.translate.camera.voice.presentation.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.c_2
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.d
import com.raltevo.all.language.translate.camera.voice.data.inapp_update.InAppUpdateHelper
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import component.HistoryFragmentComponent
import entrypoint.FragmentEntryPoint
import factories.HiltViewModelFactory
import generated.GeneratedComponentManager
import managers.ComponentManager
import managers.FragmentContextWrapper

/**
 * Both onAttach overloads call ensureContextWrapper and injectFragment; the guards in each keep a
 * second call from changing anything.
 */
abstract class Hilt_HomeFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseFragment<VB>(inflate), GeneratedComponentManager<Any?> {

    var contextWrapper: FragmentContextWrapper? = null
    var contextReady = false

    @Volatile
    var componentManager: ComponentManager? = null
    val componentLock: Any = Any()
    var injected = false

    final override fun getContext(): Context? {
        // Before attach, and until contextReady is set, this returns null rather than a wrapper
        // around a null base context.
        return if (super.getContext() == null && !contextReady) null else {
            ensureContextWrapper()
            contextWrapper
        }
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        HiltViewModelFactory.createDefaultViewModelProviderFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        )

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectFragment()
    }

    /**
     * Views inflated through this inflater get the fragment's wrapped context rather than the
     * plain one.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentContextWrapper(
                inflater,
                this
            )
        )
    }

    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once and kept; a later attach reuses this wrapper, which the check in
            // onAttach(Activity) relies on.
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            contextReady = c_2.H(super.getContext())
        }
    }

    // Injects the fragment's dependencies only once, from the fragment component
    fun injectFragment() {
        if (!injected) {
            // Set before the component is read, so a re-entrant call cannot inject twice.
            injected = true
            val entryPoint = generatedComponent() as FragmentEntryPoint
            // Throws ClassCastException for any subclass other than HomeFragment.
            val castedFragment = this as HomeFragment

            val dagger = entryPoint as HistoryFragmentComponent
            dagger.component.apply {
                val sharePreferenceProvider = sharePreferences.get()
                val contextProvider = contextHolder
                val context = contextProvider.applicationContext
                c_2.s(context)
                val updateContext = contextProvider.applicationContext
                c_2.s(updateContext)
                val appUpdateManager = AppUpdateManagerFactory.create(updateContext)
                castedFragment.inAppUpdateManager = InAppUpdateHelper(context, appUpdateManager)
                castedFragment.interAd = interstitialAd.get()
            }
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // The condition holds when no wrapper exists yet, or when the existing one unwraps to this
        // same activity.
        d.Z(
            contextWrapper == null || ComponentManager.unwrapContext(
                contextWrapper
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectFragment()
    }
}
