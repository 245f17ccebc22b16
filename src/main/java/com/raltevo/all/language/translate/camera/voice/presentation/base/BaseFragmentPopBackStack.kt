/*
 * Pops the navigation back stack within the fragment's lifecycle scope. Failed pops are retried up
 * to 10 times, 200 ms apart, and the callback runs only when all attempts fail.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.base

import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

fun BaseFragment<*>.popBackStack(
    callback: (() -> Unit)? = null,
    @IdRes popUpToId: Int? = null,
    inclusive: Boolean? = null
) {
    this.lifecycleScope.launch {
        val isSuccess = retryPopBackStack(10, 200L) {
            // Needs both popUpToId and inclusive; otherwise only the top entry is popped.
            if (popUpToId != null && inclusive != null) {
                this@popBackStack.findNavController().popBackStack(popUpToId, inclusive)
            } else {
                this@popBackStack.findNavController().popBackStack()
            }
        }
        if (!isSuccess) {
            callback?.invoke()
        }
    }
}
