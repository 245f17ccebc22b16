// Stand-in for the Pangle mediation SDK (not served by any registry): its background work thread.
package com.bytedance.sdk.openadsdk.mediation.base.util;

import android.os.HandlerThread;
import android.os.Looper;

public final class ThreadUtils {
    private static HandlerThread workThread;

    private ThreadUtils() {
    }

    /** The looper of the SDK's one work thread, started on first use. */
    public static synchronized Looper getWorkLooper() {
        if (workThread == null || !workThread.isAlive()) {
            workThread = new HandlerThread("PAGMediation-work");
            workThread.setDaemon(true);
            workThread.start();
        }
        return workThread.getLooper();
    }
}
