/*
 * Top-level wrapper that only calls AppInfo.generateDeviceId, taking no arguments.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import unnamed.AppInfo

internal fun setUniqueDeviceId() {
    AppInfo.generateDeviceId()
}
