/*
 * Builds SelectFeatureViewModel objects. get() fetches a SharePreferenceProvider from its provider
 * on each call and passes it to newInstance, so every call returns a new view model.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_feature;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectFeatureViewModel_Factory implements Factory<SelectFeatureViewModel> {
    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    private SelectFeatureViewModel_Factory(Provider<SharePreferenceProvider> provider) {
        this.sharePreferenceProvider = provider;
    }

    @Override
    public SelectFeatureViewModel get() {
        return newInstance(this.sharePreferenceProvider.get());
    }

    public static SelectFeatureViewModel_Factory create(Provider<SharePreferenceProvider> provider) {
        return new SelectFeatureViewModel_Factory(provider);
    }

    /**
     * Builds a view model from a dependency the caller already holds, without going through a
     * provider.
     */
    public static SelectFeatureViewModel newInstance(SharePreferenceProvider sharePreferenceProvider) {
        return new SelectFeatureViewModel(sharePreferenceProvider);
    }
}
