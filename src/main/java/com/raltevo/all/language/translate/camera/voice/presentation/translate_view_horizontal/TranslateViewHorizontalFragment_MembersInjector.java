/*
 * Fills the injected fields of TranslateViewHorizontalFragment from three providers: the session
 * state manager and main dispatcher declared by BaseFragment, then the speech engine field
 * declared by the fragment itself. The providers are stored at creation and asked for values on
 * every injectMembers call.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.SpeechEngine;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TranslateViewHorizontalFragment_MembersInjector implements MembersInjector<TranslateViewHorizontalFragment> {
    // Each provider is queried during injection, not here, so whether two fragments share an
    // object depends on that provider's scope.
    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

    private final Provider<SpeechEngine> ttsManagerProvider;

    private TranslateViewHorizontalFragment_MembersInjector(
            Provider<AppSessionStateManager> appSessionStateManagerProvider,
            Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
            Provider<SpeechEngine> ttsManagerProvider) {
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
        this.ttsManagerProvider = ttsManagerProvider;
    }

    // Static entry point; the constructor stays private so instances come only through here.
    public static MembersInjector<TranslateViewHorizontalFragment> create(
            Provider<AppSessionStateManager> appSessionStateManagerProvider,
            Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
            Provider<SpeechEngine> ttsManagerProvider) {
        return new TranslateViewHorizontalFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, ttsManagerProvider);
    }

    @Override
    public void injectMembers(TranslateViewHorizontalFragment instance) {
        // BaseFragment's fields are set through its own injector's setters before the fragment's
        // own field, so the base state is in place first.
        BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
        injectTtsManager(instance, ttsManagerProvider.get());
    }

    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalFragment.ttsManager")
    public static void injectTtsManager(TranslateViewHorizontalFragment instance, SpeechEngine ttsManager) {
        instance.ttsManager = ttsManager;
    }
}
