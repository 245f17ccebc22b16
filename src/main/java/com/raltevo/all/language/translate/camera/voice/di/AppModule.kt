/*
 * A Hilt module installed in the application-wide component that tells the injector how to build
 * shared objects. These are Moshi, two preference files, a MediaPipe language detector, ML Kit
 * text recognisers, model and update managers, and several app classes. Methods marked @Singleton
 * run once per application component, and their result is reused; the unmarked ones run on every
 * injection and return a fresh object. Qualifier annotations keep bindings of the same type apart,
 * such as the two SharedPreferences and the five TextRecognizer clients, which Dagger would
 * otherwise reject as duplicate bindings.
 */
package com.raltevo.all.language.translate.camera.voice.di

import android.content.Context
import android.content.SharedPreferences
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.raltevo.all.language.translate.camera.voice.data.inapp_update.AppUpdateManagerImpl
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.ApiClientHolder
import unnamed.InAppUpdateController
import unnamed.InterAdManager
import unnamed.SpeechEngine
import unnamed.SpeechManager

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Provides
    @Singleton
    @SharedPrefQualifier
    fun sharedPreference(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * A second preference file, named after the package with "_encrypted" appended and opened the
     * same way as the first, so its keys stay apart from the other file's.
     */
    @Provides
    @Singleton
    @EncryptedSharedPrefQualifier
    fun encryptedSharedPreference(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_encrypted", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun languageDetector(@ApplicationContext context: Context): LanguageDetector =
        LanguageDetector.createFromFile(context, "language_detector.tflite")

    @Provides
    @Singleton
    fun provideFirebaseRecognizer(): FirebaseVisionTextRecognizer = FirebaseVisionTextRecognizer()

    @Provides
    @Singleton
    @RemoteModelQualifier
    fun provideRemoteModelManager(): RemoteModelManager = RemoteModelManager.getInstance()

    @Provides
    @Singleton
    fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager =
        AppUpdateManagerFactory.create(context)

    @Provides
    @Singleton
    fun provideFileProvider(@ApplicationContext context: Context, @AppDispatcher(AppDispatchers.IO) ioDispatcher: CoroutineDispatcher): ApiClientHolder =
        FileProviderImpl(context, ioDispatcher)

    /**
     * Unscoped, so each injection gets a new AppUpdateManagerImpl, though all of them wrap the
     * single AppUpdateManager provided above.
     */
    @Provides
    fun provideInAppUpdateManager(@ApplicationContext context: Context, appUpdateManager: AppUpdateManager): InAppUpdateController =
        AppUpdateManagerImpl(context, appUpdateManager)

    @Provides
    fun provideTTSManager(@ApplicationContext context: Context): SpeechEngine = SpeechManager(context)

    @Provides
    @Singleton
    @InterAdQualifier
    fun provideInterAd(): InterAdManager = InterAdManager()

    /**
     * Unscoped, so each injection gets its own client. The default options recognise Latin script,
     * and each of the four qualified providers below uses one other script's options, so callers
     * pick a recogniser by qualifier.
     */
    @Provides
    @RecognizerGlobalQualifier
    fun textRecognizerProvider(): TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    @Provides
    @RecognizerChineseQualifier
    fun textRecognizerChineseProvider(): TextRecognizer = TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())

    @Provides
    @RecognizerDevanagariQualifier
    fun textRecognizerDevanagariProvider(): TextRecognizer = TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())

    @Provides
    @RecognizerJapaneseQualifier
    fun textRecognizerJapaneseProvider(): TextRecognizer = TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())

    @Provides
    @RecognizerKoreanQualifier
    fun textRecognizerKoreanProvider(): TextRecognizer = TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
}
