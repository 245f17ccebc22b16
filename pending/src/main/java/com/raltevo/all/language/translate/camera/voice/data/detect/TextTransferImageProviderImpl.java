/*
 * Wraps six text recognizers behind the TextImageProvider interface: a general one, a Firebase
 * cloud one, and one each for Devanagari, Korean, Japanese and Chinese. It offers two methods that
 * each turn a bitmap into a Flow, one for the Firebase cloud path and one that also takes a
 * language id string. Each method null-checks its inputs and passes them, with this instance, to a
 * generated block class whose result becomes the returned Flow.
 */
package com.raltevo.all.language.translate.camera.voice.data.detect;

import android.graphics.Bitmap;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.d;

import unnamed.TextImageProvider;
import unnamed.TextRecognizer;

public final class TextTransferImageProviderImpl implements TextImageProvider {
   public final TextRecognizer textRecognizer;
   public final FirebaseVisionTextRecognizer firebaseRecognizer;
   public final TextRecognizer textRecognizerDevanagari;
   public final TextRecognizer textRecognizerKorean;
   public final TextRecognizer textRecognizerJapanese;
   public final TextRecognizer textRecognizerChinese;

   public TextTransferImageProviderImpl(TextRecognizer textRecognizer, FirebaseVisionTextRecognizer firebaseRecognizer, TextRecognizer textRecognizerDevanagari, TextRecognizer textRecognizerKorean, TextRecognizer textRecognizerJapanese, TextRecognizer textRecognizerChinese, CoroutineDispatcher ioDispatcher) {
      super();
      // Each getClass() call works as a null check: a null argument throws NullPointerException
      // here, before any field is assigned, so the constructor fails without setting any field
      // when any dependency is null.
      textRecognizer.getClass();
      firebaseRecognizer.getClass();
      textRecognizerDevanagari.getClass();
      textRecognizerKorean.getClass();
      textRecognizerJapanese.getClass();
      textRecognizerChinese.getClass();
      ioDispatcher.getClass();
      this.textRecognizer = textRecognizer;
      this.firebaseRecognizer = firebaseRecognizer;
      this.textRecognizerDevanagari = textRecognizerDevanagari;
      this.textRecognizerKorean = textRecognizerKorean;
      this.textRecognizerJapanese = textRecognizerJapanese;
      this.textRecognizerChinese = textRecognizerChinese;
   }

   public final Flow observeIdentifyTextCloudFirebaseBitmap(Bitmap bitmap) {
      bitmap.getClass();
      return d.d(new TextTransferImageProviderImpl$observeIdentifyTextCloudFirebaseBitmap$1(bitmap, this, null));
   }

   public final Flow observeIdentifyTextBitmap(String idLanguageSupport, Bitmap bitmap) {
      // The bitmap is checked before the language id, so a null bitmap fails first even when both
      // are null.
      bitmap.getClass();
      idLanguageSupport.getClass();
      return d.d(new TextTransferImageProviderImpl$observeIdentifyTextBitmap$1(bitmap, idLanguageSupport, this, null));
   }
}
