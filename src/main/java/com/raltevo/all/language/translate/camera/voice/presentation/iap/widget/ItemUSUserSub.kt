/*
 * Builds a subscription option row from item_us_user_sub and exposes its views through an
 * IapItemBinding created once in init. The init block checks that seven expected children exist
 * but passes only five of them, plus the root, into the binding. bindData writes the price, title
 * and description text and shows or hides two views by flag. updateSelection toggles the selected
 * state and swaps the title colour between primary and black.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.ErrorReporter
import unnamed.IapItemBinding
import androidx.viewbinding.ViewBindings

class ItemUSUserSub @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    @JvmField
    val binding: IapItemBinding

    init {
        // With attachToRoot false, inflate returns the inflated root, which becomes the only child
        // and is cast to ConstraintLayout for the binding.
        val mView =
            LayoutInflater.from(context).inflate(R.layout.item_us_user_sub, this, false)
        addView(mView)
        val itemContent =
            ViewBindings.findChildViewById(mView, R.id.itemContent) as ConstraintLayout?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.itemContent))
        val tvDescriptionPackage =
            ViewBindings.findChildViewById(mView, R.id.tvDescriptionPackage) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvDescriptionPackage))
        // tvMark and tvSubPerPeriod are only checked for presence; their references are not kept,
        // so nothing in this class changes them later.
        ViewBindings.findChildViewById(mView, R.id.tvMark) as AppCompatTextView?
            ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvMark))
        val tvPricePackage =
            ViewBindings.findChildViewById(mView, R.id.tvPricePackage) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvPricePackage))
        ViewBindings.findChildViewById(mView, R.id.tvSubPerPeriod) as AppCompatTextView?
            ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvSubPerPeriod))
        val tvThen =
            ViewBindings.findChildViewById(mView, R.id.tvThen) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvThen))
        val tvTitlePackage =
            ViewBindings.findChildViewById(mView, R.id.tvTitlePackage) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvTitlePackage))
        binding = IapItemBinding(
            mView as ConstraintLayout,
            itemContent,
            tvDescriptionPackage,
            tvPricePackage,
            tvThen,
            tvTitlePackage
        )
    }

    /**
     * For example, updateSelection(true) marks selectableView selected and colours the title
     * primary, and false clears the state and uses black.
     */
    fun updateSelection(isSelected: Boolean) {
        binding.selectableView.isSelected = isSelected
        binding.titleTextView.setTextColor(
            context.getColor(
                if (isSelected) R.color.primary else R.color.black,
            )
        )
    }

    /**
     * The text fields are written on every call, and the two flags only decide visibility, so a
     * hidden view still holds the latest text.
     */
    fun bindData(
        price: String,
        title: String?,
        description: String?,
        showDescription: Boolean,
        showThen: Boolean
    ) {
        binding.primaryTextView.text = price
        binding.titleTextView.text = title
        (binding.toggleView as AppCompatTextView).apply {
            text = description
            // Visibility is written only when it differs from the wanted value. For example,
            // showDescription = false on a visible description sets it GONE, which removes it from
            // layout instead of leaving a blank gap.
            if (showDescription) {
                if (visibility != VISIBLE) visibility = VISIBLE
            } else {
                if (visibility != GONE) visibility = GONE
            }
        }
        binding.secondaryTextView.apply {
            // secondaryTextView uses the same pattern, but bindData never sets its text, so
            // showThen alone decides whether the layout's text appears.
            if (showThen) {
                if (visibility != VISIBLE) visibility = VISIBLE
            } else {
                if (visibility != GONE) visibility = GONE
            }
        }
    }
}
