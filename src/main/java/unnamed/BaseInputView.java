/*
 * Gives a FrameLayout subclass its own Hilt view component and injects its fields once, on
 * request. The component manager is built lazily on first access. inject() casts the generated
 * component to the panel's injector and passes this view cast to the panel type. It therefore only
 * works when the runtime object is that panel.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the conversation input panel (LayoutViewInputConversation): it owns the view's
 * component and injects the panel's fields when the panel asks (its constructors call inject()
 * outside the layout editor).
 */
public abstract class BaseInputView extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseInputView(Context context) {
        super(context);
    }

    public BaseInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created on first use rather than in the constructors, so all three constructor paths
        // share the same lazy setup and the same single manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Injects the panel's fields once. */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later call does nothing, including one made
            // while injection is still running.
            injected = true;
            ((LayoutViewInputConversation_GeneratedInjector) generatedComponent())
                    .injectLayoutViewInputConversation(UnsafeCasts.<LayoutViewInputConversation>unsafeCast(this));
        }
    }
}
