/*
 * Shows one translation result as a card with the translated text, the target language name,
 * pronunciation and meaning rows with shimmer placeholders, an alternative row, a speak/stop
 * control and an AI model selector. Each constructor inflates the layout and fills binding, and
 * every other method works through binding. The speak flow takes two calls. A tap on speak shows
 * the stop icon and passes the displayed text to the caller, and the caller later calls
 * setSpeaking to bring back the speak icon. Each visibility change first checks the current value
 * and only assigns when it differs.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import unnamed.ItemTranslateCompleteBinding
import unnamed.AndroidUiUtils

class ViewTranslateComplete : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * When true, the stop icon replaces the speak icon; speak becomes INVISIBLE, so it keeps its
     * layout space while hidden. When false, the stop icon is GONE and speak is visible again.
     */
    private fun setStateLoadingSpeak(isVisible: Boolean) {
        binding.icStop.let {
            if (isVisible) {
                if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
            } else {
                if (it.visibility != View.GONE) it.visibility = View.GONE
            }
        }

        binding.icSpeak.let {
            if (isVisible) {
                if (it.visibility != View.INVISIBLE) it.visibility = View.INVISIBLE
            } else {
                if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Either way the speak icon ends visible and stop ends GONE. Only the image changes: the
     * stop-speak drawable while speaking, the volume drawable otherwise.
     */
    private fun setStateSpeaking(isSpeaking: Boolean) {
        binding.icSpeak.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
        binding.icStop.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        binding.icSpeak.setImageResource(if (isSpeaking) R.drawable.ic_stop_speak_primary else R.drawable.ic_volume_result)
    }

    fun showPhoneticAndOther() {
        binding.tvPronunciation.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
        binding.tvMeaning.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
    }

    /**
     * Reads whatever the translation view currently displays, which is empty text until
     * setTranslation has run.
     */
    fun getTextOutput() = binding.tvCompleteTranslate.text.toString()

    fun hideAlternative() {
        binding.tvAlternative.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        binding.ivAlternative.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
    }

    /**
     * Pronunciation and meaning collapse to GONE, while the alternative row only becomes INVISIBLE
     * and keeps its space. showPhoneticAndOther and showAlternative undo these changes.
     */
    fun hideDetails() {
        binding.tvPronunciation.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        binding.tvMeaning.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        binding.tvAlternative.let {
            if (it.visibility != View.INVISIBLE) it.visibility = View.INVISIBLE
        }
        binding.ivAlternative.let {
            if (it.visibility != View.INVISIBLE) it.visibility = View.INVISIBLE
        }
    }

    /**
     * Every constructor assigns this through initViews, so it is set before any public method can
     * run.
     */
    lateinit var binding: ItemTranslateCompleteBinding

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so its root becomes a
     * child of this view. The binding is made from that root.
     */
    fun initViews(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_translate_complete, this, false)
        addView(view)
        binding = ItemTranslateCompleteBinding.bind(view)
    }

    fun setOnCopyClick(onCopy: () -> Unit) {
        binding.icFavourite.setClickAction { onCopy() }
    }

    fun setOnShareClick(onShare: () -> Unit) {
        binding.icShare.setClickAction { onShare() }
    }

    /**
     * Clears only the pronunciation and meaning texts; the translation and language label stay as
     * they are.
     */
    fun clearTexts() {
        binding.tvPronunciation.text = ""
        binding.tvMeaning.text = ""
    }

    fun setAlternative(@DrawableRes alternativeIconId: Int, alternativeText: String) {
        binding.tvAlternative.text = alternativeText
        binding.ivAlternative.setImageResource(alternativeIconId)
    }

    /**
     * languageTo is a language code; the label shows the name that getLanguageName returns for it
     * with this view's context.
     */
    fun setTranslation(translateText: String, languageTo: String) {
        binding.tvCompleteTranslate.text = translateText
        binding.tvLanguageTo.text = AndroidUiUtils.getLanguageName(context, languageTo)
        // Count of the trimmed text's matching characters; the result is not used
        translateText.trim().chars().filter { Character.isWhitespace(it) }.count()
    }

    fun setOnExpandClick(onExpand: () -> Unit) {
        binding.icExpand.setClickAction { onExpand() }
    }

    fun setOnSelectModelClick(onSelectModel: () -> Unit) {
        binding.btnSelectModelResult.setClickAction { onSelectModel() }
    }

    /**
     * Same label as setTranslation, but the code is taken from the model's code field.
     */
    fun setOutputLanguage(languageTo: LanguageModel) {
        binding.tvLanguageTo.text = AndroidUiUtils.getLanguageName(context, languageTo.code)
    }

    fun setPhoneticAndOtherTextMeaning(meaning: String) {
        binding.tvMeaning.text = meaning
    }

    fun setPhoneticAndOtherTextPronunciation(pronunciation: String) {
        binding.tvPronunciation.text = pronunciation
    }

    fun setTextAppearance(styleRes: Int) {
        binding.tvCompleteTranslate.setTextAppearance(styleRes)
    }

    fun setTextLanguageTo(text: String) {
        binding.tvLanguageTo.text = AndroidUiUtils.getLanguageName(context, text)
    }

    /**
     * The loading state is set before the callback, so the stop icon appears at once. The text is
     * read at click time, so it reflects the latest setTranslation.
     */
    fun setOnSpeakClick(onSpeakClick: (String) -> Unit) {
        binding.icSpeak.setClickAction {
            setStateLoadingSpeak(true)
            onSpeakClick.invoke(binding.tvCompleteTranslate.text.toString())
        }
    }

    /**
     * Visibility is set first, and each shimmer starts only if it is not already running, so
     * repeated calls do not restart the animation.
     */
    fun showLoadingShimmer() {
        binding.shimmerMeaning.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
        binding.shimmerPronunciation.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
        if (!binding.shimmerPronunciation.isShimmerStarted) {
            binding.shimmerPronunciation.startShimmer()
        }
        if (!binding.shimmerMeaning.isShimmerStarted) {
            binding.shimmerMeaning.startShimmer()
        }
    }

    /**
     * shimmerLayout is a separate container from the two detail shimmers. Stopping it and showing
     * the translation does not touch the pronunciation or meaning placeholders.
     */
    fun showResult() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.let {
            if (it.visibility != View.INVISIBLE) it.visibility = View.INVISIBLE
        }
        binding.tvCompleteTranslate.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
    }

    /**
     * Each animation is stopped before its view is removed from layout with GONE.
     */
    fun hideLoadingShimmer() {
        binding.shimmerPronunciation.stopShimmer()
        binding.shimmerMeaning.stopShimmer()
        binding.shimmerPronunciation.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        binding.shimmerMeaning.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
    }

    /**
     * The end drawable is chosen as follows. If the user has rated, it is always the down arrow.
     * Otherwise it is the lock only when isPremium is true and the model id differs from
     * TRANSLATE_EXPERT. For example, isUserRated=false, isPremium=true and a non-expert model give
     * the lock, while isPremium=false gives the arrow. The relative end slot puts the icon on the
     * right in LTR and on the left in RTL.
     */
    fun setModel(
        isPremium: Boolean,
        isUserRated: Boolean,
        aiModel: ItemAIModel,
    ) {
        binding.btnSelectModelResult.text = aiModel.title
        var drawableRight = R.drawable.ic_arrow_down_gpt_model
        if (isUserRated) {
            binding.btnSelectModelResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_gpt_model,
                0
            )
        } else {
            val isPremiumModel = aiModel.modelId == OpenAiModel.TRANSLATE_EXPERT.model
            // Every model except the expert one shows a lock icon in this state
            if (isPremium && !isPremiumModel) {
                drawableRight = R.drawable.ic_lock_model
            }
            binding.btnSelectModelResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                drawableRight, 0
            )
        }
    }

    /**
     * Ends the loading state that a speak tap started. After both calls the speak icon is visible
     * with the chosen image and stop is GONE.
     */
    fun setSpeaking(isSpeaking: Boolean) {
        setStateSpeaking(isSpeaking)
        setStateLoadingSpeak(false)
    }

    fun showAlternative() {
        binding.tvAlternative.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
        binding.ivAlternative.let {
            if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE
        }
    }
}
