// getCurrentScreenName, which IkmASideLock calls and no file held: the side-lock screen's name is
// the feature of the notification it shows, read while SideLockBinder fills the screen's views
// from the intent's data.
package com.dortalor.android.sdk.activity

import com.dortalor.sdk.ik_sdk.adui.SideLockBinder
import kotlin.jvm.internal.Ref

internal suspend fun IkmASideLock.getCurrentScreenName(): String {
    val feature = Ref.ObjectRef<String>().apply { element = "" }
    SideLockBinder(feature, this, Ref.ObjectRef(), Ref.BooleanRef()).bind()
    return feature.element
}
