/*
 * Entry-point interface installed in the fragment component. The dialog's base class casts its
 * component to this type and calls its single method to fill the dialog's injected members.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadLanguageOfflineDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadLanguageOfflineDialog_GeneratedInjector {
  void injectDownloadLanguageOfflineDialog(
      DownloadLanguageOfflineDialog downloadLanguageOfflineDialog);
}
