/*
 * Dagger factory that builds a TextRecognitionProcessor from five ML Kit TextRecognizer bindings
 * and a SharePreferenceProvider. create stores the six providers. Each get call asks every
 * provider for a value and passes the values by position to newInstance, which calls the
 * constructor. ScopeMetadata names no scope, so the factory caches nothing and each get yields a
 * new processor. The five qualifiers in QualifierMetadata tell the recognizer bindings apart,
 * since they all share one type.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.live;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.TextRecognitionProcessor;
import com.google.mlkit.vision.text.TextRecognizer;

@ScopeMetadata
@QualifierMetadata({
        "com.raltevo.all.language.translate.camera.voice.di.RecognizerGlobalQualifier",
        "com.raltevo.all.language.translate.camera.voice.di.RecognizerDevanagariQualifier",
        "com.raltevo.all.language.translate.camera.voice.di.RecognizerKoreanQualifier",
        "com.raltevo.all.language.translate.camera.voice.di.RecognizerJapaneseQualifier",
        "com.raltevo.all.language.translate.camera.voice.di.RecognizerChineseQualifier"
})
@DaggerGenerated
public final class TextRecognitionProcessor_Factory implements Factory<TextRecognitionProcessor> {
    // All five recognizer fields have the same type, so only their position ties each one to its
    // qualified binding; swapping two of them anywhere here would still compile and give the
    // processor the wrong recognizer.
    private final Provider<TextRecognizer> textRecognizerProvider;

    private final Provider<TextRecognizer> textRecognizerDevanagariProvider;

    private final Provider<TextRecognizer> textRecognizerKoreanProvider;

    private final Provider<TextRecognizer> textRecognizerJapaneseProvider;

    private final Provider<TextRecognizer> textRecognizerChineseProvider;

    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    // Private, so instances come only through create.
    private TextRecognitionProcessor_Factory(Provider<TextRecognizer> textRecognizerProvider,
                                             Provider<TextRecognizer> textRecognizerDevanagariProvider,
                                             Provider<TextRecognizer> textRecognizerKoreanProvider,
                                             Provider<TextRecognizer> textRecognizerJapaneseProvider,
                                             Provider<TextRecognizer> textRecognizerChineseProvider,
                                             Provider<SharePreferenceProvider> sharePreferenceProvider) {
        this.textRecognizerProvider = textRecognizerProvider;
        this.textRecognizerDevanagariProvider = textRecognizerDevanagariProvider;
        this.textRecognizerKoreanProvider = textRecognizerKoreanProvider;
        this.textRecognizerJapaneseProvider = textRecognizerJapaneseProvider;
        this.textRecognizerChineseProvider = textRecognizerChineseProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
    }

    // Providers are resolved on every call, so whether processors share recognizer instances
    // depends on how those bindings are scoped.
    @Override
    public TextRecognitionProcessor get() {
        return newInstance(textRecognizerProvider.get(), textRecognizerDevanagariProvider.get(), textRecognizerKoreanProvider.get(), textRecognizerJapaneseProvider.get(), textRecognizerChineseProvider.get(), sharePreferenceProvider.get());
    }

    // The argument order here must match the constructor's field assignments and get's argument
    // order.
    public static TextRecognitionProcessor_Factory create(
            Provider<TextRecognizer> textRecognizerProvider,
            Provider<TextRecognizer> textRecognizerDevanagariProvider,
            Provider<TextRecognizer> textRecognizerKoreanProvider,
            Provider<TextRecognizer> textRecognizerJapaneseProvider,
            Provider<TextRecognizer> textRecognizerChineseProvider,
            Provider<SharePreferenceProvider> sharePreferenceProvider) {
        return new TextRecognitionProcessor_Factory(textRecognizerProvider, textRecognizerDevanagariProvider, textRecognizerKoreanProvider, textRecognizerJapaneseProvider, textRecognizerChineseProvider, sharePreferenceProvider);
    }

    // Static so generated components that already hold the dependencies can build the processor
    // without a factory instance.
    public static TextRecognitionProcessor newInstance(TextRecognizer textRecognizer,
                                                       TextRecognizer textRecognizerDevanagari,
                                                       TextRecognizer textRecognizerKorean,
                                                       TextRecognizer textRecognizerJapanese,
                                                       TextRecognizer textRecognizerChinese,
                                                       SharePreferenceProvider sharePreferenceProvider) {
        return new TextRecognitionProcessor(textRecognizer, textRecognizerDevanagari, textRecognizerKorean, textRecognizerJapanese, textRecognizerChinese, sharePreferenceProvider);
    }
}
