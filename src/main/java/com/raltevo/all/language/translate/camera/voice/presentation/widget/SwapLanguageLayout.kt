/*
 * Custom ConstraintLayout for the main language bar that inflates item_swap_language and binds a
 * swap button, two language dropdowns and two labels. Construction follows one path: any
 * constructor calls initViews, which inflates, attaches and fills binding. Unlike the other swap
 * bars, binding is public here, so callers can reach the child views directly. Besides the text
 * and click setters, it can restyle the dropdown backgrounds and the swap icon, and it can disable
 * the swap button, reapplying the icon, padding, background and tint in one call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import unnamed.AndroidUiUtils
import unnamed.DimenUtils
import unnamed.ErrorReporter
import unnamed.SwapLanguageBinding
import androidx.viewbinding.ViewBindings

class SwapLanguageLayout : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Public and lateinit, so reading it from outside before initViews has bound it, or after a
     * failed lookup, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SwapLanguageBinding

    constructor(context: Context) : super(context) {
        initViews(context)
    }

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
     * Each constructor calls this once; calling it again adds another inflated copy and rebinds to
     * it, leaving the first copy in place.
     */
    fun initViews(context: Context) {
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.item_swap_language, this, false)
        addView(itemView)
        // Look up the child views one by one, remembering the id of the first one that is missing
        var missingId = R.id.btnSwap
        // The lookups are nested, with missingId advanced before each one, so on failure it names
        // the first view not found. For example, it stays R.id.btnSwap if the swap button itself
        // is absent.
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
                                0
                            )
                            return
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    /**
     * Applies one background drawable to both dropdowns and one image to the swap button; it does
     * not touch padding or tint, which setSwapEnabled sets.
     */
    fun setLanguageStyle(@DrawableRes background: Int, @DrawableRes iconSwap: Int) {
        val btnSwap = binding.btnSwap
        val languageSourceDropDown = binding.languageSourceDropDown
        val languageTargetDropDown = binding.languageTargetDropDown
        languageSourceDropDown.setBackgroundResource(background)
        languageTargetDropDown.setBackgroundResource(background)
        btnSwap.setImageResource(iconSwap)
    }

    /**
     * The flag is inverted: passing true disables the button and shows the disabled icon, while
     * passing false enables it with the white icon.
     */
    fun setSwapEnabled(disable: Boolean) {
        val btnSwap = binding.btnSwap
        btnSwap.isEnabled = !disable
        if (!disable) {
            btnSwap.setImageResource(R.drawable.ic_swap_language_white)
        } else {
            btnSwap.setImageResource(R.drawable.ic_swap_language_1_disable)
        }
        // The padding, background and primary tint below are applied in both states, so only the
        // enabled flag and the icon differ between true and false.
        val paddingSwapButton = DimenUtils.dpToPx(10f)
        btnSwap.setPadding(
            paddingSwapButton,
            paddingSwapButton,
            paddingSwapButton,
            paddingSwapButton
        )
        btnSwap.setBackgroundResource(R.drawable.bg_swap_language)
        btnSwap.backgroundTintList =
            ColorStateList.valueOf(btnSwap.context.getColor(R.color.primary));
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
     * Clicks are taken on the dropdown container, not only on the label inside it.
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
