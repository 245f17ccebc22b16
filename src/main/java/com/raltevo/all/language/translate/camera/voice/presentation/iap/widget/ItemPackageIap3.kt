/*
 * Builds a selectable package card from item_iap_package_3 and reaches its title, price and
 * description views through binding. Each constructor inflates and binds the layout first, so
 * binding is set once construction returns, and bindViews ends by hiding the description. select
 * and deselect change the background's selected state and the title colour together, while
 * setPackageInfo fills in the text.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.ErrorReporter
import unnamed.ItemPackageIap3Binding
import androidx.viewbinding.ViewBindings

class ItemPackageIap3 : ConstraintLayout {
    lateinit var binding: ItemPackageIap3Binding
    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        bindViews(context)
    }

    /**
     * Each call inflates and adds another copy of the layout and points binding at the new copy,
     * so it runs once per instance, from the constructors.
     */
    fun bindViews(context: Context) {
        val mView =
            LayoutInflater.from(context).inflate(R.layout.item_iap_package_3, this, false)
        addView(mView)
        // Every required child is looked up by id, and a missing one goes to ErrorReporter.fail
        // with the id's resource name instead of becoming a null view.
        val tvDescriptionPackage =
            ViewBindings.findChildViewById<android.view.View>(mView, R.id.tvDescriptionPackage) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvDescriptionPackage))
        val tvPricePackage =
            ViewBindings.findChildViewById<android.view.View>(mView, R.id.tvPricePackage) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvPricePackage))
        val tvTitlePackage =
            ViewBindings.findChildViewById<android.view.View>(mView, R.id.tvTitlePackage) as AppCompatTextView?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.tvTitlePackage))
        val viewBackground =
            ViewBindings.findChildViewById<android.view.View>(mView, R.id.viewBackground) as ConstraintLayout?
                ?: ErrorReporter.fail("Missing required view with ID: " + mView.resources.getResourceName(R.id.viewBackground))
        binding = ItemPackageIap3Binding(
            mView as ConstraintLayout,
            tvDescriptionPackage,
            tvPricePackage,
            tvTitlePackage,
            viewBackground,
            1
        )
        // Runs only after binding is assigned, because setCommon reads binding.
        setCommon()
    }

    /**
     * Marking viewBackground selected lets a state_selected background drawable, if the layout has
     * one, show the choice; the title switches to the primary colour, and deselect switches it
     * back to neutral_1.
     */
    fun select() {
        (binding.viewBackground as ConstraintLayout).isSelected = true
        binding.tvTitlePackage.setTextColor(context.getColor(R.color.primary))
    }

    fun deselect() {
        (binding.viewBackground as ConstraintLayout).isSelected = false
        binding.tvTitlePackage.setTextColor(context.getColor(R.color.neutral_1))
    }

    private fun setCommon() {
        binding.apply {
            if (tvDescriptionPackage.visibility != GONE)
                // Visibility is written only when it differs, and after this the description stays
                // GONE.
                tvDescriptionPackage.visibility = GONE
        }
    }

    fun setPackageInfo(title: String, price: String?, desc: String?) {
        binding.apply {
            tvTitlePackage.text = title
            (tvPricePackage as AppCompatTextView).text = price
            // desc is stored even though setCommon left this view GONE, so the text stays hidden
            // unless the view's visibility is changed; a null desc clears it.
            tvDescriptionPackage.text = desc
        }
    }
}
