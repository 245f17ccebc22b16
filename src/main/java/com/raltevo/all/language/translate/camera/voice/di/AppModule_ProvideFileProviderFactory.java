/*
 * Supplies the ApiClientHolder by combining an application Context with a CoroutineDispatcher and
 * passing both to AppModule.provideFileProvider. create stores the module and both providers. get
 * resolves the two dependencies on each call, context first, and then delegates. The singleton
 * scope named in the metadata is enforced by the component holding this factory.
 */
package com.raltevo.all.language.translate.camera.voice.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.ApiClientHolder;

/**
 * AppDispatcher qualifies the dispatcher dependency, so only a dispatcher bound with that
 * qualifier can satisfy ioDispatcherProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"})
@DaggerGenerated
public final class AppModule_ProvideFileProviderFactory implements Factory<ApiClientHolder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppModule_ProvideFileProviderFactory(AppModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ApiClientHolder get() {
    return provideFileProvider(module, contextProvider.get(), ioDispatcherProvider.get());
  }

  public static AppModule_ProvideFileProviderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_ProvideFileProviderFactory(module, contextProvider, ioDispatcherProvider);
  }

  public static ApiClientHolder provideFileProvider(AppModule instance, Context context,
      CoroutineDispatcher ioDispatcher) {
    // A null result from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileProvider(context, ioDispatcher));
  }
}
