/*
 * Entry point installed in the fragment component; Hilt_Iap3Fragment casts its component to this
 * type and calls injectIap3Fragment on itself.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Iap3Fragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface Iap3Fragment_GeneratedInjector {
  void injectIap3Fragment(Iap3Fragment iap3Fragment);
}
