/*
 * Fetches a screen's reward detail from the repository held by tracker, returning null when
 * repositoryHolder has no value.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import unnamed.FlowController

internal class RewardDetailLoader(
    private val tracker: FlowController,
    private val screenId: String
) {
    suspend fun run(): IKSdkProdRewardDetailDto? {
        val repository = tracker.repositoryHolder.value ?: return null
        return repository.fetch(screenId)
    }
}
