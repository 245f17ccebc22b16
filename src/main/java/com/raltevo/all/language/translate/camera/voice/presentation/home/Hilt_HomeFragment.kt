/*
 * Base class for HomeFragment that wires it into Hilt injection. It lazily creates one
 * FragmentComponentManager and wraps the fragment's context so that code using that context
 * reaches the fragment component. It injects HomeFragment's members once, when the fragment
 * attaches. Both onAttach overloads call ensureContextWrapper before injectFragment, so the
 * wrapper exists before injection runs. View models get Hilt's fragment factory layered over the
 * default factory.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class Hilt_HomeFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseFragment<VB>(inflate), GeneratedComponentManager<Any> {

    var contextWrapper: ContextWrapper? = null
    /**
     * Taken from the Hilt flag check; while true, getContext returns the wrapper even when the
     * base fragment context is null.
     */
    var contextReady = false

    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock: Any = Any()
    var injected = false

    final override fun getContext(): Context? {
        return if (super.getContext() == null && !contextReady) null else {
            ensureContextWrapper()
            contextWrapper
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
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
     * Clones the inflater onto a Hilt context wrapper, so views inflated for this fragment can
     * reach its component.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            )
        )
    }

    /**
     * Builds the wrapper only on the first call; later calls keep that first wrapper even after a
     * re-attach.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Injects the fragment's dependencies only once, from the fragment component
    fun injectFragment() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload, which also calls this, does
            // not inject again.
            injected = true
            // The casts throw if this component or fragment is not the HomeFragment pair.
            val entryPoint = generatedComponent() as HomeFragment_GeneratedInjector
            val castedFragment = this as HomeFragment

            entryPoint.injectHomeFragment(castedFragment)
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // Fails when an existing wrapper belongs to a different activity, meaning the fragment was
        // re-attached to a new host after injection.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(
                contextWrapper
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectFragment()
    }
}
