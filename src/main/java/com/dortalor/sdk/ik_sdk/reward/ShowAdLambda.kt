/*
 * Suspending callable that only shows the given dialog when invoked.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Dialog

class ShowAdLambda(private val task: Dialog) {
    suspend operator fun invoke() {
        task.show()
    }
}
