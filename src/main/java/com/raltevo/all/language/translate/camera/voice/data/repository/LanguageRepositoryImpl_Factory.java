/*
 * Builds LanguageRepositoryImpl from three dependencies: the CoroutineDispatcher tagged with
 * AppDispatcher, the Context bound under ApplicationContext, and a Moshi instance. get resolves
 * them in that order and passes them to newInstance, which keeps the same order for the
 * constructor. Unlike most repositories in this package, the dispatcher comes first here. Each get
 * builds a new repository.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import com.squareup.moshi.Moshi;

/**
 * Two qualifiers are listed because two of the three dependencies are tagged: the dispatcher and
 * the context.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> contextProvider;

  // This dependency carries no qualifier, so any plain Moshi binding fills it.
  private final Provider<Moshi> provideMoshiProvider;

  private LanguageRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider, Provider<Moshi> provideMoshiProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
    this.provideMoshiProvider = provideMoshiProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    // Resolved left to right, so a failing dispatcher provider stops the context and Moshi
    // providers from running.
    return newInstance(ioDispatcherProvider.get(), contextProvider.get(), provideMoshiProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> contextProvider, Provider<Moshi> provideMoshiProvider) {
    return new LanguageRepositoryImpl_Factory(ioDispatcherProvider, contextProvider, provideMoshiProvider);
  }

  // Direct construction. The argument order is dispatcher, context, then Moshi.
  public static LanguageRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher, Context context,
      Moshi provideMoshi) {
    return new LanguageRepositoryImpl(ioDispatcher, context, provideMoshi);
  }
}
