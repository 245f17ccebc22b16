/*
 * Deferred log message that embeds the error's text, built only when invoked.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ShowFailMessage(
    private val error: IKAdError
) : () -> String {

    override fun invoke(): String {
        return "loadAdFSCore_ onAdShowFail_ ${error}"
    }
}
