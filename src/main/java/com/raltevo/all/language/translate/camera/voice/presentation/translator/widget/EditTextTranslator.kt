/*
 * A compound view around the source-text box of the translator: it inflates a layout, binds its
 * views, and offers setters for listeners, visibility and text. Every constructor calls initViews
 * before wiring focus, so binding exists before anything uses it. bindState is the main entry
 * point. It updates the language label, the detect-language chip, the keyboard locale hint and
 * focus, then replaces its global-layout callback. The text watcher and layout listener are kept
 * in fields so a later call or onDetachedFromWindow can remove them.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.graphics.Color
import android.os.LocaleList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.clearFocusAndHideKeyboard
import com.raltevo.all.language.translate.camera.voice.extension.requestFocusWhenAttached
import com.raltevo.all.language.translate.camera.voice.extension.setOnSafeClick
import java.util.Locale
import android.text.TextWatcher
import android.view.ViewTreeObserver
import androidx.core.widget.doAfterTextChanged
import unnamed.AndroidUiUtils
import unnamed.EditTextBinding
import unnamed.ErrorReporter
import unnamed.TrackingEvents
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeUiState
import unnamed.TranslatorUiState

class EditTextTranslator : ConstraintLayout {

    lateinit var binding: EditTextBinding
    /**
     * Holds the watcher returned by the latest setTextChangedListener call, so
     * onDetachedFromWindow can remove it.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Holds the listener added by the latest bindState call, so the next call can remove it before
     * adding a new one.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Receives every focus change of the edit text through the listener set in the constructors;
     * when it is null, changes are ignored.
     */
    var onFocusChange: ((Boolean) -> Unit)? = null

    /**
     * The focus listener is set after initViews because binding.editText does not exist until the
     * layout is bound.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onFocusChange?.invoke(hasFocus) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onFocusChange?.invoke(hasFocus) }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onFocusChange?.invoke(hasFocus) }
    }

    private fun initViews(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_edit_text_translator, this, false)
        addView(view)
        // Looks up every view of the layout; the first missing one is reported
        var id = R.id.csLanguageSource
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.csLanguageSource) != null) {
            id = R.id.editTextToTranslate
            val editText = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.editTextToTranslate)
            if (editText != null) {
                id = R.id.imgCloseTextInput
                val btnClear = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgCloseTextInput)
                if (btnClear != null) {
                    id = R.id.imvCopy
                    val btnCopy = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imvCopy)
                    if (btnCopy != null) {
                        id = R.id.imvSpeak
                        val btnSpeak = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imvSpeak)
                        if (btnSpeak != null) {
                            id = R.id.ivStop
                            // ivStop is only checked for presence and is not stored in the
                            // binding; llLanguageFrom below is treated the same way.
                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivStop) != null) {
                                id = R.id.lbTextCount
                                val lbTextCount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lbTextCount)
                                if (lbTextCount != null) {
                                    id = R.id.llDetectLanguage
                                    val llDetectLanguage =
                                        ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.llDetectLanguage)
                                    if (llDetectLanguage != null) {
                                        id = R.id.llLanguageFrom
                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.llLanguageFrom) != null) {
                                            id = R.id.textLimitSnack
                                            val textLimitSnack =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textLimitSnack)
                                            if (textLimitSnack != null) {
                                                id = R.id.tvLanguageDetect
                                                val tvLanguageDetect =
                                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvLanguageDetect)
                                                if (tvLanguageDetect != null) {
                                                    id = R.id.tvLanguageFrom
                                                    val tvLanguageFrom =
                                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvLanguageFrom)
                                                    if (tvLanguageFrom != null) {
                                                        // The root is cast to ConstraintLayout. The view
                                                        // arguments follow the order in which they were
                                                        // looked up.
                                                        binding = EditTextBinding(
                                                            view as ConstraintLayout, editText, btnClear, btnCopy,
                                                            btnSpeak, lbTextCount, llDetectLanguage, textLimitSnack,
                                                            tvLanguageDetect, tvLanguageFrom
                                                        )
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    /**
     * The callback is not run right away. It is hooked to the edit text's global layout, so it
     * runs on every later layout pass until the next bindState call replaces it.
     */
    fun bindState(state: TranslatorUiState, callback: () -> Unit) {
        val context = this.context
        val requestFocus = state.isEditing
        val initializing = state.isInputByVoice
        val text = state.textInput
        val languageSource = state.languageFrom

        // Language
        binding.tvLanguageFrom.text =
            AndroidUiUtils.getLanguageName(context, languageSource.code)

        // This runs before the back-press branch restores the text, so the chip's empty-text check
        // sees the field as it was before this call.
        setLanguageDetect(state)

        val code = languageSource.code
        languageSource.name
        // The language code is turned into a locale, so a code such as "en" gives the keyboard an
        // English hint.
        val locale = Locale.forLanguageTag(code)
        binding.editText.imeHintLocales = LocaleList(locale)

        if (!state.enable) {
            LanguageModel.isDetectLanguage(languageSource)
        }

        // When returning by back press, the state text is written back into the field and focus is
        // dropped.
        if (state.actionFromBackpress) {
            binding.editText.setText(text)
            binding.editText.clearFocusAndHideKeyboard()
        }

        if (initializing) {
            binding.editText.clearFocusAndHideKeyboard()
        }

        val currentText = getTextInput()
        if (requestFocus) {
            // For voice input, the text goes through setTextFrom so the 5000-character notice is
            // updated. Otherwise focus is requested only when both the state text and the current
            // field text are non-empty. For example, state "hi" with an empty field gets no focus.
            if (initializing) {
                setTextFrom(text)
            } else if (text.isNotEmpty() && currentText.isNotEmpty()) {
                binding.editText.requestFocusWhenAttached()
            }
        }

        // Each bindState call replaces the listener added by the previous call.
        globalLayoutListener?.let { binding.editText.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val listener = ViewTreeObserver.OnGlobalLayoutListener { callback() }
        globalLayoutListener = listener
        binding.editText.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun getTextInput(): String {
        return binding.editText.text.toString()
    }

    /**
     * Changes only the text style and the source-language label; the detect chip and the text are
     * left as they are.
     */
    fun setVoiceTranslateUiState(uiState: TranslateRealTimeUiState) {
        binding.editText.setTextAppearance(R.style.font500_18sp)
        binding.tvLanguageFrom.text = AndroidUiUtils.getLanguageName(context, uiState.languageFrom.code)
    }

    override fun onDetachedFromWindow() {
        textWatcher?.run { binding.editText.removeTextChangedListener(this) }
        super.onDetachedFromWindow()
    }

    fun setTextChangedListener(callback: (String) -> Unit) {
        // doAfterTextChanged returns the watcher it registers, and it is stored so it can be
        // removed on detach.
        binding.editText.doAfterTextChanged { callback(it.toString()) }.also {
            textWatcher = it
        }
    }

    fun setOnClearClick(callback: (String) -> Unit) {
        // Steps in order: log the event, reset the speak icon, clear the field, pass the now-empty
        // text to the callback, then hide the limit notice and the character count.
        binding.btnClear.setOnSafeClick {
            TrackingEvents.logEvent("ft_translate_text", "x_click")
            setStateSpeaking(false)
            binding.editText.setText("")
            callback.invoke(binding.editText.text.toString())
            val textLimitSnack = binding.textLimitSnack
            // Visibility is written only when it differs, a pattern used by all the show and hide
            // helpers here.
            if (textLimitSnack.visibility != View.GONE) {
                textLimitSnack.visibility = View.GONE
            }
            val lbTextCount = binding.lbTextCount
            if (lbTextCount.visibility != View.GONE) {
                lbTextCount.visibility = View.GONE
            }
        }
    }

    fun setOnSpeakClick(callback: (String) -> Unit) {
        binding.btnSpeak.setOnSafeClick { callback(binding.editText.text.toString()) }
    }

    fun getBtnClear() = binding.btnClear

    fun setSpeaking(isSpeaking: Boolean) {
        setStateSpeaking(isSpeaking)
    }

    fun stopSpeaking() {
        setStateSpeaking(false)
    }

    /**
     * While speaking, the button shows the stop icon; otherwise it shows the speaker icon.
     */
    private fun setStateSpeaking(isSpeaking: Boolean) {
        binding.btnSpeak.setImageResource(
            if (isSpeaking) R.drawable.ic_stop_gray
            else R.drawable.ic_volumn
        )
    }

    fun setDetectLanguage(visible: Boolean) {
        val layoutLanguageDetect = binding.llDetectLanguage
        if (visible) {
            if (layoutLanguageDetect.visibility != View.VISIBLE) {
                layoutLanguageDetect.visibility = View.VISIBLE
            }
        } else if (layoutLanguageDetect.visibility != View.GONE) {
            layoutLanguageDetect.visibility = View.GONE
        }
    }

    fun setSpeakOutput(visible: Boolean) {
        val btnSpeak = binding.btnSpeak
        if (visible) {
            if (btnSpeak.visibility != View.VISIBLE) {
                btnSpeak.visibility = View.VISIBLE
            }
        } else if (btnSpeak.visibility != View.GONE) {
            btnSpeak.visibility = View.GONE
        }
    }

    /**
     * The flag works in reverse: true disables the detect label and greys it, while false enables
     * it in the primary colour.
     */
    fun setStatusDetectLanguage(isEnabled: Boolean) {
        binding.tvLanguageDetect.isEnabled = !isEnabled
        val colorText: Int
        if (isEnabled) {
            colorText = Color.GRAY
        } else {
            colorText = context.getColor(R.color.primary)
        }
        binding.tvLanguageDetect.setTextColor(colorText)
    }

    /**
     * The comparison ignores surrounding spaces, so "abc " over "abc" leaves the field, its cursor
     * and any text watcher untouched.
     */
    fun setEditInputText(input: String) {
        val currentText = binding.editText.text.toString().trim()
        if (input.trim() == currentText) return
        binding.editText.setText(input)
    }

    // Function to handle text language detection and visibility
    private fun setLanguageDetect(state: TranslatorUiState) {
        val layoutLanguageDetect = binding.llDetectLanguage
        val languageFrom = state.languageFrom
        val languageDetected = state.detectedLanguage
        // In detect mode the chip is always hidden. Otherwise it shows only when the input is
        // typed, a language was detected, the field is non-empty and the detected code differs
        // from the source. For example, source "en", detected "fr" and text "bonjour" shows the
        // chip, while detected "en" hides it.
        if (LanguageModel.isDetectLanguage(languageFrom)) {
            if (layoutLanguageDetect.visibility != View.GONE) {
                layoutLanguageDetect.visibility = View.GONE
            }
        } else {
            // The label is updated even when the chip ends up hidden; a null detected language
            // sets it to null.
            binding.tvLanguageDetect.text = languageDetected?.name
            if (state.isInputByVoice || languageDetected == null
                || getTextInput().isEmpty() || languageDetected.code == languageFrom.code
            ) {
                if (layoutLanguageDetect.visibility != View.GONE) {
                    layoutLanguageDetect.visibility = View.GONE
                }
            } else {
                if (layoutLanguageDetect.visibility != View.VISIBLE) {
                    layoutLanguageDetect.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setDetectLanguageToLanguage(onClick: () -> Unit) {
        // The click is forwarded with no argument; the caller works out which language to switch
        // to.
        binding.tvLanguageDetect.setOnSafeClick { onClick.invoke() }
    }

    // Sets the text and shows the limit notice once it reaches 5000 characters
    fun setTextFrom(text: String) {
        binding.editText.setText(text)
        val textLimitSnack = binding.textLimitSnack
        // The length is measured after setText, so 5000 characters shows the notice and 4999 hides
        // it.
        if (binding.editText.length() >= 5000) {
            if (textLimitSnack.visibility != View.VISIBLE) {
                textLimitSnack.visibility = View.VISIBLE
            }
        } else if (textLimitSnack.visibility != View.GONE) {
            textLimitSnack.visibility = View.GONE
        }
    }

    fun hideKeyboard() {
        binding.editText.clearFocusAndHideKeyboard()
    }


    companion object {
        const val INITIAL_STATE = 0
    }
}
