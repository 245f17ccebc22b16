/*
 * Entry point into the fragment component. Its one method injects the dialog's members, and
 * Hilt_IapRemoveAdsDialog.inject reaches it by casting the component.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = IapRemoveAdsDialog.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface IapRemoveAdsDialog_GeneratedInjector {
    void injectIapRemoveAdsDialog(IapRemoveAdsDialog iapRemoveAdsDialog);
}
