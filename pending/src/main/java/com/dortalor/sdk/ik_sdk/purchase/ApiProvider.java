package com.dortalor.sdk.ik_sdk.purchase;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ApiRetrofit;
import unnamed.ApiService;
import unnamed.ClientBuilder;
import unnamed.ConnectionPoolConfig;
import unnamed.DurationHelper;
import unnamed.HmacParametersBuilder;
import unnamed.LazyInitializer;
import unnamed.ListUtils;
import unnamed.TypeAdapterFactoryImpl;

/**
 * Holders for the shared API instances; each is built lazily on first access rather than at class
 * load.
 */
public abstract class ApiProvider {

    public static final kotlin.Lazy retrofitHolder = kotlin.LazyKt.lazy(new LazyInitializer(25));

    public static final kotlin.Lazy apiServiceHolder = kotlin.LazyKt.lazy(new LazyInitializer(27));

    public static final EventApi getApiService() {
        // Only retrofitHolder is read here. Every call asks that held instance for an EventApi
        // implementation.
        ApiService retrofit = (ApiService) retrofitHolder.getValue();
        return (EventApi) retrofit.create(EventApi.class);
    }

    /**
     * Builds the instance for the fixed base URL, with JSON handled by a plain Gson and a client
     * tuned for slow networks.
     */
    public static final ApiService createRetrofit() {
        Gson gson = new Gson();
        HmacParametersBuilder builder = new HmacParametersBuilder(28);
        builder.setBaseUrl("https://s2s.service.example/");
        // The converter factory must be registered before build(), or EventApi responses would
        // have no Gson converter.
        TypeAdapterFactoryImpl create = new TypeAdapterFactoryImpl(gson, 0);
        ((ArrayList) builder.converterFactories).add(create);
        ApiRetrofit baseClient = new ApiRetrofit();
        ClientBuilder clientBuilder = new ClientBuilder();
        // Copy every setting of a default client into the builder before customizing it.
        clientBuilder.dispatcher = baseClient.dispatcher;
        clientBuilder.connectionPool = baseClient.connectionPool;
        ListUtils.addAll(clientBuilder.interceptors, (Iterable) baseClient.interceptors);
        ListUtils.addAll(
                clientBuilder.networkInterceptors, (Iterable) baseClient.networkInterceptors);
        clientBuilder.eventListenerFactory = baseClient.eventListenerFactory;
        clientBuilder.retryOnConnectionFailure = baseClient.retryOnConnectionFailure;
        clientBuilder.authenticator = baseClient.authenticator;
        clientBuilder.followRedirects = baseClient.followRedirects;
        clientBuilder.followSslRedirects = baseClient.followSslRedirects;
        clientBuilder.cookieJar = baseClient.cookieJar;
        clientBuilder.cache = baseClient.cache;
        clientBuilder.dns = baseClient.dns;
        clientBuilder.proxy = baseClient.proxy;
        clientBuilder.proxySelector = baseClient.proxySelector;
        clientBuilder.proxyAuthenticator = baseClient.proxyAuthenticator;
        clientBuilder.socketFactory = baseClient.socketFactory;
        clientBuilder.sslSocketFactory = baseClient.sslSocketFactory;
        clientBuilder.certificateChainCleaner = baseClient.certificateChainCleaner;
        clientBuilder.hostnameVerifier = baseClient.hostnameVerifier;
        clientBuilder.certificatePinner = baseClient.certificatePinner;
        clientBuilder.callTimeout = baseClient.callTimeout;
        clientBuilder.pingInterval = baseClient.pingInterval;
        clientBuilder.minWebSocketMessageToCompress =
                baseClient.minWebSocketMessageToCompress;
        clientBuilder.readTimeout = baseClient.readTimeout;
        clientBuilder.writeTimeout = baseClient.writeTimeout;
        clientBuilder.routeDatabase = baseClient.routeDatabase;
        clientBuilder.fallbackPolicy = baseClient.fallbackPolicy;
        // These overrides must come after the copy above, or the copied defaults would overwrite
        // them. Connect waits 60 s; reads and writes wait 30 s.
        clientBuilder.setConnectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout = DurationHelper.toDuration(30L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout = DurationHelper.toDuration(30L, TimeUnit.SECONDS);
        clientBuilder.connectionPool = new ConnectionPoolConfig(1L);
        builder.client = new ApiRetrofit(clientBuilder);
        return builder.build();
    }

}
