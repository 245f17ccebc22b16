/*
 * Holds one NetworkModule_ProvideApiKeyClientFactory, created once when the class initializes.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideApiKeyClientFactory;

public abstract class ApiKeyClientFactoryHolder {
    public static final NetworkModule_ProvideApiKeyClientFactory apiKeyClientFactory = new NetworkModule_ProvideApiKeyClientFactory();
}
