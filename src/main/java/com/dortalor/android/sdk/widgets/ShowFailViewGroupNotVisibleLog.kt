/*
 * Lazily built log message for a show failure with the VIEW_GROUP_NOT_VISIBLE error code.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object ShowFailViewGroupNotVisibleLog : Function0<String> {
    override operator fun invoke(): String = "loadAd_ onAdShowFail_ ${IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE}"
}
