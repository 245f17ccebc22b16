/*
 * Supplies the app-wide network stack: two OkHttpClient singletons built alike by client(), two
 * Retrofit singletons with Moshi conversion, and three service interfaces created from them.
 * GoogleTranslateService goes through the @ApiRequest chain, while TranslateApiService and
 * ControlModelService share the @ApiAiRequest one. Each chain therefore has its own connection
 * pool and interceptors, even though both reach the same base URL.
 */
package com.raltevo.all.language.translate.camera.voice.data.di

import android.content.Context
import com.raltevo.all.language.translate.camera.voice.data.remote.ControlModelService
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ApiKeyFactory
import unnamed.AuthHeaderInterceptor

/**
 * Retrofit clients of the translate/AI server. The server's address is a setting: the system
 * property [BASE_URL_SETTING], by default a server on this machine.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    const val BASE_URL_SETTING = "translate.server.url"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"
    private const val TIMEOUT_SECONDS = 30L

    /**
     * System.getProperty returns null when the property is unset, which selects the default. A
     * value with a path must end in '/', or Retrofit.Builder.baseUrl throws
     * IllegalArgumentException.
     */
    private fun baseUrl(): String = System.getProperty(BASE_URL_SETTING) ?: DEFAULT_BASE_URL

    @Provides
    @BaseUrlTranslateQualifier
    fun provideBaseUrlGoogleTranslate(): String = baseUrl()

    @Provides
    @ApiKeyQualifier
    fun provideApiKeyClient(): String = ""

    @Provides
    fun provideApiKeyFactory(): ApiKeyFactory = ApiKeyFactory()

    /**
     * Not scoped, so each client that asks for one gets its own interceptor. BASIC logs request
     * and response lines with sizes, not headers or bodies.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    @OkHttpGoogleTranslateQualifier
    fun provideOkHttpClient(
        authorizationInterceptor: AuthHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient = client(authorizationInterceptor, httpLoggingInterceptor)

    @Provides
    @Singleton
    @OkHttpAiTranslateQualifier
    fun provideAiOkHttpClient(
        authorizationInterceptor: AuthHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient = client(authorizationInterceptor, httpLoggingInterceptor)

    /**
     * The authorization interceptor is added first, so the logging one sees each request after it.
     * Connect and read attempts give up after 30 seconds, while the write timeout keeps OkHttp's
     * default.
     */
    private fun client(
        authorizationInterceptor: AuthHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authorizationInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    @ApiRequest
    fun provideRetrofit(
        moshi: Moshi,
        @OkHttpGoogleTranslateQualifier okHttpClient: OkHttpClient,
        @BaseUrlTranslateQualifier baseUrl: String
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * Calls provideRetrofit as a plain function, so this builds a separate Retrofit instance on
     * the AI client. Its base URL is read again from the system property rather than taken from
     * the qualified String binding.
     */
    @Provides
    @Singleton
    @ApiAiRequest
    fun provideAiRetrofit(
        moshi: Moshi,
        @OkHttpAiTranslateQualifier okHttpClient: OkHttpClient
    ): Retrofit = provideRetrofit(moshi, okHttpClient, baseUrl())

    @Provides
    @Singleton
    fun providePetsService(@ApiRequest retrofit: Retrofit): GoogleTranslateService =
        retrofit.create(GoogleTranslateService::class.java)

    @Provides
    @Singleton
    fun provideAiService(@ApiAiRequest retrofit: Retrofit): TranslateApiService =
        retrofit.create(TranslateApiService::class.java)

    @Provides
    @Singleton
    fun provideControlModelService(@ApiAiRequest retrofit: Retrofit): ControlModelService =
        retrofit.create(ControlModelService::class.java)
}
