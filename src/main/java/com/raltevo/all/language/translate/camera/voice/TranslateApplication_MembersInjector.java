/*
 * Sets four fields on a TranslateApplication from Dagger providers. create() wraps the providers
 * in an injector. injectMembers() calls get() on each provider and passes the result to the
 * matching static inject method, which assigns the field directly. Those static methods can also
 * be called on their own to set a single field.
 */
package com.raltevo.all.language.translate.camera.voice;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;
import androidx.hilt.work.HiltWorkerFactory;

@DaggerGenerated
@QualifierMetadata
public final class TranslateApplication_MembersInjector implements MembersInjector<TranslateApplication> {
  /**
   * Providers are stored rather than values, so each injectMembers call runs get() again. Whether
   * that returns a shared or a new object depends on how the binding is scoped.
   */
  private final Provider<AppSessionStateManager> processAppSessionProvider;

  private final Provider<SharePreferenceProvider> preferenceProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private TranslateApplication_MembersInjector(
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider) {
    this.processAppSessionProvider = processAppSessionProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
  }

  public static MembersInjector<TranslateApplication> create(
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<SharePreferenceProvider> preferenceProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider) {
    return new TranslateApplication_MembersInjector(processAppSessionProvider, preferenceProvider, remoteConfigControllerProvider, hiltWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(TranslateApplication instance) {
    // Fields are set in this fixed order, and each get() runs just before its own assignment. If
    // one provider throws, the fields after it stay unset.
    injectProcessAppSession(instance, processAppSessionProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
  }

  /**
   * The annotation only records the target field's name as metadata. The body assigns the field
   * directly, so that field must be visible from this package.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.TranslateApplication.processAppSession")
  public static void injectProcessAppSession(TranslateApplication instance,
      AppSessionStateManager processAppSession) {
    instance.processAppSession = processAppSession;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.TranslateApplication.preferenceProvider")
  public static void injectPreferenceProvider(TranslateApplication instance,
      SharePreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.TranslateApplication.remoteConfigController")
  public static void injectRemoteConfigController(TranslateApplication instance,
      ConfigRepository remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.TranslateApplication.hiltWorkerFactory")
  public static void injectHiltWorkerFactory(TranslateApplication instance,
      HiltWorkerFactory hiltWorkerFactory) {
    // This assignment is the last step of injectMembers. After it runs, all four fields on the
    // instance have been set.
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }
}
