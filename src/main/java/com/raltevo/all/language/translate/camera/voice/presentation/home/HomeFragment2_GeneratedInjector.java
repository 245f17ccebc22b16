/*
 * Entry point installed in the fragment component; Hilt_HomeFragment2.inject casts the generated
 * component to this type and calls injectHomeFragment2 to fill the fragment's fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})
@OriginatingElement(topLevelClass = HomeFragment2.class)
@GeneratedEntryPoint
public interface HomeFragment2_GeneratedInjector {
    void injectHomeFragment2(HomeFragment2 fragment);
}
