/*
 * Returns a supplier that hands back this fragment itself, typed as Any.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

internal fun HomeFragment2.provideOwner(): () -> Any {
    val fragment = this
    fun invoke(): Any = fragment
    return ::invoke
}
