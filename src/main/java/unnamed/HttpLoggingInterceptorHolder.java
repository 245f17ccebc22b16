package unnamed;

import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;

/** The one shared instance of the stateless logging-interceptor factory. */
public abstract class HttpLoggingInterceptorHolder {
    public static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE =
            new NetworkModule_ProvideHttpLoggingInterceptorFactory();
}
