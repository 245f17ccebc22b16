/*
 * Custom FrameLayout with a speak icon that flips between two images as a speaking flag toggles.
 * The init block inflates text_to_speech_layout, checks that the circleProgress and icSpeak views
 * exist and keeps icSpeak. setOnSpeakListener then toggles speaking on each click, updates the
 * icon and calls the caller's lambda.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import unnamed.ErrorReporter
import androidx.viewbinding.ViewBindings

class TextToSpeechLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var icSpeak: AppCompatImageView

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Starts false, so the first click sets it true and ic_play is shown before the listener runs.
     */
    var speaking = false

    init {
        val itemView = LayoutInflater.from(context).inflate(R.layout.text_to_speech_layout, this, false)
        addView(itemView)
        // Look up the child views one by one, remembering the id of the first one that is missing
        var missingId = R.id.circleProgress
        if (ViewBindings.findChildViewById<CircleProgressBar>(itemView, R.id.circleProgress) != null) {
            missingId = R.id.icSpeak
            val icSpeak = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.icSpeak)
            if (icSpeak != null) {
                this.icSpeak = icSpeak
                invalidate()
            }
        }
        // Still unset when either lookup fails; missingId then names circleProgress or icSpeak,
        // whichever was missing first.
        if (!::icSpeak.isInitialized) {
            ErrorReporter.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }
    }

    fun setOnSpeakListener(onSpeakListener: () -> Unit) {
        ViewUtils.setClickAction(icSpeak) {
            speaking = !speaking
            setStateSpeaking(speaking)
            onSpeakListener()
        }
    }

    /**
     * State Speaking
     */
    fun setStateSpeaking(isSpeaking: Boolean) {
        // true shows ic_play and false shows ic_volume_full. Calling this directly does not change
        // speaking, so the next click toggles from the old flag.
        if (isSpeaking) {
            icSpeak.setImageResource(R.drawable.ic_play)
        } else {
            icSpeak.setImageResource(R.drawable.ic_volume_full)
        }
    }
}
