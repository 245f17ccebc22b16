/*
 * Shows a review screen where both the Next button and a back press call onNext, a callback the
 * host sets to decide what follows.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.review

import android.os.Bundle
import android.view.View

import com.raltevo.all.language.translate.camera.voice.extension.setOnClick

import dagger.hilt.android.AndroidEntryPoint

import ek.FragmentReviewBinding

@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment<FragmentReviewBinding>(
    FragmentReviewBinding::inflate
) {

    companion object

    /**
     * Defaults to a no-op, so a tap before the host assigns it does nothing.
     */
    var onNext: () -> Unit = {}

    override val trackingClassName: String = "review_screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClick {
            onNext()
        }
    }

    /**
     * Back runs the same callback as Next and skips the base implementation.
     */
    override fun onBackPressed() {
        onNext()
    }
}
