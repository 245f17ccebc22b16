/*
 * Hands back the fragment it was built with, unchanged, each time it is invoked.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import kotlin.jvm.internal.Lambda

class NewHome2FragmentOwnerProducer(private val fragment: NewHome2Fragment) :
    Lambda<NewHome2Fragment>(0), () -> NewHome2Fragment {
    override fun invoke(): NewHome2Fragment = fragment
}
