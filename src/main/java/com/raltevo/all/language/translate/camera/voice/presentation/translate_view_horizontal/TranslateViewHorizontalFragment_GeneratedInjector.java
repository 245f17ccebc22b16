/*
 * Entry point installed in FragmentComponent that sets the injected members of
 * TranslateViewHorizontalFragment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TranslateViewHorizontalFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TranslateViewHorizontalFragment_GeneratedInjector {
    // Reached from Hilt_TranslateViewHorizontalFragment.inject, at most once per fragment because
    // of its injected flag.
    void injectTranslateViewHorizontalFragment(
            TranslateViewHorizontalFragment translateViewHorizontalFragment);
}
