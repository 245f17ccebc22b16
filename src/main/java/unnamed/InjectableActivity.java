/*
 * Base activity that wires Hilt injection for PermissionCaptureActivity. The constructor registers
 * an ActivityInjector as a context-available listener. componentManager lazily builds a single
 * ActivityComponentManager, from which generatedComponent and inject obtain the component.
 * onCreate fetches the SavedStateHandleHolder when the application is a Hilt component manager,
 * and onDestroy clears it.
 */
package unnamed;

import android.os.Bundle;

import com.raltevo.all.language.translate.camera.voice.floating.PermissionCaptureActivity;
import com.raltevo.all.language.translate.camera.voice.floating.PermissionCaptureActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unsynchronized first null check in componentManager sees a fully built
     * manager published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    public InjectableActivity() {
        // The cast requires the runtime object to be a PermissionCaptureActivity. Any other
        // subclass throws ClassCastException during construction.
        addOnContextAvailableListener (new ActivityInjector((PermissionCaptureActivity) this, 3));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the field is set, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory. componentManager calls it at most once per activity instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Later calls return here, so the component injects this activity at most once.
        if (injected) {
            return;
        }
        injected = true;
        ((PermissionCaptureActivity_GeneratedInjector) generatedComponent()).injectPermissionCaptureActivity((PermissionCaptureActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only for a Hilt-generated application. Otherwise the field stays
        // null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
