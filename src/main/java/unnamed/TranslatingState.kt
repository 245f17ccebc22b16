/*
 * Singleton translation state named Translating; equality holds only for this object, and its hash
 * code and name are fixed constants.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.model.StateTranslate

object TranslatingState : StateTranslate() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslatingState) return false
        return true
    }

    override fun hashCode(): Int = -1692577214

    override fun toString(): String = "Translating"
}
