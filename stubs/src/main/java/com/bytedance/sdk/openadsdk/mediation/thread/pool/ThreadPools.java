// Stand-in for the Pangle mediation SDK (not served by any registry): its event thread, one
// background thread that runs the event tasks in order.
package com.bytedance.sdk.openadsdk.mediation.thread.pool;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    private static final ExecutorService EVENT_EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "PAGMediation-event");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadPools() {
    }

    public static Executor getEventExecutor() {
        return EVENT_EXECUTOR;
    }
}
