/*
 * Shows a small dimmed window with a loading animation while a reward ad for the "translate"
 * placement loads, and updates the quick-translate limits stored in SharedPreferences. onCreate
 * reads the mode from the launching intent, sizes the window and starts the load. handleLoadReward
 * passes this activity into an AdLoadCallback, and handleShowReward passes it into an
 * AdCallbackAdapter. increaseTimesUsage raises the limit for the current mode, saves it and
 * broadcasts a reload request. On destroy the ad is released and the "show_instant_translate"
 * action is broadcast.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.detail

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdCallbackAdapter
import unnamed.AdLoadCallback
import unnamed.AdTracker
import unnamed.FlowController
import unnamed.HiltActivityBase
import unnamed.RewardBinding
import unnamed.DimenUtils

@AndroidEntryPoint
class WatchRewardActivity : HiltActivityBase() {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    companion object {
        private const val MODE_QUICK_TRANSLATE = "MODE_QUICK_TRANSLATE"
    }

    /**
     * Inflated once, on first use. The layout root must be a FrameLayout and must contain
     * lottie_loading, or a NullPointerException naming the missing resource is thrown.
     */
    val binding: RewardBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_reward, null, false)
        val lottieLoading = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_loading)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.lottie_loading))
        RewardBinding(view as FrameLayout, lottieLoading)
    }

    /**
     * Feature name matched in increaseTimesUsage. onCreate replaces it with the intent extra and
     * falls back to this default when the extra is absent.
     */
    private var modeQuickTranslate = "GENERAL_MODE"
    /**
     * Created lazily so that onCreate attaches the lifecycle and starts loading, and onDestroy
     * releases it.
     */
    private val rewardAd: FlowController by lazy(LazyThreadSafetyMode.NONE) { FlowController() }

    /**
     * Turns the activity window into a centred 250 by 140 dp box and dims what lies behind it by
     * half. The edited attributes take effect only when they are assigned back to
     * window.attributes.
     */
    private fun adjustDimBackground() {
        var layoutParams = window.attributes
        layoutParams.dimAmount = 0.5f;
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = DimenUtils.dpToPx(250f)
        layoutParams.height = DimenUtils.dpToPx(140f)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.attributes = layoutParams
    }

    private fun handleLoadReward() {
        // Attached before loading, so the controller is bound to this activity's lifecycle when
        // the load starts.
        rewardAd.attachLifecycle(lifecycle)
        rewardAd.loadAd(
            "translate",
            AdLoadCallback(this@WatchRewardActivity))
    }

    fun handleShowReward() {
        rewardAd.showAd(this, "translate",
            AdCallbackAdapter(this@WatchRewardActivity, 2))
    }

    /**
     * Reads the stored config and adds one to numberLimit for each type whose feature equals
     * modeQuickTranslate. It then writes the config back and broadcasts. For example, with mode
     * GENERAL_MODE and a stored entry with numberLimit 3, that entry becomes 4 and other features
     * keep theirs. If nothing is stored, the method returns before saving, and onSaveSuccess is
     * not called.
     */
    fun increaseTimesUsage(onSaveSuccess: () -> Unit = {}) {
        val callback: () -> Unit = onSaveSuccess
        val sharedPreferences = sharePreferenceProvider.sharedPreferences
        // Stored values are read by their type; any other type is kept as JSON.
        val quickTranslateConfigModel: QuickTranslateConfigModel? = when (QuickTranslateConfigModel::class) {
            Float::class -> sharedPreferences.getFloat("config_quick_translate_limit", 0f) as QuickTranslateConfigModel
            Int::class -> sharedPreferences.getInt("config_quick_translate_limit", 0) as QuickTranslateConfigModel
            Long::class -> sharedPreferences.getLong("config_quick_translate_limit", 0L) as QuickTranslateConfigModel
            String::class -> sharedPreferences.getString("config_quick_translate_limit", "") as QuickTranslateConfigModel
            Boolean::class -> sharedPreferences.getBoolean("config_quick_translate_limit", false) as QuickTranslateConfigModel
            else -> {
                val quickTranslateConfigJson =
                    sharedPreferences.getString("config_quick_translate_limit", "")
                val adapter = sharePreferenceProvider.moshi.adapter(QuickTranslateConfigModel::class.java)
                if (quickTranslateConfigJson.isNullOrEmpty()) null else adapter.fromJson(quickTranslateConfigJson)
            }
        }
        quickTranslateConfigModel ?: return

        val newListQuickTranslateConfig = quickTranslateConfigModel.types.map {
            return@map if (it.feature == modeQuickTranslate) {
                it.copy(
                    numberLimit = it.numberLimit.plus(1)
                )
            } else {
                it
            }
        }

        val newQuickTranslateConfigModel = quickTranslateConfigModel.copy(
            types = newListQuickTranslateConfig)
        val editor = sharePreferenceProvider.sharedPreferences.edit()
        val moshi = sharePreferenceProvider.moshi
        // The model is not a List, so the else branch stores it as a single JSON object under the
        // same key the read uses.
        if ((newQuickTranslateConfigModel as Any) is List<*>) {
            val listType = Types.newParameterizedType(List::class.java, QuickTranslateConfigModel::class.java)
            editor.putString(
                "config_quick_translate_limit",
                moshi.adapter<List<QuickTranslateConfigModel>>(listType)
                    .toJson(newQuickTranslateConfigModel as List<QuickTranslateConfigModel>))
        } else {
            editor.putString(
                "config_quick_translate_limit",
                moshi.adapter(newQuickTranslateConfigModel.javaClass).toJson(newQuickTranslateConfigModel))
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // receivers of the broadcast below read the new value.
        editor.apply()
        sendBroadcast(Intent("subject_reload_times_usage"))
        callback.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature has to be requested before content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        adjustDimBackground()
        super.onCreate(savedInstanceState)

        modeQuickTranslate =
            intent.getStringExtra(MODE_QUICK_TRANSLATE) ?: "GENERAL_MODE"
        // A tap outside the dimmed box finishes the activity, which leads to onDestroy and its
        // broadcast.
        setFinishOnTouchOutside(true)
        AdTracker.instance.isShown = false
        handleLoadReward()
    }

    override fun onDestroy() {
        // The ad is released before teardown. The broadcast after super is sent on every destroy,
        // whether or not an ad was shown.
        rewardAd.destroy()
        super.onDestroy()
        sendBroadcast(Intent("show_instant_translate"))
    }
}
