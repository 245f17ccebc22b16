package unnamed

import com.raltevo.all.language.translate.camera.voice.model.ConfigDataLockIap

// App-wide models read from the remote config (MainViewModel stores the GPT-translate lock config here).
object GlobalModelHolder {
    var configDataLockIap: ConfigDataLockIap? = null
}
