/*
 * Shows a horizontal list of IAP features and ties an auto-advance task to the view's window
 * lifecycle. The constructor inflates the slider layout, wraps its RecyclerView in sliderBinding
 * and sets up the list. Attaching to a window schedules autoSlideTask three seconds later, and
 * detaching cancels it, so the task is queued only while the slider is on screen.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.AdItemBinding
import unnamed.DispatchRunnable
import unnamed.ErrorReporter
import unnamed.IapFeatureAdapter
import unnamed.ItemSpacingDecoration
import unnamed.PageIndicator
import androidx.viewbinding.ViewBindings

class IAPFeatureSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val sliderBinding: AdItemBinding

    @JvmField
    val pageIndicator: PageIndicator

    @JvmField
    val autoSlideTask: DispatchRunnable

    init {
        // With attachToRoot false, inflate returns the layout's own root rather than this
        // FrameLayout, which the ConstraintLayout cast below relies on; addView then attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.component_iap_feature_slider, this, false)
        this.addView(view)
        // findChildViewById yields null when the layout lacks rvContent, and then
        // ErrorReporter.fail receives the resource name of the missing id.
        val rvContent = ViewBindings.findChildViewById(view, R.id.rvContent) as RecyclerView?
            ?: ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.rvContent))
        sliderBinding = AdItemBinding(0, rvContent, view as ConstraintLayout)
        pageIndicator = PageIndicator(context, 0)
        autoSlideTask = DispatchRunnable(this, 21)
        ItemSpacingDecoration(context).run {
            rvContent.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = IapFeatureAdapter()
                // Inside apply, this is the RecyclerView, so this@run is needed to reach the
                // spacing decoration.
                addItemDecoration(this@run)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (sliderBinding.rootView as ConstraintLayout).postDelayed(autoSlideTask, 3000L)
    }

    override fun onDetachedFromWindow() {
        // Removal matches by instance, so it cancels the post made on attach only because both use
        // the same autoSlideTask field.
        super.onDetachedFromWindow()
        (sliderBinding.rootView as ConstraintLayout).removeCallbacks(autoSlideTask)
    }
}
