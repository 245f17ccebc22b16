/*
 * Shows a short-lived in-layout message with an icon and a tinted frame, then hides it after a
 * fixed delay. showToast fills the inflated views, makes the view visible and schedules a single
 * hide runnable on a main-thread handler. A later call cancels the pending hide first, so each
 * message gets the full delay. Detaching from the window also cancels the pending hide.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.ErrorReporter
import unnamed.ToastCustomViewBinding
import androidx.appcompat.content.res.AppCompatResources

class CustomToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Milliseconds from showToast until the view hides.
         */
        private const val TOAST_DURATION: Long = 2500
    }

    private val binding: ToastCustomViewBinding

    /**
     * Bound to the main looper, so the hide runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One shared instance lets removeCallbacks cancel the exact runnable posted earlier.
     */
    private val hideRunnable = Runnable { hide() }

    fun showToast(text: String, status: Int = Toast.LENGTH_LONG) {

        // Any status other than LENGTH_SHORT counts as an error, so the default LENGTH_LONG gets
        // the error tint and the info icon.
        val isError = status != Toast.LENGTH_SHORT

        // Without this, a toast shown 2000 ms after the previous one would be hidden only 500 ms
        // later by the old runnable.
        handler.removeCallbacks(hideRunnable)
        binding.apply {
            tvMessage.text = text
            llFrame.backgroundTintList = context.getColorStateList(
                if (isError) {
                    R.color.bg_toast_error
                } else {
                    R.color.bg_toast_success
                }
            )
            ivStart.setImageDrawable(
                AppCompatResources.getDrawable(
                    context, if (isError) {
                        R.drawable.ic_info
                    } else {
                        R.drawable.ic_toast_success
                    }
                )
            )
        }
        setVisibleOrGone(true)
        animate().alpha(1f).setDuration(150).setListener(null)
        handler.postDelayed(hideRunnable, TOAST_DURATION)
    }

    private fun hide() {
        setVisibleOrGone(false)
    }

    init {
        // Inflated into a separate root that is added as the only child; building the binding then
        // fails if either child view is missing.
        val view = LayoutInflater.from(context).inflate(R.layout.toast_custom_view, this, false)
        addView(view)
        binding = run {
            var id = R.id.ivStart
            val ivStart = ViewBindings.findChildViewById<android.view.View>(view, R.id.ivStart) as AppCompatImageView?
            if (ivStart != null) {
                id = R.id.tvMessage
                val tvMessage = ViewBindings.findChildViewById<android.view.View>(view, R.id.tvMessage) as AppCompatTextView?
                if (tvMessage != null) {
                    return@run ToastCustomViewBinding(view as LinearLayoutCompat, ivStart, tvMessage, 4)
                }
            }
            ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // The view starts hidden until the first showToast.
        setVisibleOrGone(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(hideRunnable)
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
