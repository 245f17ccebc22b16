package com.dortalor.android.sdk.core.fcm

import com.google.firebase.messaging.FirebaseMessagingService

/**
 * The SDK's Firebase Messaging service, the one the app's messaging service extends; the SDK's
 * notification helpers (startup2.FcmHelper, fcm.*) take it as their context.
 */
abstract class IkmCoreFMService : FirebaseMessagingService()
