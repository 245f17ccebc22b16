/*
 * Entry point installed in the fragment component; Hilt_DownloadLanguageFragment.inject casts its
 * component to this interface to fill the download-language fragment's fields once on attach.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DownloadLanguageFragment.class)
public interface DownloadLanguageFragment_GeneratedInjector {
    void injectDownloadLanguageFragment(DownloadLanguageFragment downloadLanguageFragment);
}
