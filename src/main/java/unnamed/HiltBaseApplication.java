/*
 * Sets up dependency injection for the application class. The ApplicationComponentManager builds
 * the singleton component the first time generatedComponent is asked for. It fills a builder with
 * the application context module and an AppModule, then creates the component class by reflection
 * from those two modules. onCreate injects the application through that component before calling
 * super.onCreate, and a flag makes sure injection happens only once.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.raltevo.all.language.translate.camera.voice.DaggerTranslateApplication_HiltComponents_SingletonC;
import com.raltevo.all.language.translate.camera.voice.TranslateApplication;
import com.raltevo.all.language.translate.camera.voice.TranslateApplication_GeneratedInjector;
import com.raltevo.all.language.translate.camera.voice.di.AppModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

/**
 * The Hilt base of TranslateApplication (@HiltAndroidApp): builds the singleton component from the
 * app's modules on first use and injects the application in onCreate, before its own steps run.
 */
public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards hiltInternalInject so that a second call does not inject the application again.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            HiltModuleHolder builder = DaggerTranslateApplication_HiltComponents_SingletonC.builder();
            builder.applicationContextModule = Preconditions.checkNotNull(new ApplicationContextModule(HiltBaseApplication.this));
            // Keeps an AppModule already set on the builder and only creates a new one when none
            // is there.
            if (builder.appModule == null) {
                builder.appModule = new AppModule();
            }
            // Throws if the context module is missing; since it was set just above, this only
            // trips if that assignment changes.
            Preconditions.checkBuilderRequirement(builder.applicationContextModule, ApplicationContextModule.class);
            // Found by name, so the application and its remote-config companion compile before every class the component names.
            try {
                // The component class must have a public constructor taking (AppModule,
                // ApplicationContextModule) in that order; a renamed class or a changed signature
                // shows up only at runtime, wrapped in the IllegalStateException below.
                return Class.forName("unnamed.ApplicationComponent").getConstructor(AppModule.class, ApplicationContextModule.class)
                        .newInstance(builder.appModule, builder.applicationContextModule);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the application's injected fields are filled
        // before the rest of its startup code runs.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((TranslateApplication_GeneratedInjector) generatedComponent())
                    .injectTranslateApplication(UnsafeCasts.<TranslateApplication>unsafeCast(this));
        }
    }
}
