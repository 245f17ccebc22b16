/*
 * Lets the Hilt activity component inject a PermissionCaptureActivity. The component implements
 * this interface, and calling its single method fills the activity's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.floating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PermissionCaptureActivity.class
)
public interface PermissionCaptureActivity_GeneratedInjector {
  void injectPermissionCaptureActivity(PermissionCaptureActivity permissionCaptureActivity);
}
