package com.dortalor.sdk.ik_sdk.reward

import unnamed.AdLoadingHandler

/**
 * Dismisses the stored loading handler when invoked; does nothing else.
 */
class ResetAdLambda(private val task: AdLoadingHandler) {
    suspend operator fun invoke() {
        task.dismiss()
    }
}
