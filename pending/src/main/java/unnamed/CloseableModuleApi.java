package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

/**
 * Interface that exposes close.
 */
public interface CloseableModuleApi extends Closeable, LifecycleAware, OptionalModuleApi {
   /**
    * Tied to the ON_DESTROY event, so lifecycle owners close the module automatically.
    */
   @Override
   @OnLifecycle(Lifecycle$Event.ON_DESTROY)
    public void close();
}
