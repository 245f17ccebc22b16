package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryFragment

/** The dictionary's word-audio player: a failed playback is logged (the word is shown either way). */
class PlaybackListener(private val fragment: DictionaryFragment) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        LoggerHolder.logError(error)
    }
}
