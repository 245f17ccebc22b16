/*
 * Sets the injected fields of ScreenUnlockService, an IO coroutine dispatcher and the
 * shared-preference provider, on an instance that already exists. injectMembers takes one value
 * from each provider and writes it through the static helpers. Those helpers assign the fields
 * directly, so the fields must stay visible from this package.
 */
package com.raltevo.all.language.translate.camera.voice.service;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that a binding here uses the AppDispatcher qualifier, which selects which
 * CoroutineDispatcher is injected.
 */
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScreenUnlockService_MembersInjector implements MembersInjector<ScreenUnlockService> {
  // Both dependencies are held as providers and are resolved only when injectMembers runs.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private ScreenUnlockService_MembersInjector(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  public static MembersInjector<ScreenUnlockService> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new ScreenUnlockService_MembersInjector(ioDispatcherProvider, sharePreferenceProvider);
  }

  // Sets the dispatcher first and then the preferences. Each call fetches the values from the
  // providers again, so injecting the same instance twice overwrites both fields.
  @Override
  public void injectMembers(ScreenUnlockService instance) {
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  // Assigns the field directly with no null check, so the provider's value is stored as given.
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.service.ScreenUnlockService.ioDispatcher")
  public static void injectIoDispatcher(ScreenUnlockService instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.service.ScreenUnlockService.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(ScreenUnlockService instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
