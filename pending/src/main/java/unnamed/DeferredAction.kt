/*
 * Packs one of seven deferred calls into a zero-argument function. The value of capacity picks the
 * branch, and the three stored values are cast to whatever that branch needs. A mismatched value
 * therefore throws ClassCastException only when invoke runs, not when the object is built.
 */
package unnamed

import android.widget.TextView
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.tracking.customevent.config.RuleConfigLoader
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.floating.ui.translator.TranslatorFloatViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.language.v2.LanguageFragment
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment

class DeferredAction(val hierarchy: Any?, val capacity: Int, val entry: Any?, val fileHeader: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (capacity) {
            // Applies the language choice to the view model first. Then it rewrites the header's
            // title and done texts through the fragment's locale lookup, using the chosen language
            // code, and yields Unit.
            0 -> {
                val fragment = hierarchy as LanguageFragment
                val language = entry as GroupChild
                val binding = fileHeader as LanguageHeaderBinding
                fragment.viewModel.selectLanguage(language)
                val title: TextView = binding.textTitle
                val languageCode = language.languageCode
                title.setText(fragment.getStringFromResLocale(languageCode))
                binding.textDone.setText(fragment.getStringFromResLocale(languageCode, R.string.done))
                Unit
            }
            // The remaining branches only cast and forward the three values, each expecting them
            // in a different order and type. Any capacity outside 0 to 5, including a negative
            // one, lands on the last branch.
            1 -> RuleConfigLoader.h(hierarchy as ArrayList<*>, entry as List<*>, fileHeader as List<*>)
            2 -> TranslatorFloatViewModel.populateList(hierarchy as TranslatorFloatViewModel, entry as List<*>, fileHeader as ArrayList<*>)
            3 -> TranslatorFragment.onLanguageChosen(hierarchy as TranslatorFragment, entry as LanguageTarget, fileHeader as LanguageModel)
            4 -> com.dortalor.sdk.ik_sdk.i0.e3.a(hierarchy as String, entry as com.dortalor.sdk.ik_sdk.i0.e3, fileHeader as ()->Unit)
            5 -> com.dortalor.sdk.ik_sdk.i0.k2.a(hierarchy as WidgetAdEventListener, entry as IKAdFormat, fileHeader as String)
            else -> com.dortalor.sdk.ik_sdk.d.s2.a(hierarchy as PurchaseCallback, entry as String, fileHeader as PurchaseInfo)
        }
    }
}
