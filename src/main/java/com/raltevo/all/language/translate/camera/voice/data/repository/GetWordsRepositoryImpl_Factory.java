/*
 * Builds a WordListLoader from the Context bound under ApplicationContext. Each get call fetches
 * the context again and constructs a new loader. Instances of this factory are made only through
 * create.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.WordListLoader;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetWordsRepositoryImpl_Factory implements Factory<WordListLoader> {
  private final Provider<Context> contextProvider;

  private GetWordsRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WordListLoader get() {
    return newInstance(contextProvider.get());
  }

  public static GetWordsRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new GetWordsRepositoryImpl_Factory(contextProvider);
  }

  /**
   * Builds the loader directly from a Context the caller passes in, bypassing the provider.
   */
  public static WordListLoader newInstance(Context context) {
    return new WordListLoader(context);
  }
}
