/*
 * Fills HomeFragment2's injected fields from five providers, two of which serve fields declared on
 * BaseFragment. injectMembers takes a value from each provider and assigns them in a fixed order,
 * base-class fields first and then the three fragment fields. The static inject methods do the
 * individual assignments and can be called on their own. Instances are made only through create,
 * whose argument order matches the order injectMembers applies them.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.InAppUpdateController;
import unnamed.InterAdManager;

/**
 * Records the qualifier one of the injected bindings uses; the provider given for that binding
 * must match it for the graph to resolve.
 */
@QualifierMetadata(value = {"com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier"})
@DaggerGenerated
public final class HomeFragment2_MembersInjector implements MembersInjector<HomeFragment2> {
    private final Provider<InAppUpdateController> mInAppUpdateManagerProvider;
    private final Provider<InterAdManager> interAdProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;
    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

    // Arguments arrive base-class first, the same order in which injectMembers assigns them;
    // create passes them through unchanged.
    private HomeFragment2_MembersInjector(Provider<AppSessionStateManager> appSessionStateManagerProvider, Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<InAppUpdateController> mInAppUpdateManagerProvider, Provider<InterAdManager> interAdProvider) {
        super();
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
        this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.mInAppUpdateManagerProvider = mInAppUpdateManagerProvider;
        this.interAdProvider = interAdProvider;
    }

    public static MembersInjector<HomeFragment2> create(Provider<AppSessionStateManager> appSessionStateManagerProvider, Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<SharePreferenceProvider> sharePreferenceProvider, Provider<InAppUpdateController> mInAppUpdateManagerProvider, Provider<InterAdManager> interAdProvider) {
        return new HomeFragment2_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, sharePreferenceProvider, mInAppUpdateManagerProvider, interAdProvider);
    }

    @InjectedFieldSignature(value = "com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2.interAd")
    public static void injectInterAd(HomeFragment2 fragment, InterAdManager interAd) {
        fragment.interAd = interAd;
    }

    @InjectedFieldSignature(value = "com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2.mInAppUpdateManager")
    public static void injectMInAppUpdateManager(HomeFragment2 fragment, InAppUpdateController mInAppUpdateManager) {
        fragment.mInAppUpdateManager = mInAppUpdateManager;
    }

    @InjectedFieldSignature(value = "com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2.sharePreferenceProvider")
    public static void injectSharePreferenceProvider(HomeFragment2 fragment, SharePreferenceProvider sharePreferenceProvider) {
        fragment.sharePreferenceProvider = sharePreferenceProvider;
    }

    @Override
    public void injectMembers(HomeFragment2 fragment) {
        // Base-class fields go first through BaseFragment's own injector, so they are set before
        // any of the fragment's own fields.
        BaseFragment_MembersInjector.injectAppSessionStateManager(fragment, this.appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(fragment, this.mainDispatcherIntermediateProvider.get());
        // Each get() asks its provider for a value now; whether that value is new or shared
        // depends on the binding's scope, not on this class.
        HomeFragment2_MembersInjector.injectSharePreferenceProvider(fragment, this.sharePreferenceProvider.get());
        HomeFragment2_MembersInjector.injectMInAppUpdateManager(fragment, this.mInAppUpdateManagerProvider.get());
        HomeFragment2_MembersInjector.injectInterAd(fragment, this.interAdProvider.get());
    }
}
