/*
 * Entry point installed in the fragment component; the base fragment casts its component to this
 * interface and calls its one method to fill IapQuickTranslateFragment's injected members.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IapQuickTranslateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IapQuickTranslateFragment_GeneratedInjector {
  void injectIapQuickTranslateFragment(IapQuickTranslateFragment unsafeCast);
}
