/*
 * Shows a carousel of intro feature pages read from a JSON list in shared preferences, with skip,
 * try and back all leading to the same home navigation. onViewCreated binds the lazily built
 * adapter to the pager, attaches the dots indicator and posts SlideRunnable on the main-thread
 * handler. onDestroyView removes that pending runnable. A native ad slot comes from setupAdView,
 * and ad loading starts after the view is set up.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.intro_feature

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import unnamed.NativeAdSlotConfig
import unnamed.FragmentIntroFeatureBinding
import unnamed.IntroFeatureAdapter
import unnamed.NativeAdSlot
import unnamed.DotsIndicatorAttacher
import unnamed.RemoteConfigController
import unnamed.SlideRunnable

@AndroidEntryPoint
class IntroFeatureFragment : Hilt_IntroFeatureFragment<FragmentIntroFeatureBinding>(FragmentIntroFeatureBinding::inflate) {
    companion object {
        private const val DELAY_SLIDE = 2000L
    }
    var currentPage = 0
    /**
     * Bound to the main looper, so posted runnables run on the UI thread alongside the view
     * binding.
     */
    val handler = Handler(Looper.getMainLooper())
    private val runnable: SlideRunnable = SlideRunnable(this)
    override val trackingClassName: String
        get() = "screen_intro_feature"
    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * Built on first access in initView; NONE skips locking, so this should only be read from one
     * thread.
     */
    val mAdapter: IntroFeatureAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createAdapter()
    }

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    private fun initView() {
        binding.viewPager.adapter = mAdapter
        // The first post runs 2000 ms after view setup, and onDestroyView cancels it if it is
        // still pending.
        handler.postDelayed(runnable, DELAY_SLIDE)
        DotsIndicatorAttacher(0).attach(binding.dotsIndicator, binding.viewPager)
        binding.btnSkip.setClickAction {
            moveToHome()
        }
        binding.btnTry.setClickAction {
            moveToHome()
        }
    }

    private fun createAdapter(): IntroFeatureAdapter {
        val jsonListFeature =
            sharePreferenceProvider.preferences.getString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", "")
        // Moshi needs the generic type spelled out, here List of IntroFeatureModel, to build a
        // list adapter.
        val listMyType: Type = Types.newParameterizedType(
            MutableList::class.java, IntroFeatureModel::class.java
        )
        val listAdapter: JsonAdapter<List<IntroFeatureModel>> =
            sharePreferenceProvider.jsonMapper.adapter(listMyType)
        // A missing key or empty string skips parsing, and a null parse result also falls back to
        // an empty list, so the pager shows zero pages.
        val listFeature: List<IntroFeatureModel> =
            if (jsonListFeature.isNullOrEmpty()) {
                emptyList()
            } else {
                listAdapter.fromJson(jsonListFeature) ?: emptyList()
            }
        return IntroFeatureAdapter(listFeature)
    }

    override fun setupAdView(): NativeAdSlotConfig {
        return NativeAdSlot(this, 3)
    }

    private fun moveToHome() {
        navigateTo(R.id.action_featureFragment_to_newHome7Fragment)
    }

    override fun onBackPressed() {
        // Back goes through the skip button's click action, so both paths share moveToHome.
        binding.btnSkip.performClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, a queued runnable could fire after the view and its binding are gone.
        handler.removeCallbacks(runnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        startLoadWidgetAds()
    }
}
