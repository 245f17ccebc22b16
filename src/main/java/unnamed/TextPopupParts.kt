package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

/** A spinner's selection: the chosen position and row id go to [onSelected]; no selection does nothing. */
class ItemSelectedListener(private val onSelected: (Int, Long) -> Unit) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position, id)

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

/** The text-selection popup's speech listener: the popup shows no speaking state. */
class TtsSpeakListener : SpeechListener()

/**
 * The text-selection popup's language spinners: one row per language, by its name in the app's
 * language; [items] is filled by the popup.
 */
class LanguageSpinnerAdapter(
    context: Context,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val isInSpinner: Boolean
) : ArrayAdapter<LanguageModel>(context, android.R.layout.simple_spinner_item) {
    val items = mutableListOf<LanguageModel>()

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        name(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        name(super.getDropDownView(position, convertView, parent), position)

    private fun name(view: View, position: Int): View {
        (view as? TextView)?.text = AndroidUiUtils.getLanguageName(context, items[position].code)
        return view
    }
}

fun Context.copyToClipboard(text: String) = AndroidUiUtils.copyToClipboard(this, text)

fun Context.shareText(titleFrom: String, textFrom: String, titleTo: String, textTo: String) =
    AndroidUiUtils.shareText(this, titleFrom, textFrom, titleTo, textTo)

fun Context.showToast(message: String) = AndroidUiUtils.showToast(this, message)

fun Context.getLanguageName(code: String): String = AndroidUiUtils.getLanguageName(this, code)
