/*
 * Singleton translation state named Typing; equality holds only for this object, and its hash code
 * and name are fixed constants.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.model.StateTranslate

object TypingState : StateTranslate() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypingState) return false
        return true
    }

    override fun hashCode(): Int = 1171205984

    override fun toString(): String = "Typing"
}
