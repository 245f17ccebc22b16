/*
 * Hilt entry point installed in the service component; the component implements this method, which
 * fills the service's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.floating.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TranslateFloatingHolderService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TranslateFloatingHolderService_GeneratedInjector {
  /**
   * Takes the running service instance and writes its fields, so it has to run before the service
   * uses any of them.
   */
  void injectTranslateFloatingHolderService(
      TranslateFloatingHolderService translateFloatingHolderService);
}
