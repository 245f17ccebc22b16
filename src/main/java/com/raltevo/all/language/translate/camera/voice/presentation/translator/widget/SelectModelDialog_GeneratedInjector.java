/*
 * Entry point installed in the fragment component; Hilt_SelectModelDialog.inject casts the
 * component to this interface and calls it to fill the dialog's injected fields.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelectModelDialog.class)
public interface SelectModelDialog_GeneratedInjector {
    void injectSelectModelDialog(SelectModelDialog selectModelDialog);
}
