/*
 * Each invoke wraps the stored callback in a new LifecycleCallbackObserver and passes it to the
 * owner's lifecycle through a.
 */
package com.elnetec.extensions

import androidx.lifecycle.LifecycleOwner
import lifecycle.LifecycleCallback
import lifecycle.LifecycleCallbackObserver

internal class LifecycleObserverRegistrar(private val binding: LifecycleCallback) : (LifecycleOwner) -> Unit {
    override fun invoke(holder: LifecycleOwner) {
        holder.lifecycle.a(LifecycleCallbackObserver(binding))
    }
}
