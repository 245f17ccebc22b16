/*
 * Fills the injectable fields of a NewHome1Fragment from five providers. injectMembers first sets
 * the two fields declared by BaseFragment through BaseFragment_MembersInjector, then the
 * fragment's own preference, in-app update and InterAdManager fields through the static methods
 * here. Those methods assign the fields directly from another class, so the fields cannot be
 * private, and being public static they can be called without an instance of this injector.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2;

import unnamed.InAppUpdateController;

import unnamed.AppSessionStateManager;
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.InterAdManager;

@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier")
@DaggerGenerated
public final class NewHome1Fragment_MembersInjector implements MembersInjector<NewHome1Fragment> {
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<InAppUpdateController> mInAppUpdateManagerProvider;

  private final Provider<InterAdManager> interAdProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get on each one.
   */
  public NewHome1Fragment_MembersInjector(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InAppUpdateController> mInAppUpdateManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.mainDispatcherIntermediateProvider = mainDispatcherIntermediateProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.mInAppUpdateManagerProvider = mInAppUpdateManagerProvider;
    this.interAdProvider = interAdProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<NewHome1Fragment> create(
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherIntermediateProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<InAppUpdateController> mInAppUpdateManagerProvider,
      Provider<InterAdManager> interAdProvider) {
    return new NewHome1Fragment_MembersInjector(appSessionStateManagerProvider, mainDispatcherIntermediateProvider, sharePreferenceProvider, mInAppUpdateManagerProvider, interAdProvider);
  }

  @Override
  public void injectMembers(NewHome1Fragment instance) {
    // Every call asks each provider for a value again; whether that value is new or shared is
    // decided by the provider, not here. Base-class fields are set before the subclass's own
    // fields, in the order the providers were passed.
    BaseFragment_MembersInjector.injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(instance, mainDispatcherIntermediateProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectMInAppUpdateManager(instance, mInAppUpdateManagerProvider.get());
    injectInterAd(instance, interAdProvider.get());
  }

  /**
   * Plain assignment with no checks, so calling it again simply replaces the field's earlier
   * value.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome1Fragment.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(NewHome1Fragment instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome1Fragment.mInAppUpdateManager")
  public static void injectMInAppUpdateManager(NewHome1Fragment instance,
      InAppUpdateController mInAppUpdateManager) {
    instance.mInAppUpdateManager = mInAppUpdateManager;
  }

  /**
   * Sets the interAd field from the value passed in; injectMembers supplies it from the last
   * provider.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome1Fragment.interAd")
  public static void injectInterAd(NewHome1Fragment instance, InterAdManager interAd) {
    instance.interAd = interAd;
  }
}
