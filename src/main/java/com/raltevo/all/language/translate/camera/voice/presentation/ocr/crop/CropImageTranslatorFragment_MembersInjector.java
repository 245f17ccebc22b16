/*
 * Fills the crop translator fragment's injected fields. Two belong to its base fragment and are
 * set through the base fragment's own injector. The third is the fragment's own interAd field.
 * injectMembers reads each of the three providers once, in this order, and writes the values
 * straight into the instance.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop;

import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.InterAdManager;
import unnamed.AppSessionStateManager;

/**
 * Records InterAdQualifier as a qualifier used by the dependencies this injector requests.
 */
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class CropImageTranslatorFragment_MembersInjector implements MembersInjector<CropImageTranslatorFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<InterAdManager> interAdProvider;

  private CropImageTranslatorFragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
  }

  public static MembersInjector<CropImageTranslatorFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider, Provider<InterAdManager> interAdProvider) {
    return new CropImageTranslatorFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider);
  }

  @Override
  public void injectMembers(CropImageTranslatorFragment instance) {
    // Base-class fields are set first, then the subclass field. A provider that throws leaves
    // every later field unset.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageTranslatorFragment.interAd")
  public static void injectInterAd(CropImageTranslatorFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
