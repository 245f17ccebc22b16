/*
 * Shows a thank-you screen and closes the hosting activity 1.5 seconds after its view is created.
 * Back presses do nothing, so the timer is the only way this code leaves the screen.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.thanks

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentThanksBinding
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThankFragment :
    Hilt_ThankFragment<FragmentThanksBinding>(FragmentThanksBinding::inflate) {

    companion object {
        /**
         * Delay in milliseconds before the activity finishes.
         */
        private const val EXIT_DURATION = 1500L
    }

    override val trackingClassName = "screen_exit"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before the delay ends, and then finish is never called.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(EXIT_DURATION)
            activity?.finish()
        }
    }

    override fun onBackPressed() {
        // Back press is ignored; the screen closes itself after the delay.
    }

}
