/*
 * Declares a Hilt entry point installed in ActivityComponent; the activity component implements
 * injectWatchRewardActivity to fill the injected fields of a WatchRewardActivity instance.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WatchRewardActivity.class
)
@GeneratedEntryPoint
public interface WatchRewardActivity_GeneratedInjector {
  void injectWatchRewardActivity(WatchRewardActivity watchRewardActivity);
}
