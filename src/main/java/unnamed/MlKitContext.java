/*
 * Process-wide singleton that holds the Firebase ComponentRuntime used to look up ML Kit
 * components. initialize must run exactly once before getInstance or get. Both static methods
 * synchronize on lock. initialize finds component registrars lazily, registers the application
 * context and the new MlKitContext itself as components, and then starts eager components.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Container class for the ML Kit context, holding its components such as the application context.
 */
public final class MlKitContext {

  /**
   * Set only by initialize while it holds lock. Nothing in this class clears it.
   */
  public static MlKitContext instance;

  public static final Object lock = new Object();
  public ComponentRuntime componentRuntime;

  /** Returns the currently initialized instance. */
  public static MlKitContext getInstance() {
    synchronized (lock) {
      Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
      return Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Initializes MlKitContext with the given context and executor.
   */
  public static MlKitContext initialize(Context context, Executor executor) {
    synchronized (lock) {
      // A second call throws IllegalStateException, so at most one instance is ever created
      // through initialize.
      Preconditions.checkState(instance == null, "MlKitContext is already initialized");
      MlKitContext mlKitContext = new MlKitContext();
      instance = mlKitContext;
      Context applicationContext = context.getApplicationContext();
      // Falls back to the given context when getApplicationContext returns null.
      if (applicationContext != null) {
        context = applicationContext;
      }

      // Search for all Mlkit component registrars:
      List<Provider<ComponentRegistrar>> componentRegistrarProviders =
          ComponentDiscovery.forContext(context, MlKitComponentDiscoveryService.class)
              .discoverLazy();
      // Both instance and componentRuntime are set before initializeEagerComponents runs, so
      // components created eagerly can already call get on this object.
      mlKitContext.componentRuntime =
          ComponentRuntime.builder(executor)
              .addLazyComponentRegistrars(componentRegistrarProviders)
              .addComponent(Component.of(context, Context.class))
              .addComponent(Component.of(mlKitContext, MlKitContext.class))
              .build();

      instance.componentRuntime.initializeEagerComponents(true);
      return instance;
    }
  }

  public final <T> T get(Class<T> cls) {
    // Throws IllegalStateException unless this object is still the registered instance, and a
    // runtime must exist.
    Preconditions.checkState(instance == this, "MlKitContext has been deleted");
    Preconditions.checkNotNull(componentRuntime);
    return componentRuntime.get(cls);
  }

  public final Context getApplicationContext() {
    // Resolves the Context component registered in initialize, which is the application context
    // whenever one exists.
    return get(Context.class);
  }
}
