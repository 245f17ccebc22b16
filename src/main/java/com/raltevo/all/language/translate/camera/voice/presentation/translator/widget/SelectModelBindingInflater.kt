/*
 * Inflates the model-picker bottom sheet layout without attaching it, adds it to the parent only
 * when asked, and wraps the root and its RecyclerView in a ListLayoutBinding. If the RecyclerView
 * is absent, ErrorReporter.fail is called instead of building a binding.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.ListLayoutBinding
import unnamed.ErrorReporter

object SelectModelBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListLayoutBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListLayoutBinding {
        val root =
            inflater.inflate(R.layout.bottom_sheet_select_model, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or the !! throws.
            parent!!.addView(root)
        }
        val rvModel = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvModel)
            ?: ErrorReporter.fail("Missing required view with ID: ${root.resources.getResourceName(R.id.rvModel)}")
        // The cast requires the layout's root to be a LinearLayoutCompat; any other root type
        // throws ClassCastException.
        return ListLayoutBinding(root as LinearLayoutCompat, rvModel)
    }
}
