/*
 * Lets the Hilt activity component inject a BackgroundProcessTextActivity. The component
 * implements this interface, and calling its single method fills that activity's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.floating.background;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BackgroundProcessTextActivity.class
)
public interface BackgroundProcessTextActivity_GeneratedInjector {
  void injectBackgroundProcessTextActivity(BackgroundProcessTextActivity backgroundProcessTextActivity);
}
