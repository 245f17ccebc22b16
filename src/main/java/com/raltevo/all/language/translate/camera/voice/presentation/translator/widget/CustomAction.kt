/*
 * Provides a compound bar of four action buttons (camera, microphone, model selector and
 * translate), inflated from a layout and wrapped in a view binding. Every constructor inflates the
 * layout, so binding is ready before any other method runs. The screen drives the bar through
 * visibility setters, which switch each button between VISIBLE and GONE. It also calls bindModel,
 * which writes the chosen model's title and picks the selector's end icon from the premium and
 * group-mode flags.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import unnamed.ErrorReporter
import unnamed.LayoutCustomActionBinding

class CustomAction : ConstraintLayout {

    /**
     * Assigned by inflateViews in every constructor; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutCustomActionBinding

    /**
     * Hides all four buttons at once; the setters below bring them back one by one.
     */
    fun hideViews(){
        binding.btnSelectModel.setVisibleOrGone(false)
        binding.btnCamera.setVisibleOrGone(false)
        binding.btnMicTranslator.setVisibleOrGone(false)
        binding.btnTranslate.setVisibleOrGone(false)
    }

    /**
     * Looks up each required child in turn and builds the binding only when all four are found;
     * the first null lookup ends the chain.
     */
    private fun inflateViews(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_custom_action, this, false)
        addView(view)
        // Tracks which lookup is in progress, so the failure message names the first missing view
        // rather than a fixed one.
        var id = R.id.btnCamera
        val btnCamera = ViewBindings.findChildViewById<android.view.View>(view, R.id.btnCamera) as AppCompatImageView?
        if (btnCamera != null) {
            id = R.id.btnMicTranslator
            val btnMicTranslator = ViewBindings.findChildViewById<android.view.View>(view, R.id.btnMicTranslator) as AppCompatImageView?
            if (btnMicTranslator != null) {
                id = R.id.btnSelectModel
                val btnSelectModel = ViewBindings.findChildViewById<android.view.View>(view, R.id.btnSelectModel) as AppCompatTextView?
                if (btnSelectModel != null) {
                    id = R.id.btnTranslate
                    val btnTranslate = ViewBindings.findChildViewById<android.view.View>(view, R.id.btnTranslate) as AppCompatTextView?
                    if (btnTranslate != null) {
                        binding = LayoutCustomActionBinding(
                            view as ConstraintLayout,
                            btnCamera,
                            btnMicTranslator,
                            btnSelectModel,
                            btnTranslate,
                            2
                        )
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null, which leaves binding unassigned.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Returns true only for VISIBLE; both GONE and INVISIBLE count as hidden.
     */
    fun isTranslateVisible() : Boolean{
        return binding.btnTranslate.visibility == View.VISIBLE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateViews(context)
    }

    constructor(context: Context) : super(context) {
        inflateViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateViews(context)
    }

    /**
     * Sets the selector title, then only its end drawable, leaving the other three sides empty.
     */
    fun bindModel(isPremium: Boolean, isGroupTranslateMode: Boolean, model: ItemAIModel) {
        binding.btnSelectModel.text = model.title
        // The lock icon is chosen only when isPremium is true and the model is not
        // TRANSLATE_EXPERT; for example, isPremium true with TRANSLATE_EXPERT still gives the
        // arrow.
        val iconPremium = if (isPremium && model.modelId != OpenAiModel.TRANSLATE_EXPERT.model){
            R.drawable.ic_lock_model
        }else{
            R.drawable.ic_arrow_down_gpt_model
        }
        // Group mode always shows the arrow, so iconPremium is ignored there.
        if (isGroupTranslateMode){
            binding.btnSelectModel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_gpt_model,
                0
            )
        }else{
            binding.btnSelectModel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                iconPremium,
                0
            )
        }
    }
    fun setBtnModelVisible(isVisible: Boolean) {
        binding.btnSelectModel.setVisibleOrGone(isVisible)
    }

    fun setBtnTranslateVisible(value: Boolean) {
        binding.btnTranslate.setVisibleOrGone(value)
    }
    fun setMicAndCameraVisible(isVisible: Boolean) {
        binding.btnMicTranslator.setVisibleOrGone(isVisible)
        binding.btnCamera.setVisibleOrGone(isVisible)
        // The model button is only ever shown here, never hidden
        if (isVisible) {
            binding.btnSelectModel.setVisibleOrGone(true)
        }
    }

    // Switches between VISIBLE and GONE, touching the view only when the state changes
    private fun View.setVisibleOrGone(isVisible: Boolean) {
        if (isVisible) {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        } else if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }
}
