/*
 * Supplies a saved-state Bundle in one of two modes set by the constructor. Mode 0 wraps a
 * DelegatingActivity and saves an empty bundle. Mode 1 owns a LinkedHashSet, registers itself in a
 * StateRegistry under the key androidx.savedstate.Restarter, and saves the set's contents as a
 * string list under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Pair;

public final class RestartableStateProvider implements StateProvider {

    public final Object owner;
    public final int mode;

    public RestartableStateProvider(StateRegistry registry) {
        super();
        mode = 1;
        owner = new LinkedHashSet();
        // Registration comes last so that mode and owner are already set if the registry calls
        // saveState straight away.
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch(mode) {
            case 0: {
                Bundle bundle = new Bundle();
                DelegatingActivity activity = (DelegatingActivity) owner;
                // This call has no effect beyond throwing if getDelegate returns null.
                activity.getDelegate().getClass();
                return bundle;
            }
            default: {
                Bundle bundle = CompatUtils.bundleOf(new Pair[0]);
                LinkedHashSet classes = (LinkedHashSet) owner;
                Collection collection = (Collection) kotlin.collections.a.O0(classes);
                // The O0 result is stored as-is when it is already an ArrayList; otherwise it is
                // copied into one.
                bundle.putStringArrayList("classes_to_restore", collection instanceof ArrayList ? (ArrayList) collection : new ArrayList(collection));
                return bundle;
            }
        }
    }

    public RestartableStateProvider(DelegatingActivity activity) {
        super();
        mode = 0;
        owner = activity;
    }
}
