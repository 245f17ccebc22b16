package unnamed

import android.content.res.Resources
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel

/** The AI model the translator opens with; the home screen's model button turns TRANSLATE_EXPERT into GPT_4O. */
var currentOpenAiModel: OpenAiModel = OpenAiModel.TRANSLATE_EXPERT

/** The size in pixels of the platform dimension [name] (e.g. "status_bar_height"); 0 when there is none. */
fun getDimenByName(resources: Resources, name: String): Int {
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** The home screen's update bar: a message that stays until its action is tapped. */
object SnackbarHolder {
    fun make(view: View, text: String): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE)
}
