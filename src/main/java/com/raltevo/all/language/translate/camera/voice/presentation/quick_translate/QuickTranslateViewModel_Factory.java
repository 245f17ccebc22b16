/*
 * Creates QuickTranslateViewModel from seven providers, taking one value from each and passing
 * them by position to its constructor. create wraps the providers into a factory, and get draws
 * fresh values on each call. newInstance builds the same object from values already in hand. Two
 * providers share the type AppSessionStateManager and differ only by position.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds QuickTranslateViewModel. The empty scope metadata means each get() yields a new instance,
 * and keeping it alive is up to the ViewModel store. The IoDispatcher qualifier selects the
 * dispatcher binding used.
 */
@ScopeMetadata
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class QuickTranslateViewModel_Factory implements Factory<QuickTranslateViewModel> {
  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<EventChannel> eventChannelProvider;

  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  // Same type as sessionStateManagerProvider; only argument position decides which constructor
  // parameter receives it.
  private final Provider<AppSessionStateManager> processAppSessionProvider;

  // Supplied per ViewModel by Hilt's ViewModel component, so each new QuickTranslateViewModel gets
  // the handle for its own store entry.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppSessionStateManager> sessionStateManagerProvider;

  private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;

  private QuickTranslateViewModel_Factory(Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSessionStateManager> sessionStateManagerProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.eventChannelProvider = eventChannelProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.processAppSessionProvider = processAppSessionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionStateManagerProvider = sessionStateManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public QuickTranslateViewModel get() {
    // Calls every provider exactly once per get(). Swapping the two AppSessionStateManager
    // arguments would still compile but would hand each value to the wrong parameter.
    return newInstance(sharePreferenceProvider.get(), eventChannelProvider.get(), remoteConfigControllerProvider.get(), processAppSessionProvider.get(), savedStateHandleProvider.get(), sessionStateManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static QuickTranslateViewModel_Factory create(
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<EventChannel> eventChannelProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider,
      Provider<AppSessionStateManager> processAppSessionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSessionStateManager> sessionStateManagerProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    return new QuickTranslateViewModel_Factory(sharePreferenceProvider, eventChannelProvider, remoteConfigControllerProvider, processAppSessionProvider, savedStateHandleProvider, sessionStateManagerProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold values build the ViewModel without providers; the parameter
  // order must match QuickTranslateViewModel's constructor.
  public static QuickTranslateViewModel newInstance(SharePreferenceProvider sharePreferenceProvider,
      EventChannel eventChannel, ConfigRepository remoteConfigController,
      AppSessionStateManager processAppSession, SavedStateHandle savedStateHandle,
      AppSessionStateManager sessionStateManager,
      kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
    return new QuickTranslateViewModel(sharePreferenceProvider, eventChannel, remoteConfigController, processAppSession, savedStateHandle, sessionStateManager, ioDispatcher);
  }
}
