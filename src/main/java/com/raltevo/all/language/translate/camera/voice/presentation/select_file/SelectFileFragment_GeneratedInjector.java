/*
 * Entry point installed in FragmentComponent. Hilt_SelectFileFragment.inject casts the component
 * to this interface and calls injectSelectFileFragment to fill the fragment's fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelectFileFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SelectFileFragment_GeneratedInjector {
  void injectSelectFileFragment(SelectFileFragment selectFileFragment);
}
