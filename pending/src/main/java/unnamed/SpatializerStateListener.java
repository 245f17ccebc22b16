/*
 * Forwards both Android spatializer notifications, availability changes and enabled-state changes,
 * to the controller's d method, ignoring the spatializer and the new flag value.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final AudioController controller;

    public SpatializerStateListener(AudioController audioController) {
        this.controller = audioController;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        this.controller.d();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        this.controller.d();
    }
}
