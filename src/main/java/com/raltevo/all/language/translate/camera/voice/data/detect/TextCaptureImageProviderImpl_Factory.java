/*
 * Dagger factory that creates TextCaptureImageProviderImpl from nine providers: five
 * TextRecognizer providers, the Firebase recognizer, the IO dispatcher, the encrypted preference
 * provider and the translate API service. create stores the providers; get pulls one value from
 * each and calls newInstance, which maps its arguments straight onto the constructor. The factory
 * keeps no instance, so each get call builds a new object.
 */
package com.raltevo.all.language.translate.camera.voice.data.detect;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import com.google.mlkit.vision.text.TextRecognizer;

/**
 * The empty ScopeMetadata marks the binding as unscoped. QualifierMetadata lists the six
 * qualifiers on the recognizer and dispatcher parameters; the Firebase recognizer, preferences and
 * API service carry none.
 */
@ScopeMetadata
@QualifierMetadata({"com.raltevo.all.language.translate.camera.voice.di.RecognizerGlobalQualifier", "com.raltevo.all.language.translate.camera.voice.di.RecognizerDevanagariQualifier", "com.raltevo.all.language.translate.camera.voice.di.RecognizerKoreanQualifier", "com.raltevo.all.language.translate.camera.voice.di.RecognizerJapaneseQualifier", "com.raltevo.all.language.translate.camera.voice.di.RecognizerChineseQualifier", "com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher"})
@DaggerGenerated
public final class TextCaptureImageProviderImpl_Factory implements Factory<TextCaptureImageProviderImpl> {
   // Four of these fields share the TextRecognizer type, so only argument position tells them
   // apart, and the compiler cannot catch a swap.
   private final Provider<TextRecognizer> textRecognizerProvider;
   private final Provider<TextRecognizer> textRecognizerDevanagariProvider;
   private final Provider<TextRecognizer> textRecognizerKoreanProvider;
   private final Provider<TextRecognizer> textRecognizerJapaneseProvider;
   private final Provider<TextRecognizer> textRecognizerChineseProvider;
   private final Provider<CoroutineDispatcher> ioDispatcherProvider;
   private final Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider;
   private final Provider<TranslateApiService> aiTranslateServiceProvider;
   private final Provider<FirebaseVisionTextRecognizer> provideFirebaseRecognizerProvider;

   // create and newInstance rely on parameter order, not field order: general recognizer,
   // Firebase, Devanagari, Korean, Japanese, Chinese, dispatcher, preferences, service.
   private TextCaptureImageProviderImpl_Factory(Provider<TextRecognizer> textRecognizerProvider, Provider<FirebaseVisionTextRecognizer> provideFirebaseRecognizerProvider, Provider<TextRecognizer> textRecognizerDevanagariProvider, Provider<TextRecognizer> textRecognizerKoreanProvider, Provider<TextRecognizer> textRecognizerJapaneseProvider, Provider<TextRecognizer> textRecognizerChineseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<EncryptedSharePreferenceProvider> encryptedSharePreferenceProvider, Provider<TranslateApiService> aiTranslateServiceProvider) {
      this.textRecognizerProvider = textRecognizerProvider;
      this.provideFirebaseRecognizerProvider = provideFirebaseRecognizerProvider;
      this.textRecognizerDevanagariProvider = textRecognizerDevanagariProvider;
      this.textRecognizerKoreanProvider = textRecognizerKoreanProvider;
      this.textRecognizerJapaneseProvider = textRecognizerJapaneseProvider;
      this.textRecognizerChineseProvider = textRecognizerChineseProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
      this.encryptedSharePreferenceProvider = encryptedSharePreferenceProvider;
      this.aiTranslateServiceProvider = aiTranslateServiceProvider;
   }

   @Override
   public TextCaptureImageProviderImpl get() {
      // Each call asks every provider for a value, so any provider that creates new objects yields
      // fresh dependencies per instance.
      return newInstance(this.textRecognizerProvider.get(), this.provideFirebaseRecognizerProvider.get(), this.textRecognizerDevanagariProvider.get(), this.textRecognizerKoreanProvider.get(), this.textRecognizerJapaneseProvider.get(), this.textRecognizerChineseProvider.get(), this.ioDispatcherProvider.get(), this.encryptedSharePreferenceProvider.get(), this.aiTranslateServiceProvider.get());
   }

   // Arguments are positional: provider is the general recognizer, provider1 Firebase, provider2
   // to provider5 Devanagari, Korean, Japanese and Chinese, provider6 the dispatcher, provider7
   // the preferences and provider8 the API service.
   public static TextCaptureImageProviderImpl_Factory create(Provider<TextRecognizer> provider, Provider<FirebaseVisionTextRecognizer> provider1, Provider<TextRecognizer> provider2, Provider<TextRecognizer> provider3, Provider<TextRecognizer> provider4, Provider<TextRecognizer> provider5, Provider<CoroutineDispatcher> provider6, Provider<EncryptedSharePreferenceProvider> provider7, Provider<TranslateApiService> provider8) {
      return new TextCaptureImageProviderImpl_Factory(provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
   }

   // Builds the provider directly from nine ready values, in the same order the constructor takes
   // them.
   public static TextCaptureImageProviderImpl newInstance(TextRecognizer textRecognizer, FirebaseVisionTextRecognizer recognizer, TextRecognizer textRecognizerDevanagari, TextRecognizer textRecognizerKorean, TextRecognizer textRecognizerJapanese, TextRecognizer textRecognizerChinese, CoroutineDispatcher ioDispatcher, EncryptedSharePreferenceProvider provider, TranslateApiService service) {
      return new TextCaptureImageProviderImpl(textRecognizer, recognizer, textRecognizerDevanagari, textRecognizerKorean, textRecognizerJapanese, textRecognizerChinese, ioDispatcher, provider, service);
   }
}
