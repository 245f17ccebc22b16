package com.dortalor.sdk.ik_sdk.reward

import unnamed.AdLoadingHandler

/**
 * Suspend callable that shows the stored loading handler when invoked.
 */
class ShowAdLambda(private val task: AdLoadingHandler) {
    suspend operator fun invoke() {
        task.show()
    }
}
