/*
 * Shows one translate-file purchase option built from layout_option_iap_translate_file and bound
 * through an IapItemBinding. Every constructor runs bindViews, which inflates the layout, requires
 * five children by id and wraps them together with the root. bindPriceModel copies a PriceModel's
 * title, type and price into the text views, remembers its productId and shows or hides
 * toggleView. applySelectionState marks the option selected and recolours its three text views.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import unnamed.ErrorReporter
import unnamed.IapItemBinding
import androidx.viewbinding.ViewBindings

/**
 * a layout show option package iap translate file
 * */
class LayoutOptionIapTranslate : ConstraintLayout {
    lateinit var binding: IapItemBinding
    /**
     * Holds the productId from the most recent bindPriceModel call, so a caller can read back
     * which product this option shows; it stays empty until the first bind.
     */
    var productId = ""
    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        bindViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, style: Int) : super(context, attributeSet, style) {
        bindViews(context)
    }

    /**
     * Called once from each constructor; another call would add a second inflated copy and rebind
     * to that copy.
     */
    fun bindViews(context: Context) {
        val mView =
            LayoutInflater.from(context).inflate(R.layout.layout_option_iap_translate_file, this, false)
        addView(mView)
        // A child missing from the layout is passed to ErrorReporter.fail with its id's resource
        // name rather than left null.
        val btnSale =
            ViewBindings.findChildViewById(mView, R.id.btnSale) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.btnSale))
        val ctContainerView =
            ViewBindings.findChildViewById(mView, R.id.ctContainerView) as ConstraintLayout?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.ctContainerView))
        val tvDescription =
            ViewBindings.findChildViewById(mView, R.id.tvDescription) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvDescription))
        val tvPricePackage =
            ViewBindings.findChildViewById(mView, R.id.tvPricePackage) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvPricePackage))
        val tvTitle =
            ViewBindings.findChildViewById(mView, R.id.tvTitle) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvTitle))
        binding = IapItemBinding(
            mView as ConstraintLayout,
            ctContainerView,
            btnSale,
            tvDescription,
            tvPricePackage,
            tvTitle
        )
    }

    fun bindPriceModel(priceModel: PriceModel, visible: Boolean){
        productId = priceModel.productId
        binding.apply {
            titleTextView.text = priceModel.title
            // The model's type goes to primaryTextView and its price to secondaryTextView.
            primaryTextView.text = priceModel.type
            secondaryTextView.text = priceModel.price
            toggleView.apply {
                // The visible flag affects only toggleView, since the texts above are set either
                // way, and visibility is written only when it changes.
                if (visible) {
                    if (visibility != VISIBLE) visibility = VISIBLE
                } else {
                    if (visibility != GONE) visibility = GONE
                }
            }
        }
    }

    /**
     * Colours by state: selected gives the title primary, primaryTextView neutral_1 and
     * secondaryTextView primary, while unselected gives neutral_1, neutral_3 and neutral_1 in the
     * same order.
     */
    fun applySelectionState(isSelected: Boolean){
        binding.apply {
            // Setting isSelected on selectableView lets any state_selected drawable on it show the
            // choice.
            selectableView.isSelected = isSelected
            ViewUtils.setTextColorRes(titleTextView, if (isSelected) R.color.primary else R.color.neutral_1)
            ViewUtils.setTextColorRes(primaryTextView, if (isSelected) R.color.neutral_1 else R.color.neutral_3)
            ViewUtils.setTextColorRes(secondaryTextView, if (isSelected) R.color.primary else R.color.neutral_1)
        }
    }
}
