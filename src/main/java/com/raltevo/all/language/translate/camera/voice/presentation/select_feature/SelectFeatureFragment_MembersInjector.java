/*
 * Fills SelectFeatureFragment's injected fields from three providers. Two fields belong to
 * BaseFragment and are set through its own injector, and remoteConfigController is set directly
 * here. create is the only way to build an instance.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_feature;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;

@QualifierMetadata
@DaggerGenerated
public final class SelectFeatureFragment_MembersInjector implements MembersInjector<SelectFeatureFragment> {
    private final Provider<AppSessionStateManager> appSessionStateManagerProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;
    private final Provider<ConfigRepository> remoteConfigControllerProvider;

    private SelectFeatureFragment_MembersInjector(Provider<AppSessionStateManager> provider, Provider<CoroutineDispatcher> provider2, Provider<ConfigRepository> provider3) {
        this.appSessionStateManagerProvider = provider;
        this.mainDispatcherIntermediateProvider = provider2;
        this.remoteConfigControllerProvider = provider3;
    }

    public static MembersInjector<SelectFeatureFragment> create(Provider<AppSessionStateManager> provider, Provider<CoroutineDispatcher> provider2, Provider<ConfigRepository> provider3) {
        return new SelectFeatureFragment_MembersInjector(provider, provider2, provider3);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SelectFeatureFragment selectFeatureFragment) {
        BaseFragment_MembersInjector.injectAppSessionStateManager(selectFeatureFragment, this.appSessionStateManagerProvider.get());
        BaseFragment_MembersInjector.injectMainDispatcherIntermediate(selectFeatureFragment, this.mainDispatcherIntermediateProvider.get());
        injectRemoteConfigController(selectFeatureFragment, this.remoteConfigControllerProvider.get());
    }

    /**
     * The signature string names the field this method writes. The method is static, so it can set
     * that one field without building an injector.
     */
    @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureFragment.remoteConfigController")
    public static void injectRemoteConfigController(SelectFeatureFragment selectFeatureFragment, ConfigRepository configRepository) {
        // Direct assignment requires the field to be visible from this package.
        selectFeatureFragment.remoteConfigController = configRepository;
    }
}
