/*
 * Mutable, all-public holder for a camera capture session's setup. It holds an optional camera2
 * InputConfiguration, two listener references, and a set of surfaces that keeps insertion order
 * and ignores duplicates. It also holds separate lists of device, session and capture callbacks,
 * and a repeating count that starts at 0.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CaptureSessionBase {
    public CancellableListener callback;
    public InputConfiguration inputConfiguration;
    public SessionListener sessionHolder;
    public final LinkedHashSet surfaces = new LinkedHashSet();
    public final StateCallbackList stateCallbacks = new StateCallbackList();
    public final ArrayList deviceCallbacks = new ArrayList();
    public final ArrayList sessionCallbacks = new ArrayList();
    public final ArrayList captureCallbacks = new ArrayList();
    public int repeatingCount = 0;
}
