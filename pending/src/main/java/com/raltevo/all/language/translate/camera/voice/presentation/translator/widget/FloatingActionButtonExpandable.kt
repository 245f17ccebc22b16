/*
 * Wraps an inflated card layout in a FrameLayout, binds its button row, text and icon views, and
 * starts in the expanded state. The init block must assign binding before setExpanded runs,
 * because setExpanded reads the text and icon from it. The lookup in createBinding goes in a fixed
 * order, so the error names the first required view that is missing. A FabLayoutListener is then
 * attached to the inflated view's tree observer.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.transition.TransitionInflater
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.ErrorReporter
import unnamed.FabLayoutListener
import unnamed.ItemPhraseBinding

class FloatingActionButtonExpandable(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemPhraseBinding


    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_floating_action_button, this, false)
        addView(view)

        binding = createBinding(view)

        TransitionInflater.from(context)
            .inflateTransition(R.transition.float_action_button_toggle)

        setExpanded(true)

        view.viewTreeObserver.addOnGlobalLayoutListener(FabLayoutListener(this, 4))
    }

    /**
     * The id variable follows each lookup, so the reported name is the first of buttonLayout,
     * content or icon that is missing. The root is cast to CardView and passed in both of the
     * first two slots.
     */
    private fun createBinding(view: View): ItemPhraseBinding {
        var id = R.id.buttonLayout
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.buttonLayout) != null) {
            val layoutView = view as CardView
            id = R.id.content
            val content = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.content)
            if (content != null) {
                id = R.id.icon
                val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon)
                if (icon != null) {
                    return ItemPhraseBinding(
                        layoutView, layoutView, content, icon, 2
                    )
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    /**
     * With true the label is shown and the icon is activated. With false, isVisible hides the
     * label as GONE and the icon is deactivated.
     */
    private fun setExpanded(isExpanded: Boolean) {
        binding.content.isVisible = isExpanded
        binding.icon.isActivated = isExpanded
    }
}
