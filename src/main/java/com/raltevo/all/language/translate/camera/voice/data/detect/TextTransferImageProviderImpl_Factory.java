/*
 * Dagger factory for TextTransferImageProviderImpl with seven providers: the general, Devanagari,
 * Korean, Japanese and Chinese TextRecognizer providers, the Firebase recognizer and the IO
 * dispatcher. create stores them, and each get call reads every provider once and passes the
 * values through newInstance to a new TextTransferImageProviderImpl.
 */
package com.raltevo.all.language.translate.camera.voice.data.detect;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import com.google.mlkit.vision.text.TextRecognizer;

/**
 * Unscoped binding. The qualifier list holds the five recognizer qualifiers and the dispatcher
 * qualifier; the Firebase recognizer is unqualified.
 */
@ScopeMetadata
@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.di.RecognizerGlobalQualifier", "com.raltevo.all.language.translate.camera.voice.di.RecognizerDevanagariQualifier", "com.raltevo.all.language.translate.camera.voice.di.RecognizerKoreanQualifier", "com.raltevo.all.language.translate.camera.voice.di.RecognizerJapaneseQualifier", "com.raltevo.all.language.translate.camera.voice.di.RecognizerChineseQualifier", "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"})
@DaggerGenerated
public final class TextTransferImageProviderImpl_Factory implements Factory<TextTransferImageProviderImpl> {
   // Five fields share the TextRecognizer type, so the positional order in the constructor and in
   // create is the only thing that routes each script's recognizer to its parameter.
   private final Provider<TextRecognizer> textRecognizerProvider;
   private final Provider<TextRecognizer> textRecognizerKoreanProvider;
   private final Provider<TextRecognizer> textRecognizerJapaneseProvider;
   private final Provider<TextRecognizer> textRecognizerChineseProvider;
   private final Provider<CoroutineDispatcher> ioDispatcherProvider;
   private final Provider<FirebaseVisionTextRecognizer> firebaseVisionTextRecognizerProvider;
   private final Provider<TextRecognizer> textRecognizerDevanagariProvider;

   private TextTransferImageProviderImpl_Factory(Provider<TextRecognizer> textRecognizerProvider, Provider<FirebaseVisionTextRecognizer> firebaseVisionTextRecognizerProvider, Provider<TextRecognizer> textRecognizerDevanagariProvider, Provider<TextRecognizer> textRecognizerKoreanProvider, Provider<TextRecognizer> textRecognizerJapaneseProvider, Provider<TextRecognizer> textRecognizerChineseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
      this.textRecognizerProvider = textRecognizerProvider;
      this.firebaseVisionTextRecognizerProvider = firebaseVisionTextRecognizerProvider;
      this.textRecognizerDevanagariProvider = textRecognizerDevanagariProvider;
      this.textRecognizerKoreanProvider = textRecognizerKoreanProvider;
      this.textRecognizerJapaneseProvider = textRecognizerJapaneseProvider;
      this.textRecognizerChineseProvider = textRecognizerChineseProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
   }

   @Override
   public TextTransferImageProviderImpl get() {
      // If any provider returns null, the TextTransferImageProviderImpl constructor throws
      // NullPointerException from its getClass checks, before an instance exists.
      return newInstance(this.textRecognizerProvider.get(), this.firebaseVisionTextRecognizerProvider.get(), this.textRecognizerDevanagariProvider.get(), this.textRecognizerKoreanProvider.get(), this.textRecognizerJapaneseProvider.get(), this.textRecognizerChineseProvider.get(), this.ioDispatcherProvider.get());
   }

   // provider is the general recognizer, provider1 Firebase, provider2 to provider5 Devanagari,
   // Korean, Japanese and Chinese, and provider6 the dispatcher.
   public static TextTransferImageProviderImpl_Factory create(Provider<TextRecognizer> provider, Provider<FirebaseVisionTextRecognizer> provider1, Provider<TextRecognizer> provider2, Provider<TextRecognizer> provider3, Provider<TextRecognizer> provider4, Provider<TextRecognizer> provider5, Provider<CoroutineDispatcher> provider6) {
      return new TextTransferImageProviderImpl_Factory(provider, provider1, provider2, provider3, provider4, provider5, provider6);
   }

   // Forwards the seven ready values unchanged, in the constructor's own order; get calls it after
   // reading the providers.
   public static TextTransferImageProviderImpl newInstance(TextRecognizer textRecognizer, FirebaseVisionTextRecognizer recognizer, TextRecognizer textRecognizerDevanagari, TextRecognizer textRecognizerKorean, TextRecognizer textRecognizerJapanese, TextRecognizer textRecognizerChinese, CoroutineDispatcher ioDispatcher) {
      return new TextTransferImageProviderImpl(textRecognizer, recognizer, textRecognizerDevanagari, textRecognizerKorean, textRecognizerJapanese, textRecognizerChinese, ioDispatcher);
   }
}
