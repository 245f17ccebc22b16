package com.dortalor.sdk.ik_sdk.startup

internal class Bootstrapper {
    suspend operator fun invoke() {
        // Only logs startup messages; no initialization work happens here.
        SdkInitializer.logStartupMessages()
    }
}
