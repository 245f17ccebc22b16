/*
 * Dagger factory that builds a CaptureScreenManager from an application Context and a qualified
 * CoroutineDispatcher. get() reads both providers and hands the values to newInstance, which calls
 * the constructor. The metadata records Singleton scope, but this class still builds a new
 * instance on every get(). Any single-instance caching has to happen in whatever wraps the
 * factory.
 */
package com.raltevo.all.language.translate.camera.voice.floating.capture;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"
})
@DaggerGenerated
public final class CaptureScreenManager_Factory implements Factory<CaptureScreenManager> {
  private final Provider<Context> contextProvider;

  // Supplies the dispatcher bound under the AppDispatcher qualifier listed in the class metadata,
  // not an unqualified one.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private CaptureScreenManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CaptureScreenManager get() {
    // The providers are read in constructor order: the context first, then the dispatcher.
    return newInstance(contextProvider.get(), defaultDispatcherProvider.get());
  }

  public static CaptureScreenManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CaptureScreenManager_Factory(contextProvider, defaultDispatcherProvider);
  }

  public static CaptureScreenManager newInstance(Context context, CoroutineDispatcher defaultDispatcher) {
    return new CaptureScreenManager(context, defaultDispatcher);
  }
}
