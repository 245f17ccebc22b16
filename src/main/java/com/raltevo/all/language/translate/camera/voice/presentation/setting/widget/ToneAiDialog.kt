/*
 * Shows a bottom sheet listing six tone modes, starting from the tone saved in shared preferences,
 * and hands the user's pick to the host through onSelectToneMode before closing. onViewCreated
 * calls initView, which reads the saved tone and converts it to a ToneMode. It then builds the
 * adapter with that tone and the click callback, attaches a vertical list and fills it. Nothing
 * here writes the choice back to preferences.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.widget

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetAiToneBinding
import com.raltevo.all.language.translate.camera.voice.model.ToneMode
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass
import unnamed.ToneModeAdapter

@AndroidEntryPoint
class ToneAiDialog : Hilt_ToneAiDialog<BottomSheetAiToneBinding>(BottomSheetAiToneBinding::inflate) {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    override val trackingClassName: String = "tone_ai_dialog"

    /**
     * The host sets this before a tone is picked; if it is still null, a click only closes the
     * dialog.
     */
    var onSelectToneMode: ((ToneMode) -> Unit)? = null

    companion object {
        const val TAG = "ToneAiDialog"
    }

    /**
     * Assigned in initView, so it can only be used after onViewCreated has run.
     */
    private lateinit var mAdapter: ToneModeAdapter

    private fun initView() {
        // Saved tone is read as a String; falls back to ORIGINAL when missing or unknown
        val provider = sharePreferenceProvider
        val prefType: KClass<*> = String::class
        // prefType is always String::class, so only the getString branch is taken and the other
        // branches are not reached.
        val savedTone: String? = when (prefType) {
            Float::class -> provider.preferences.getFloat("PREF_SAVE_TONE_AI", 0f) as String
            Int::class -> provider.preferences.getInt("PREF_SAVE_TONE_AI", 0) as String
            Long::class -> provider.preferences.getLong("PREF_SAVE_TONE_AI", 0L) as String
            String::class -> provider.preferences.getString("PREF_SAVE_TONE_AI", "") as String
            Boolean::class -> provider.preferences.getBoolean("PREF_SAVE_TONE_AI", false) as String
            else -> {
                val json = provider.preferences.getString("PREF_SAVE_TONE_AI", "")
                val adapter = provider.jsonMapper.adapter(String::class.java)
                if (!json.isNullOrEmpty()) adapter.fromJson(json) as String? else null
            }
        }
        // valueOf needs the exact constant name, so a stored "CASUAL" gives ToneMode.CASUAL and
        // any other text ends up in the catch.
        val toneMode = try {
            ToneMode.valueOf(savedTone ?: "ORIGINAL")
        } catch (e: IllegalArgumentException) {
            ToneMode.ORIGINAL
        }

        // The click forwards the tone and then dismisses, allowing state loss so the dismiss does
        // not throw if the host's state was already saved.
        mAdapter = ToneModeAdapter(toneMode) {
            onSelectToneMode?.invoke(it)
            dismissAllowingStateLoss()
        }
        binding.rclToneMode.adapter = mAdapter
        binding.rclToneMode.layoutManager = LinearLayoutManager(context)

        // The order of this list is the order shown on screen.
        mAdapter.setData(
            listOf(
                ToneMode.ORIGINAL,
                ToneMode.CASUAL,
                ToneMode.PROFESSIONAL,
                ToneMode.EDUCATIONAL,
                ToneMode.FRIENDLY,
                ToneMode.FUNNY
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so that the base setup is done before initView touches binding.
        initView()
    }
}
