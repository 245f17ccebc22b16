/*
 * Entry point interface that Hilt installs in FragmentComponent; Hilt_TranslatorFragment.inject
 * casts the generated component to it and calls injectTranslatorFragment to fill the fragment's
 * fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TranslatorFragment.class)
@GeneratedEntryPoint
public interface TranslatorFragment_GeneratedInjector {
    void injectTranslatorFragment(TranslatorFragment translatorFragment);
}
