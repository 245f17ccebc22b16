package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

// Supplies the fragment itself as the ViewModel owner
class NewHome6FragmentOwnerProducer(private val fragment: NewHome6Fragment) : () -> NewHome6Fragment {
  /**
   * Returns the same fragment instance on every call.
   */
  override fun invoke(): NewHome6Fragment = fragment
}
