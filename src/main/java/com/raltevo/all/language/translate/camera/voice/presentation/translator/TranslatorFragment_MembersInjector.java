/*
 * Dagger members injector that fills the fields of TranslatorFragment from five providers: two
 * fields are set through BaseFragment_MembersInjector and three are declared on TranslatorFragment
 * itself. create stores the providers. injectMembers calls get once on each provider per
 * injection, in a fixed order, and the static inject methods let a single field be set on its own.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;
import unnamed.SpeechEngine;

/**
 * The metadata lists the InterAdQualifier qualifier, which is used by one of the bindings this
 * injector reads.
 */
@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier"})
@DaggerGenerated
public final class TranslatorFragment_MembersInjector implements MembersInjector<TranslatorFragment> {
    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;
    // Supplies the CoroutineDispatcher written to the base class's mainDispatcherIntermediate
    // field.
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> mainDispatcherIntermediateProvider;
    private final Provider<InterAdManager> interAdProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    // Supplies the SpeechEngine that is stored in the fragment's ttsManager field.
    private final Provider<SpeechEngine> ttsManagerProvider;

    // The parameter order differs from the field order: provider3 is the preferences provider and
    // provider4 is the ad provider, so callers of create must pass them in that order.
    private TranslatorFragment_MembersInjector(
            Provider<AppSessionStateManager> provider,
            Provider<kotlinx.coroutines.CoroutineDispatcher> provider2,
            Provider<SharePreferenceProvider> provider3,
            Provider<InterAdManager> provider4,
            Provider<SpeechEngine> provider5) {
        this.appSessionStateManagerProvider = provider;
        this.mainDispatcherIntermediateProvider = provider2;
        this.sharePreferenceProvider = provider3;
        this.interAdProvider = provider4;
        this.ttsManagerProvider = provider5;
    }

    public static MembersInjector<TranslatorFragment> create(
            Provider<AppSessionStateManager> provider,
            Provider<kotlinx.coroutines.CoroutineDispatcher> provider2,
            Provider<SharePreferenceProvider> provider3,
            Provider<InterAdManager> provider4,
            Provider<SpeechEngine> provider5) {
        return new TranslatorFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    // Writes the field directly, so TranslatorFragment.interAd must not be private; the annotation
    // records the field that this method sets.
    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment.interAd")
    public static void injectInterAd(TranslatorFragment translatorFragment, InterAdManager interAdManager) {
        translatorFragment.interAd = interAdManager;
    }

    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment.sharePreferenceProvider")
    public static void injectSharePreferenceProvider(TranslatorFragment translatorFragment, SharePreferenceProvider sharePreferenceProvider) {
        translatorFragment.sharePreferenceProvider = sharePreferenceProvider;
    }

    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment.ttsManager")
    public static void injectTtsManager(TranslatorFragment translatorFragment, SpeechEngine speechEngine) {
        translatorFragment.ttsManager = speechEngine;
    }

    // Base-class fields are set before the subclass fields. get is called on every provider each
    // time, and whether that yields a new object depends on the scope of each binding.
    @Override
    public void injectMembers(TranslatorFragment translatorFragment) {
        BaseFragment_MembersInjector.injectAppSessionStateManager(translatorFragment, this.appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(translatorFragment, this.mainDispatcherIntermediateProvider.get());
        injectSharePreferenceProvider(translatorFragment, this.sharePreferenceProvider.get());
        injectInterAd(translatorFragment, this.interAdProvider.get());
        injectTtsManager(translatorFragment, this.ttsManagerProvider.get());
    }
}
