/*
 * A vertical container for a dictionary entry that clears any children declared in XML once
 * inflated. It offers helpers the screen uses to fill it: createChip builds styled chips, and
 * playPronunciation plays a base64 MP3 through a lazily built ExoPlayer. The player is shared by
 * every pronunciation and released when the view detaches.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.PhoneticsModel
import androidx.media3.common.Player
import unnamed.DimenUtils
import unnamed.LayoutDictionaryDetailBinding

class DetailDictionaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The entry as text, for copy and share; the screen sets it once the cards are built. */
    var dataDictionary: String = ""

    /**
     * Created on first use without synchronization, so it must only be touched from the main
     * thread.
     */
    private val exoAudio: ExoPlayer by lazy(LazyThreadSafetyMode.NONE) {
        ExoPlayer.Builder(context).build()
    }

    /**
     * Kept so the previous item's listener can be removed before a new one is added; otherwise
     * earlier items' speak icons would keep tracking playback.
     */
    private var speakListener: Player.Listener? = null

    /**
     * Acts as a toggle: if anything is playing it pauses, otherwise it loads this model's audio as
     * a data URI and plays it.
     */
    fun playPronunciation(itemBinding: LayoutDictionaryDetailBinding, model: PhoneticsModel) {
        val base64Audio = "data:audio/mp3;base64," + model.audio
        if (exoAudio.isPlaying){
            if (exoAudio.isPlaying){
                exoAudio.pause()
            }
        }else{
            // Null or empty audio does nothing and leaves the player as it was.
            if (!model.audio.isNullOrEmpty()){
                exoAudio.clearMediaItems()
                exoAudio.setMediaItem(MediaItem.fromUri(base64Audio))
                // The speak icon shows as selected while the pronunciation plays.
                speakListener?.let { exoAudio.removeListener(it) }
                speakListener = object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        itemBinding.ivSpeak.isSelected = isPlaying
                    }
                }.also { exoAudio.addListener(it) }
                exoAudio.prepare()
                exoAudio.play()
            }
        }
    }

    /**
     * Returns an unattached chip with trimmed text, 16 dp corners, no stroke and no close icon;
     * the caller adds it to a layout.
     */
    fun createChip(text: String): Chip {
        val chip = Chip(context)
        chip.text = text.trim()

        chip.isCloseIconVisible = false

        chip.setChipBackgroundColor(
            ColorStateList.valueOf(
                chip.context.getColor(
                    R.color.blue_bg
                )
            )
        )
        chip.setTextColor(chip.context.getColor(R.color.neutral_1))
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(DimenUtils.dpToPx(16f).toFloat())
            .build()

        chip.shapeAppearanceModel = shapeAppearanceModel
        chip.chipStrokeWidth = 0f

        return chip
    }

    /**
     * Removes any children declared in XML, so only views added in code remain.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = VERTICAL
        removeAllViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        exoAudio.release()
    }
}
