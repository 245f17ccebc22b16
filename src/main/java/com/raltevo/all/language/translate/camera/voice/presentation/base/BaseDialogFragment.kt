/*
 * Supplies a dialog fragment base in which a subclass only provides the view binding. The binding
 * is built in onCreate, its root is returned as the dialog's view, and it is cleared in
 * onDestroyView. Once the view exists, the dialog window is laid out full-width with a
 * subclass-chosen height and a transparent background.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlin.LazyThreadSafetyMode
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    val width: Int = ViewGroup.LayoutParams.MATCH_PARENT

    open val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private var _binding: VB? = null

    /**
     * Throws if read before onCreate or after onDestroyView, while _binding is null.
     */
    val binding: VB get() = _binding!!

    val lazyBinding by lazy(LazyThreadSafetyMode.NONE) {
        createBinding()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = createBinding()
        arguments
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When createBinding returns null, no view is created, so onViewCreated never runs.
        return _binding?.root
    }

    final override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    abstract fun createBinding(): VB?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            // Width is not open, so it is always MATCH_PARENT, while subclasses may override
            // height.
            setLayout(width, height)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
