/*
 * Builds TranslateFileResultViewModel instances from a SavedStateHandle provider. get() pulls a
 * handle from the provider and delegates to newInstance, which calls the constructor directly.
 * create is the only way to obtain a factory, since the constructor is private.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslateFileResultViewModel_Factory implements Factory<TranslateFileResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TranslateFileResultViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TranslateFileResultViewModel get() {
    // A new ViewModel is built on every call; nothing is cached here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static TranslateFileResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TranslateFileResultViewModel_Factory(savedStateHandleProvider);
  }

  public static TranslateFileResultViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TranslateFileResultViewModel(savedStateHandle);
  }
}
