/*
 * Starts the app with all three first-run flags set and seeds the SDK database with a reward
 * config that enables the "translate" screen and one MAX adapter with a single unit. It then marks
 * AppLovin as initialized and asks FlowController to load a rewarded ad for "translate", waiting
 * until the listener writes a result. The check is that RewardAdManager's MAX loader took the
 * screen name; the load's outcome is only printed, because offline loads fail.
 */
package com.dortalor.sdk.ik_sdk.start

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.sdk.ik_sdk.ads2.AdState
import com.dortalor.sdk.ik_sdk.ads2.MaxRewardedLoader
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.reward.RewardAdManager
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FlowController

/** The ads SDK as the program's start leaves it: the MAX rewarded loader. */
@RunWith(RobolectricTestRunner::class)
class SdkAtStartTest {

    @Test
    fun rewardedLoadOfAMaxUnitGoesToTheMaxLoader() {
        AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")
        // The inserts run on Dispatchers.IO inside runBlocking, so both rows exist before the load
        // is asked for.
        runBlocking(Dispatchers.IO) {
            val dao = SdkDatabase.dao()!!
            dao.insertConfigReward(IKSdkProdRewardDto(1, "reward", listOf(IKSdkProdRewardDetailDto(screenName = "translate", adFormat = "reward", enable = true))))
            dao.insertSDKReward(IKSdkRewardDto(1).apply {
                adapters = arrayListOf(IKAdapterDto(adNetwork = AdNetwork.AD_MAX.value, enable = true, adPriority = 1,
                    adData = arrayListOf(IKAdUnitDto(adUnitId = "max-reward", adPriority = 1))))
            })
        }
        AdState.isInitialized = true // AppLovin has started (offline here, its loads fail)
        // Stays empty until either listener callback runs; a failure is written as
        // "fail:<code>:<message>".
        var result = ""
        FlowController().loadAd("translate", object : AdLoadListener {
            override fun onAdLoaded() { result = "loaded" }
            override fun onAdLoadFail(error: IKAdError) { result = "fail:${error.code}:${error.message}" }
        })
        // Polls until one of the callbacks has written result.
        AppStart.await { result.isNotEmpty() }

        // The MAX unit went to the MAX loader, which AppLovin answered.
        assertEquals("translate", (RewardAdManager.getMaxLoader() as MaxRewardedLoader).screenName)
        // Printed rather than asserted, since offline the text can be a failure from AppLovin.
        println("MAX load: $result")
    }
}
