/*
 * Fills a PhraseFragment's fields from four Dagger providers. injectMembers first sets the two
 * fields declared in BaseFragment through BaseFragment_MembersInjector, then the fragment's own
 * interAd and ttsManager. Each call asks every provider for a value, so whether instances are
 * shared depends on how the bindings are scoped.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;
import unnamed.SpeechEngine;

/**
 * Names InterAdQualifier as a qualifier on one of the injected bindings, for Dagger's tooling.
 */
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class PhraseFragment_MembersInjector implements MembersInjector<PhraseFragment> {
    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

    /**
     * Supplies BaseFragment's mainDispatcherIntermediate field.
     */
    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

    private final Provider<InterAdManager> interAdProvider;

    private final Provider<SpeechEngine> ttsManagerProvider;

    /**
     * Private, so instances come only from create.
     */
    private PhraseFragment_MembersInjector(
            Provider<AppSessionStateManager> appSessionStateManagerProvider,
            Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
            Provider<InterAdManager> interAdProvider,
            Provider<SpeechEngine> ttsManagerProvider) {
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
        this.interAdProvider = interAdProvider;
        this.ttsManagerProvider = ttsManagerProvider;
    }

    public static MembersInjector<PhraseFragment> create(
            Provider<AppSessionStateManager> appSessionStateManagerProvider,
            Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
            Provider<InterAdManager> interAdProvider,
            Provider<SpeechEngine> ttsManagerProvider) {
        return new PhraseFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider, ttsManagerProvider);
    }

    @Override
    public void injectMembers(PhraseFragment phraseFragment) {
        // Superclass fields are set before the subclass's own, which matches Dagger's order for
        // supertype members.
        BaseFragment_MembersInjector.injectAppSessionStateManager(phraseFragment, this.appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(phraseFragment, this.mainDispatcherIntermediateProvider.get());
        injectInterAd(phraseFragment, this.interAdProvider.get());
        injectTtsManager(phraseFragment, this.ttsManagerProvider.get());
    }

    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment.interAd")
    public static void injectInterAd(PhraseFragment instance, InterAdManager interAdManager) {
        instance.interAd = interAdManager;
    }

    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment.ttsManager")
    public static void injectTtsManager(PhraseFragment instance, SpeechEngine speechEngine) {
        instance.ttsManager = speechEngine;
    }
}
