/*
 * Dagger members injector that fills the fields of a CameraPreviewFragment. injectMembers first
 * sets the two fields declared on the base fragment through BaseFragment_MembersInjector. It then
 * sets this fragment's liveCameraProcessor, sharePreferenceProvider and interAd fields. Every call
 * asks each provider afresh, and the static inject methods assign the fields directly, so those
 * fields cannot be private. QualifierMetadata lists the InterAdQualifier used by one of these
 * bindings.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;
import unnamed.TextRecognitionProcessor;

@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class CameraPreviewFragment_MembersInjector implements MembersInjector<CameraPreviewFragment> {
    /**
     * Providers are kept instead of values, so each injection receives whatever the bindings
     * supply at that moment.
     */
    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

    private final Provider<TextRecognitionProcessor> liveCameraProcessorProvider;

    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    private final Provider<InterAdManager> interAdProvider;

    private CameraPreviewFragment_MembersInjector(
            Provider<AppSessionStateManager> appSessionStateManagerProvider,
            Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
            Provider<TextRecognitionProcessor> liveCameraProcessorProvider,
            Provider<SharePreferenceProvider> sharePreferenceProvider,
            Provider<InterAdManager> interAdProvider) {
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
        this.liveCameraProcessorProvider = liveCameraProcessorProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.interAdProvider = interAdProvider;
    }

    /**
     * Base-class fields are written before this fragment's own; each of the five fields is
     * assigned once per call, and a repeat call replaces them with fresh provider results.
     */
    @Override
    public void injectMembers(CameraPreviewFragment instance) {
        BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
        injectLiveCameraProcessor(instance, liveCameraProcessorProvider.get());
        injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
        injectInterAd(instance, interAdProvider.get());
    }

    /**
     * Returned as the MembersInjector interface, so callers see only injectMembers.
     */
    public static MembersInjector<CameraPreviewFragment> create(
            Provider<AppSessionStateManager> appSessionStateManagerProvider,
            Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
            Provider<TextRecognitionProcessor> liveCameraProcessorProvider,
            Provider<SharePreferenceProvider> sharePreferenceProvider,
            Provider<InterAdManager> interAdProvider) {
        return new CameraPreviewFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, liveCameraProcessorProvider, sharePreferenceProvider, interAdProvider);
    }

    /**
     * Static so generated code can set this one field on its own; the annotation records the exact
     * field it writes.
     */
    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment.liveCameraProcessor")
    public static void injectLiveCameraProcessor(CameraPreviewFragment instance,
                                                 TextRecognitionProcessor liveCameraProcessor) {
        instance.liveCameraProcessor = liveCameraProcessor;
    }

    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment.sharePreferenceProvider")
    public static void injectSharePreferenceProvider(CameraPreviewFragment instance,
                                                     SharePreferenceProvider sharePreferenceProvider) {
        instance.sharePreferenceProvider = sharePreferenceProvider;
    }

    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment.interAd")
    public static void injectInterAd(CameraPreviewFragment instance, InterAdManager interAd) {
        instance.interAd = interAd;
    }
}
