/*
 * Entry point on the fragment component that Hilt_ThankFragment.inject casts its component to, so
 * ThankFragment's injected members get set.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.thanks;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ThankFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ThankFragment_GeneratedInjector {
    void injectThankFragment(
            ThankFragment thankFragment);
}
