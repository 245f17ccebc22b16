/*
 * Holds one shared base-URL factory instance, created when the class initializes, for static
 * access.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideBaseUrlGoogleTranslateFactory;

public abstract class NetworkModuleHolder {
    public static final NetworkModule_ProvideBaseUrlGoogleTranslateFactory BASE_URL_FACTORY =
            new NetworkModule_ProvideBaseUrlGoogleTranslateFactory();
}
