/*
 * Keeps view models in insertion order. clear releases each of them and then empties the store.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ViewModelStore {
    public final LinkedHashMap viewModels = new LinkedHashMap();

    public final void clear() {
        // Each model's internal clear runs in insertion order.
        for (ViewModel vm : (Collection<ViewModel>) this.viewModels.values()) {
            vm.clear$lifecycle_viewmodel_release();
        }

        // The map is emptied only after every model was cleared. If one throws, the map stays as
        // it was.
        this.viewModels.clear();
    }
}
