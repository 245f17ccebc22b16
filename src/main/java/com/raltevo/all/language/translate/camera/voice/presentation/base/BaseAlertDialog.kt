/*
 * A base DialogFragment that shows a view binding inside an AlertDialog. onCreateDialog inflates
 * the binding and builds the dialog, onCreateView returns the same root, and onViewCreated then
 * logs a tracking event if trackingClassName is set. The binding lives from dialog creation until
 * onDestroyView clears it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlin.LazyThreadSafetyMode
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import unnamed.TrackingEvents
import androidx.viewbinding.ViewBinding

abstract class BaseAlertDialog<B : ViewBinding> : DialogFragment() {
    private var viewBinding: B? = null
    /**
     * Throws IllegalArgumentException if read before onCreateDialog or after onDestroyView.
     */
    val binding: B
        get() = requireNotNull(viewBinding)

    private val networkStatusChecker by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().getSystemService(ConnectivityManager::class.java)
    }

    abstract fun onInflateView(inflater: LayoutInflater): B

    /**
     * Called with the created dialog before it is shown, so subclasses can set buttons or
     * listeners.
     */
    open fun onBuildDialog(builder: AlertDialog) {}

    open val trackingClassName: String? = null

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewBinding = onInflateView(layoutInflater)
        return AlertDialog.Builder(requireContext(), theme)
            .setView(binding.root)
            .create()
            .apply {
                onBuildDialog(this)
            }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returning the root makes the fragment call onViewCreated, which the tracking depends on.
        return viewBinding?.root
    }

    override fun onDestroyView() {
        viewBinding = null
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
