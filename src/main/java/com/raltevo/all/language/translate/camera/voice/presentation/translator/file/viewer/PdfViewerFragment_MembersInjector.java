/*
 * Fills the injectable fields of PdfViewerFragment from four providers. injectMembers first sets
 * the two fields declared on BaseFragment through BaseFragment_MembersInjector, then sets the
 * fragment's own interAd and sharePreferenceProvider fields. Each call of injectMembers asks every
 * provider for one value. The static inject methods write the fields directly, so those fields
 * must stay reachable from this package.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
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
 * Records that one injected dependency carries the InterAdQualifier qualifier; it is the
 * InterAdManager supplied to interAd.
 */
@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier"
})
@DaggerGenerated
public final class PdfViewerFragment_MembersInjector implements MembersInjector<PdfViewerFragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<InterAdManager> interAdProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private PdfViewerFragment_MembersInjector(Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.interAdProvider = interAdProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  public static MembersInjector<PdfViewerFragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<InterAdManager> interAdProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    // Constructor is private, so instances are only made here, with the providers in the same
    // order as the fields.
    return new PdfViewerFragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, interAdProvider, sharePreferenceProvider
        );}

  @Override
  public void injectMembers(PdfViewerFragment instance) {
    // The inherited fields are set before the subclass fields, so base setup is complete when the
    // fragment's own fields arrive.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectInterAd(instance, interAdProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  // The annotation names the exact field this method writes, so tools can match the method to the
  // field.
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerFragment.interAd")
  public static void injectInterAd(PdfViewerFragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerFragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(PdfViewerFragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
