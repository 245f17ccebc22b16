/*
 * Supplies a value built from a ComponentRegistrar on each get, choosing between two
 * ComponentRuntime factories by the kind fixed at construction.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RegistrarProvider implements Provider {
    public final int kind;

    public final ComponentRegistrar registrar;

    public RegistrarProvider(ComponentRegistrar componentRegistrar, int i) {
        this.kind = i;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        // Kind 0 uses ComponentRuntime.c; every other kind, not just 1, falls through to
        // ComponentRuntime.Builder.a.
        int i = this.kind;
        ComponentRegistrar componentRegistrar = this.registrar;
        switch (i) {
            case 0:
                return ComponentRuntime.c(componentRegistrar);
            default:
                return ComponentRuntime.Builder.a(componentRegistrar);
        }
    }
}
