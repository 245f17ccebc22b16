/*
 * A base bottom sheet that inflates a view binding through the given function, keeps it only
 * between onCreateView and onDestroyView, and logs a tracking event when the view is created.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.TrackingEvents
import androidx.viewbinding.ViewBinding

/**
 * inflate has the same shape as a generated binding's static inflate method.
 */
open class BaseBottomSheetDialog<VB : ViewBinding>(
    private val inflate: Function3<LayoutInflater, ViewGroup?, Boolean, VB>,
) : BottomSheetDialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView.
     */
    val binding: VB get() = _binding!!

    open val trackingClassName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the view to the fragment framework.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        trackingClassName?.let {
            TrackingEvents.trackDialog(it)
        }
    }
}
