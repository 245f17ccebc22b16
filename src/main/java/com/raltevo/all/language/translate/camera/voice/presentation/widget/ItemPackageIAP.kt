/*
 * Custom ConstraintLayout that inflates the in-app purchase package item as its only child and
 * checks during construction that each expected child view exists. A missing view stops
 * construction with a NullPointerException naming that resource. The best-deal badge always starts
 * hidden. No references to the children are kept after init.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R

class ItemPackageIAP @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating against this parent lets the XML layout params resolve. With attachToRoot
        // false the call returns the inflated root rather than this, so the root is added here by
        // hand.
        val view = LayoutInflater.from(context).inflate(R.layout.item_iap_package, this, false)
            .also { addView(it) }

        // getResourceName turns the numeric ID into its resource name, so the exception names the
        // view that is missing.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every child of the layout is required, the first missing one fails the inflation
        view.findViewById<AppCompatImageView>(R.id.appCompatImageView2)
            ?: throw missingView(R.id.appCompatImageView2)
        view.findViewById<AppCompatTextView>(R.id.tvDescriptionPackage)
            ?: throw missingView(R.id.tvDescriptionPackage)
        view.findViewById<AppCompatTextView>(R.id.tvPricePackage)
            ?: throw missingView(R.id.tvPricePackage)
        view.findViewById<AppCompatTextView>(R.id.tvTitlePackage)
            ?: throw missingView(R.id.tvTitlePackage)
        view.findViewById<ConstraintLayout>(R.id.viewBackground)
            ?: throw missingView(R.id.viewBackground)
        val viewBestDeal = view.findViewById<ConstraintLayout>(R.id.viewBestDeal)
            ?: throw missingView(R.id.viewBestDeal)

        // The badge ends up GONE whatever visibility the layout gives it; the check only skips the
        // assignment when it is already GONE.
        if (viewBestDeal.visibility != View.GONE) {
            viewBestDeal.visibility = View.GONE
        }
    }
}
