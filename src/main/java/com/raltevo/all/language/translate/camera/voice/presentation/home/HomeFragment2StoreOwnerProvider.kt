/*
 * Adapts an Any supplier into a ViewModelStoreOwner supplier by casting each result, so a
 * non-owner result throws ClassCastException.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

internal fun (() -> Any).createStoreOwner(): () -> ViewModelStoreOwner {
    val ownerProvider = this
    fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
    return ::invoke
}
