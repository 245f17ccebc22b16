/*
 * Turns a failed ad show into log text using the error's string form.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal fun adShowFailMessage(error: IKAdError): String =
    "loadAd_ onAdShowFail_ $error"
