/*
 * Suspending callable that only dismisses the given dialog when invoked.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Dialog

class ResetAdLambda(private val task: Dialog) {
    suspend operator fun invoke() {
        task.dismiss()
    }
}
