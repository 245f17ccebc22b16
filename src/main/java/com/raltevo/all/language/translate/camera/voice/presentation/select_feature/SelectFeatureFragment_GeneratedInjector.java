/*
 * Entry point in the fragment component. Hilt_SelectFeatureFragment.inject casts the component to
 * this interface and calls its one method to fill the fragment's fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_feature;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelectFeatureFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SelectFeatureFragment_GeneratedInjector {
    void injectSelectFeatureFragment(SelectFeatureFragment selectFeatureFragment);
}
