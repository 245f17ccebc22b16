/*
 * A ConstraintLayout that inflates the floating translation layout into itself and wires its query
 * input's raw input type and its text, action and focus listeners inside a coroutine. It also
 * makes itself the key listener of the translation layout. All coroutine work runs on one lazily
 * created scope, which is cancelled when the view leaves its window. That ends pending work,
 * including the delayed keyboard request launched from the companion. The preference provider is
 * set from outside, and the lazy language adapters read it only on first access.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.detail

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.extension.hideKeyboard
import com.raltevo.all.language.translate.camera.voice.extension.onClick
import com.raltevo.all.language.translate.camera.voice.extension.showKeyboard
import com.raltevo.all.language.translate.camera.voice.floating.ext.bindQueryActionListener
import com.raltevo.all.language.translate.camera.voice.floating.ext.bindQueryChangedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import l9.FloatingResultListener
import l9.FocusChangeListener
import unnamed.FloatingViewCoroutineScope
import unnamed.LanguageSpinnerAdapter
import unnamed.OnKeyEventListener
import z8.ItemFloatingTranslationBinding

class FloatingResultView constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr), OnKeyEventListener {

    private lateinit var binding: ItemFloatingTranslationBinding

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings. Main.immediate
     * runs a launch made on the main thread at once, without waiting for the next dispatch.
     */
    private val floatingViewCoroutine by lazy {
        FloatingViewCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    var sharePreferenceProvider: SharePreferenceProvider? = null
    /**
     * A lazy value is computed only once, so if the provider is still null on first access, this
     * adapter stays null even after the provider is set later.
     */
    private val sourceLanguageAdapter by lazy {
        sharePreferenceProvider?.let {
            LanguageSpinnerAdapter(context, it, true)
        }
    }

    private val targetLanguageAdapter by lazy {
        sharePreferenceProvider?.let {
            LanguageSpinnerAdapter(context, it, false)
        }
    }

    init {
        // Passing this view with attachToParent true adds the inflated layout as a child of this
        // view.
        binding = ItemFloatingTranslationBinding.inflate(LayoutInflater.from(context), this, true)
        binding.closeFloatingView.onClick { }
        binding.imgExpandLanguageFrom.onClick { }
        binding.imgExpandLanguageTo.onClick { }
        binding.swapLanguageIcon.onClick { }
        binding.icShare.onClick { }
        binding.icCopy.onClick { }
        binding.imgSpeakLanguageFrom.onClick { }
        binding.imgSpeakLanguageTo.onClick { }

        floatingViewCoroutine.launch {
            binding.queryInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
            binding.queryInput.bindQueryChangedListener(
                this,
                { },
                { }
            )
            // When the input's action fires, the keyboard is hidden.
            binding.queryInput.bindQueryActionListener(this) {
                binding.queryInput.hideKeyboard()
            }
            binding.queryInput.setOnFocusChangeListener(FocusChangeListener(this@FloatingResultView))
        }
        binding.translationLayout.setOnKeyPressListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the scope's job stops any pending launch once the view is detached.
        floatingViewCoroutine.cancel()
    }


    fun setTextQuery(query: String) {
        binding.queryInput.setText(query)
    }

    fun setupListener(listener: FloatingResultListener) {

    }

    fun setupSharePreferenceProvider(sharePreferenceProvider: SharePreferenceProvider) {
        this.sharePreferenceProvider = sharePreferenceProvider
    }

    /**
     * Passing true gives black300 and false gives blue1000.
     */
    private fun setTextColorTranslated(isTranslated: Boolean) {
        if (isTranslated) {
            binding.tvCompleteTranslate.setTextColor(context.getColor(R.color.black300))
        } else {
            binding.tvCompleteTranslate.setTextColor(context.getColor(R.color.blue1000))
        }
    }

    companion object {

        /**
         * Waits 150 ms on the view's own scope before asking for the keyboard, so detaching during
         * the wait drops the request.
         */
        fun showKeyBoard(view: FloatingResultView) {
            view.floatingViewCoroutine.launch {
                delay(150)
                view.binding.queryInput.showKeyboard()
            }
        }

    }

}
