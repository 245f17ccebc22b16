/*
 * Display listener bound to one PreviewView. It reacts only when that view's own default display
 * changes, and then calls the view's a method. Display additions and removals are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.view.PreviewView;

public final class PreviewDisplayListener implements DisplayManager.DisplayListener {
    public final PreviewView previewView;

    public PreviewDisplayListener(PreviewView previewView) {
        this.previewView = previewView;
    }

    /**
     * Adding a display needs no work here; only changes to the preview's display matter.
     */
    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int i) {
        PreviewView previewView = this.previewView;
        Display defaultDisplay = previewView.getDefaultDisplay();
        // Skips the call when the view has no default display or the change is for another id, so
        // a change on display 1 is ignored while the view shows display 0.
        if (defaultDisplay == null || defaultDisplay.getDisplayId() != i) {
            return;
        }
        previewView.a();
    }
}
