/*
 * A compound view that shows a word with optional US and UK phonetic rows, each row with an audio
 * button. Every constructor inflates the layout and binds the child views by hand before any other
 * method can touch the lateinit binding. A missing child view aborts construction with an
 * exception. The setters fill the text and reveal a row only for non-blank input. getDataPhonetics
 * turns whatever is visible into plain text.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.setOnClick
import databinding.LayoutPhoneticsDicBinding

class PhoneticsDicLayout : ConstraintLayout {

    private lateinit var binding: LayoutPhoneticsDicBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // The layout is inflated without attaching and then added, so its root becomes the single
        // child of this view. That root is what gets cast to ConstraintLayout for the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_phonetics_dic, this, false)
        addView(view)
        // Look up every child view; the first missing one is reported by its resource name
        val missingId = run {
            val btnAudioUk = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btnAudioUk)
                ?: return@run R.id.btnAudioUk
            val btnAudioUs = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btnAudioUs)
                ?: return@run R.id.btnAudioUs
            val llPhoneticUk = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llPhoneticUk)
                ?: return@run R.id.llPhoneticUk
            val llPhoneticUs = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llPhoneticUs)
                ?: return@run R.id.llPhoneticUs
            val tvPhoneticUk = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvPhoneticUk)
                ?: return@run R.id.tvPhoneticUk
            val tvPhoneticUs = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvPhoneticUs)
                ?: return@run R.id.tvPhoneticUs
            val tvWork = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvWork)
                ?: return@run R.id.tvWork
            binding = LayoutPhoneticsDicBinding(
                view as ConstraintLayout,
                btnAudioUk,
                btnAudioUs,
                llPhoneticUk,
                llPhoneticUs,
                tvPhoneticUk,
                tvPhoneticUs,
                tvWork
            )
            // Because run is inline, this return leaves initView entirely. The throw below is
            // reached only when a lookup returned early with the missing ID.
            return
        }
        // Reports the full resource name, in the package:id/name form, for the first child that
        // was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    fun getDataPhonetics(): String {
        // The word always comes first. The US line is added before the UK line, and each only when
        // its row is visible. For example, "hello" with only US "həˈloʊ" visible gives "hello\nUS:
        // həˈloʊ \n", with a space before each phonetic newline.
        var data = "${binding.tvWork.text}\n"
        if (binding.llPhoneticUs.visibility == View.VISIBLE) {
            data += "US: ${binding.tvPhoneticUs.text} \n"
        }
        if (binding.llPhoneticUk.visibility == View.VISIBLE) {
            data += "UK: ${binding.tvPhoneticUk.text} \n"
        }
        return data
    }

    fun setClickAudioUkListener(onClickAudioUkListener: () -> Unit) {
        // The audio buttons only forward the click to the caller's callback. They do no playback
        // themselves.
        binding.btnAudioUk.setOnClick {
            onClickAudioUkListener()
        }
    }

    fun setClickAudioUsListener(onClickAudioUsListener: () -> Unit) {
        binding.btnAudioUs.setOnClick {
            onClickAudioUsListener()
        }
    }

    fun setPhoneticUk(phoneticUk: String) {
        // Blank input changes nothing, so earlier text and visibility stay as they were. Nothing
        // in this class hides a row again once it is shown.
        if (phoneticUk.isBlank()) return
        with(binding.llPhoneticUk) {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }

        binding.tvPhoneticUk.text = phoneticUk
    }

    fun setPhoneticUs(phoneticUs: String) {
        // Same rule as the UK setter: blank input is ignored and the US row is only ever made
        // visible.
        if (phoneticUs.isBlank()) return
        with(binding.llPhoneticUs) {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }

        binding.tvPhoneticUs.text = phoneticUs
    }

    fun setTextWork(work: String) {
        // Unlike the phonetic setters, the word is set even when blank.
        binding.tvWork.text = work
    }
}
