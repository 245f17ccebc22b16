/*
 * Declares the entry point that Hilt's fragment component implements, so that
 * Hilt_WelcomeBackFragment can inject the fields of WelcomeBackFragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.welcomeback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WelcomeBackFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WelcomeBackFragment_GeneratedInjector {
  void injectWelcomeBackFragment(WelcomeBackFragment fragment);
}
