/*
 * Builds a result card from the single_view_result layout and switches it between a translating
 * message and a result area. The three-argument constructor inflates the layout and fills binding
 * through init. showTranslating and the click handler then read that binding, so init must have
 * run first. Taps on the card forward to readMoreListener while readMore is visible, and they
 * toggle the result area with a matching background colour.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.result

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.ErrorReporter
import unnamed.ReadMoreListener
import unnamed.SingleResultBinding
import androidx.viewbinding.ViewBindings

class SingleResultView : ConstraintLayout, ReadMoreListener {

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Only this constructor sets timeout to 8 and builds the child views; the one-argument
        // constructor leaves timeout at 0 and binding unset.
        timeout = 8L
        init(context)
    }

    constructor(context: Context) : super(context)

    /**
     * Assigned only in init, after all four child views are found; reading it before that throws.
     */
    lateinit var binding: SingleResultBinding
    /**
     * Target of onReadMore; while it is null, read-more taps do nothing.
     */
    var readMoreListener: ReadMoreListener? = null
    var timeout = 0L

    override fun onReadMore() {
        readMoreListener?.onReadMore()
    }

    @SuppressLint("SetTextI18n")
    fun init(context: Context) {

        // Inflated with attachToRoot false, so the root is added on the next line and kept as view
        // for the id lookups.
        val view = LayoutInflater.from(context).inflate(R.layout.single_view_result, this, false)
        addView(view)
        // id of the child view that is looked up next, reported when it is missing
        var missingId = R.id.linearLayoutResult
        val linearLayoutResult = ViewBindings.findChildViewById<View>(view, R.id.linearLayoutResult) as LinearLayoutCompat?
        if (linearLayoutResult != null) {
            missingId = R.id.loadingOrError
            val loadingOrError = ViewBindings.findChildViewById<View>(view, R.id.loadingOrError) as AppCompatTextView?
            if (loadingOrError != null) {
                missingId = R.id.readMore
                val readMore = ViewBindings.findChildViewById<View>(view, R.id.readMore) as AppCompatTextView?
                if (readMore != null) {
                    missingId = R.id.result
                    val result = ViewBindings.findChildViewById<View>(view, R.id.result) as AppCompatTextView?
                    if (result != null) {
                        // The inflated root must be a ConstraintLayout, or this cast fails.
                        val layout = view as ConstraintLayout
                        binding = SingleResultBinding(layout, linearLayoutResult, loadingOrError, readMore, result)
                        // Forwards read-more first, then flips the result area: a visible area
                        // becomes hidden on gray300, and a hidden one becomes visible on white.
                        layout.setOnClickListener {
                            if (binding.readMore.isVisible) {
                                onReadMore()
                            }

                            if (binding.linearLayoutResult.isVisible) {
                                binding.linearLayoutResult.isVisible = false
                                layout.setBackgroundColor(context.getColor(R.color.gray300))
                            } else {
                                binding.linearLayoutResult.isVisible = true
                                layout.setBackgroundColor(context.getColor(R.color.white))
                            }
                        }
                        // Returning here skips the report below, which runs only when one of the
                        // lookups came back null.
                        return
                    }
                }
            }
        }
        // missingId holds the first id that was not found; for example, it is readMore when
        // linearLayoutResult and loadingOrError exist but readMore does not.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @SuppressLint("SetTextI18n")
    fun showTranslating() {
        binding.run {

            // Each visibility is assigned only when it differs from the target value; afterwards
            // only loadingOrError is shown.
            if (result.visibility != View.GONE) {
                result.visibility = View.GONE
            }

            if (readMore.visibility != View.GONE) {
                readMore.visibility = View.GONE
            }

            if (linearLayoutResult.visibility != View.GONE) {
                linearLayoutResult.visibility = View.GONE
            }

            if (loadingOrError.visibility != View.VISIBLE) {
                loadingOrError.visibility = View.VISIBLE
            }
            loadingOrError.text = context.getString(R.string.translating)
            loadingOrError.setTextColor(context.getColor(R.color.black300))

        }
    }

    /**
     * Replaces any earlier listener, with the same effect as assigning readMoreListener directly.
     */
    fun setReadMoreClickListener(readMoreListener: ReadMoreListener) {
        this.readMoreListener = readMoreListener
    }


}
