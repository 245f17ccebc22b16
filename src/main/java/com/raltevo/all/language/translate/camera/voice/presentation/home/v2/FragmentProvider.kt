/*
 * Supplies the same NewHome7Fragment it was built with on every call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

class FragmentProvider(
    private val fragment: NewHome7Fragment,
) : () -> NewHome7Fragment {
    override fun invoke(): NewHome7Fragment {
        return fragment
    }
}
