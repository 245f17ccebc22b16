package com.dortalor.sdk.ik_sdk.startup2

/** The lock object CustomConfigParser holds for its config state. */
internal class SdkConfigLock
