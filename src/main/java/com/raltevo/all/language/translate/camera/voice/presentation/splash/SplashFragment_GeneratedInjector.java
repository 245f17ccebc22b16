/*
 * Entry point installed in the fragment component whose single method injects a SplashFragment's
 * fields; Hilt_SplashFragment.inject casts the component to this type and calls it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
