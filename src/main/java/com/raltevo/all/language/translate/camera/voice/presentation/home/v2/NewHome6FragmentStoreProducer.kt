/*
 * Reads the ViewModelStore from the lazily resolved owner, forcing the lazy on each call and
 * casting it to ViewModelStoreOwner.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewHome6FragmentStoreProducer(private val owner: Lazy<*>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return (owner.value as ViewModelStoreOwner).viewModelStore
  }
}
