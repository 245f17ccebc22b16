/*
 * Returns the fragment it was constructed with, so that fragment serves as the owner on every
 * invoke.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewHome5FragmentOwnerProducer(private val fragment: NewHome5Fragment) : Lambda<NewHome5Fragment>(0),
    Function0<NewHome5Fragment> {
    override fun invoke(): NewHome5Fragment {
        return fragment
    }
}
