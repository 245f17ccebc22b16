/*
 * Hilt entry point, installed in the fragment component, through which the @Inject members of
 * SelectLanguageBottomSheetDialog are filled.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectLanguageBottomSheetDialog.class
)
public interface SelectLanguageBottomSheetDialog_GeneratedInjector {
  /**
   * Takes the dialog instance to inject, filling its members from the fragment component's
   * bindings.
   */
  void injectSelectLanguageBottomSheetDialog(SelectLanguageBottomSheetDialog selectLanguageBottomSheetDialog);
}
