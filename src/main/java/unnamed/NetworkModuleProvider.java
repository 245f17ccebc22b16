/*
 * Abstract holder of one static NetworkModule_ProvideApiKeyFactoryFactory, created once when the
 * class initializes.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideApiKeyFactoryFactory;

public abstract class NetworkModuleProvider {
    public static final NetworkModule_ProvideApiKeyFactoryFactory apiKeyFactory = new NetworkModule_ProvideApiKeyFactoryFactory();
}
