/*
 * Declares the method that the component installed in SingletonComponent uses to inject the
 * application object; calling injectTranslateApplication fills the injected members of the
 * TranslateApplication passed in.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TranslateApplication.class
)
public interface TranslateApplication_GeneratedInjector {
  void injectTranslateApplication(TranslateApplication translateApplication);
}
