/*
 * Entry point installed in the fragment component; the base fragment casts its component to this
 * interface and calls its one method to fill IapTranslateFileFragment's injected members.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IapTranslateFileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IapTranslateFileFragment_GeneratedInjector {
  void injectIapTranslateFileFragment(IapTranslateFileFragment unsafeCast);
}
