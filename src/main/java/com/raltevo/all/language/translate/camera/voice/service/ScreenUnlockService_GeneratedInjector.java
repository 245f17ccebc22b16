/*
 * Declares the entry point, installed in the service component, through which Hilt injects the
 * fields of a ScreenUnlockService instance.
 */
package com.raltevo.all.language.translate.camera.voice.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreenUnlockService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ScreenUnlockService_GeneratedInjector {
  void injectScreenUnlockService(ScreenUnlockService screenUnlockService);
}
