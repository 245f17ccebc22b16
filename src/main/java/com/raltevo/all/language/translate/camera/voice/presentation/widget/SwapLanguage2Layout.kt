/*
 * Custom ConstraintLayout that inflates a language-pair bar with a swap button, tappable source
 * and target dropdowns and two labels, then offers setters for the label text and the click
 * callbacks. The init block inflates the layout, adds it as the only child and builds a
 * SwapLanguageBinding from five looked-up views. Every public method reads that binding, so all of
 * them depend on init having found all five views. Language codes arrive as strings, and each
 * label shows the name AndroidUiUtils.getLanguageName returns for its code.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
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

class SwapLanguage2Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in init, and only once all five child views are found; if any lookup fails it stays
     * unset, and any later setter call throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SwapLanguageBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Passing this as the parent with attachToRoot false lets the inflated root's layout
        // params resolve against this ConstraintLayout, while addView below attaches it
        // explicitly.
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_swap_language, this, false)
        addView(itemView)
        // Look up the child views one by one, remembering the id of the first one that is missing
        var missingId = R.id.btnSwap
        // Each lookup runs only if the previous view was found, and missingId is moved forward
        // just before it, so on failure missingId names the first absent view. For example, if
        // btnSwap and the source dropdown exist but the target dropdown does not, missingId ends
        // as R.id.languageTargetDropDown.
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
                                1
                            )
                        }
                    }
                }
            }
        }
        // Reaching this point with binding unset means one of the nested lookups returned null;
        // the message carries the resource name of missingId.
        if (!::binding.isInitialized) {
            ErrorReporter.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }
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
     * The listener fires when the whole source dropdown container is clicked, not only the label
     * inside it.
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
