/*
 * Closeable and lifecycle observer for an optional Play services module API. close is bound to
 * ON_DESTROY of an observed lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

/**
 * Interface that exposes close.
 */
public interface CloseableModuleApi extends Closeable, LifecycleObserver, OptionalModuleApi {
   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close();
}
