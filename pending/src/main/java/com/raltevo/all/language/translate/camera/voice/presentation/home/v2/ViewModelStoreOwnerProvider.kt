package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import unnamed.ViewModelStoreHolder

class ViewModelStoreOwnerProvider(
    private val fragmentProvider: FragmentProvider,
) : () -> ViewModelStoreHolder {
    override fun invoke(): ViewModelStoreHolder {
        // Throws ClassCastException if the fragment does not implement ViewModelStoreHolder.
        return fragmentProvider() as ViewModelStoreHolder
    }
}
