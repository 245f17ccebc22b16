/*
 * Hilt entry point in the fragment component; Hilt_IapFragment.inject casts the component to this
 * interface and calls injectIapFragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IapFragment.class
)
public interface IapFragment_GeneratedInjector {
  void injectIapFragment(IapFragment iapFragment);
}
