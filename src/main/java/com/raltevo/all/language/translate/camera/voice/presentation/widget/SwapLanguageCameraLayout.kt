/*
 * Custom ConstraintLayout for the camera screen that inflates layout_swap_language_camera and
 * wires five views: a swap button, source and target dropdowns, and from and to labels. Every
 * constructor calls initViews, which inflates the layout, attaches it and binds the views. The
 * setters then read the private binding to show language names and to route clicks on the
 * dropdowns and the swap button to lambdas the caller supplies. None of the setters may be called
 * if initViews failed to bind, because binding is lateinit.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import unnamed.AndroidUiUtils
import unnamed.ErrorReporter
import unnamed.SwapLanguageBinding
import androidx.viewbinding.ViewBindings

class SwapLanguageCameraLayout : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: SwapLanguageBinding

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    /**
     * Android uses this two-argument form when inflating the view from XML, so it must also run
     * initViews.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * Each constructor calls this exactly once; another call would inflate and add a second copy
     * of the layout and point binding at that copy.
     */
    fun initViews(context: Context) {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.layout_swap_language_camera, this, false)
        addView(itemView)
        // Look up the child views one by one, remembering the id of the first one that is missing
        var missingId = R.id.btnSwap
        // The lookups are nested so that each runs only after the previous view was found, with
        // missingId advanced first. A missing tvLanguageFrom, for example, leaves missingId at
        // R.id.tvLanguageFrom.
        val btnSwap = ViewBindings.findChildViewById(itemView, R.id.btnSwap) as AppCompatImageView?
        if (btnSwap != null) {
            missingId = R.id.languageSourceDropDown
            val languageSourceDropDown =
                ViewBindings.findChildViewById(itemView, R.id.languageSourceDropDown) as LinearLayoutCompat?
            if (languageSourceDropDown != null) {
                missingId = R.id.languageTargetDropDown
                val languageTargetDropDown =
                    ViewBindings.findChildViewById(itemView, R.id.languageTargetDropDown) as LinearLayoutCompat?
                if (languageTargetDropDown != null) {
                    missingId = R.id.tvLanguageFrom
                    val tvLanguageFrom =
                        ViewBindings.findChildViewById(itemView, R.id.tvLanguageFrom) as AppCompatTextView?
                    if (tvLanguageFrom != null) {
                        missingId = R.id.tvLanguageTo
                        val tvLanguageTo =
                            ViewBindings.findChildViewById(itemView, R.id.tvLanguageTo) as AppCompatTextView?
                        if (tvLanguageTo != null) {
                            binding = SwapLanguageBinding(
                                itemView as ConstraintLayout,
                                btnSwap,
                                languageSourceDropDown,
                                languageTargetDropDown,
                                tvLanguageFrom,
                                tvLanguageTo,
                                2
                            )
                            // Returning here skips the failure report below, which runs only when
                            // some lookup returned null.
                            return
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * Set Language FROM
     */
    fun setLanguageFrom(languageCode: String) {
        binding.tvLanguageFrom.text = AndroidUiUtils.getLanguageName(context, languageCode)
    }

    /**
     * Set Language TO
     */
    fun setLanguageTo(languageCode: String) {
        binding.tvLanguageTo.text = AndroidUiUtils.getLanguageName(context, languageCode)
    }

    /**
     * Clicks are taken on the whole source dropdown container; the Unit? result of the lambda is
     * ignored.
     */
    fun setOnLanguageFromClickListener(onLanguageFromClickListener: () -> Unit?) {
        ViewUtils.setClickAction(binding.languageSourceDropDown) {
            onLanguageFromClickListener()
        }
    }

    fun setOnLanguageToClickListener(onLanguageToClickListener: () -> Unit?) {
        ViewUtils.setClickAction(binding.languageTargetDropDown) {
            onLanguageToClickListener()
        }
    }

    fun setOnSwapClickListener(onSwapClickListener: () -> Unit?) {
        ViewUtils.setClickAction(binding.btnSwap) {
            onSwapClickListener()
        }
    }
}
