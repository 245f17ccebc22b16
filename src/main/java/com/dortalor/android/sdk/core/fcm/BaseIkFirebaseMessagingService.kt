// The messaging service the app's service extends: IkmCoreFMService, ready to be started.
package com.dortalor.android.sdk.core.fcm

open class BaseIkFirebaseMessagingService : IkmCoreFMService()
