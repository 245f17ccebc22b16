/*
 * Hilt entry point, installed in FragmentComponent, that the component implements so that
 * Hilt_SubNewOnboarding1Fragment can inject SubNewOnboarding1Fragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SubNewOnboarding1Fragment.class)
@GeneratedEntryPoint
public interface SubNewOnboarding1Fragment_GeneratedInjector {
    // Called once from Hilt_SubNewOnboarding1Fragment.inject, after attach.
    void injectSubNewOnboarding1Fragment(SubNewOnboarding1Fragment SubNewOnboarding1Fragment);
}
