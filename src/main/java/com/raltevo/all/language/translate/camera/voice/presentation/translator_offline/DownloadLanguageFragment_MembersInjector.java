/*
 * Fills DownloadLanguageFragment's injected fields from three providers. The two fields declared
 * on BaseFragment are set through BaseFragment_MembersInjector's static setters. The
 * interstitial-ad manager, qualified by InterAdQualifier, is set through this class's own
 * injectInterAd. create only stores the providers; nothing is resolved until injectMembers runs.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InterAdManager;

@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier"})
@DaggerGenerated
public final class DownloadLanguageFragment_MembersInjector implements MembersInjector<DownloadLanguageFragment> {
    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;
    private final Provider<InterAdManager> interAdProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

    // Provider order is session state, main dispatcher, then ad manager, matching create's
    // parameters.
    private DownloadLanguageFragment_MembersInjector(Provider<AppSessionStateManager> provider, Provider<CoroutineDispatcher> provider2, Provider<InterAdManager> provider3) {
        this.appSessionStateManagerProvider = provider;
        this.mainDispatcherIntermediateProvider = provider2;
        this.interAdProvider = provider3;
    }

    public static MembersInjector<DownloadLanguageFragment> create(Provider<AppSessionStateManager> provider, Provider<CoroutineDispatcher> provider2, Provider<InterAdManager> provider3) {
        return new DownloadLanguageFragment_MembersInjector(provider, provider2, provider3);
    }

    // Writes the field directly, so interAd must stay non-private and keep the name recorded in
    // the annotation.
    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.DownloadLanguageFragment.interAd")
    public static void injectInterAd(DownloadLanguageFragment downloadLanguageFragment, InterAdManager interAdManager) {
        downloadLanguageFragment.interAd = interAdManager;
    }

    @Override
    public void injectMembers(DownloadLanguageFragment downloadLanguageFragment) {
        // Base-class fields are injected before the subclass field, so both are set by the time
        // interAd is assigned.
        BaseFragment_MembersInjector.injectAppSessionStateManager(downloadLanguageFragment, this.appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(downloadLanguageFragment, this.mainDispatcherIntermediateProvider.get());
        injectInterAd(downloadLanguageFragment, this.interAdProvider.get());
    }
}
