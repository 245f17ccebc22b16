/*
 * Builds one shared Retrofit client for a fixed base URL and exposes an EventApi service created
 * from it. Retrofit uses Gson to convert request and response bodies. It uses an OkHttp client
 * that starts from every setting of a default client and then overrides the timeouts and the
 * connection pool. Both objects sit behind kotlin lazy holders, so nothing is built until first
 * access. Reading apiServiceHolder calls getApiService, which reads retrofitHolder, so the
 * Retrofit is always built before the service.
 */
package com.dortalor.sdk.ik_sdk.purchase;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiProvider {

    /**
     * The default kotlin lazy mode is synchronized, so concurrent first readers still trigger
     * createRetrofit only once.
     */
    public static final kotlin.Lazy<Retrofit> retrofitHolder = kotlin.LazyKt.lazy(ApiProvider::createRetrofit);

    public static final kotlin.Lazy<EventApi> apiServiceHolder = kotlin.LazyKt.lazy(ApiProvider::getApiService);

    /**
     * Each direct call asks Retrofit for a new service proxy; apiServiceHolder caches the one from
     * its first call.
     */
    public static final EventApi getApiService() {
        // Forces retrofitHolder to build the client if no caller has done so yet.
        Retrofit retrofit = retrofitHolder.getValue();
        return retrofit.create(EventApi.class);
    }

    public static final Retrofit createRetrofit() {
        Gson gson = new Gson();
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit resolves relative endpoint paths against this URL and rejects a base URL whose
        // path does not end in a slash.
        builder.baseUrl("https://s2s.service.example/");
        GsonConverterFactory create = GsonConverterFactory.create(gson);
        builder.addConverterFactory(create);
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Copy every setting of a default client into the builder before customizing it.
        clientBuilder.dispatcher(baseClient.dispatcher());
        clientBuilder.connectionPool(baseClient.connectionPool());
        // The builder exposes its interceptor lists as mutable lists, so addAll appends the
        // default client's entries.
        clientBuilder.interceptors().addAll(baseClient.interceptors());
        clientBuilder.networkInterceptors().addAll(baseClient.networkInterceptors());
        clientBuilder.eventListenerFactory(baseClient.eventListenerFactory());
        clientBuilder.retryOnConnectionFailure(baseClient.retryOnConnectionFailure());
        clientBuilder.authenticator(baseClient.authenticator());
        clientBuilder.followRedirects(baseClient.followRedirects());
        clientBuilder.followSslRedirects(baseClient.followSslRedirects());
        clientBuilder.cookieJar(baseClient.cookieJar());
        clientBuilder.cache(baseClient.cache());
        clientBuilder.dns(baseClient.dns());
        clientBuilder.proxy(baseClient.proxy());
        clientBuilder.proxySelector(baseClient.proxySelector());
        clientBuilder.proxyAuthenticator(baseClient.proxyAuthenticator());
        clientBuilder.socketFactory(baseClient.socketFactory());
        // OkHttp's builder takes the socket factory together with its trust manager, so both are
        // copied from the default client.
        clientBuilder.sslSocketFactory(baseClient.sslSocketFactory(), baseClient.x509TrustManager());
        clientBuilder.hostnameVerifier(baseClient.hostnameVerifier());
        clientBuilder.certificatePinner(baseClient.certificatePinner());
        clientBuilder.callTimeout(baseClient.callTimeoutMillis(), TimeUnit.MILLISECONDS);
        clientBuilder.pingInterval(baseClient.pingIntervalMillis(), TimeUnit.MILLISECONDS);
        clientBuilder.minWebSocketMessageToCompress(baseClient.minWebSocketMessageToCompress());
        clientBuilder.readTimeout(baseClient.readTimeoutMillis(), TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(baseClient.writeTimeoutMillis(), TimeUnit.MILLISECONDS);
        // The explicit timeouts below replace the copied read and write values, because the last
        // setter call wins.
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        // Replaces the copied pool with one that keeps up to 5 idle connections and drops each one
        // after a minute idle.
        clientBuilder.connectionPool(new ConnectionPool(5, 1L, TimeUnit.MINUTES));
        // The client is built only after every override, so all of them apply.
        builder.client(clientBuilder.build());
        return builder.build();
    }

}
