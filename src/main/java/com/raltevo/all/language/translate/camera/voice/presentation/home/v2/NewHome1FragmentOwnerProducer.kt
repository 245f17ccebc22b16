/*
 * A function value that returns the fragment it was built with every time it is called.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

class NewHome1FragmentOwnerProducer(
    private val fragment: NewHome1Fragment,
) : Function0<NewHome1Fragment> {
    override operator fun invoke(): NewHome1Fragment {
        return fragment
    }
}
