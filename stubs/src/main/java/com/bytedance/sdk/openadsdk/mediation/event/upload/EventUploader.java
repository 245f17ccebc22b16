// Stand-in for the Pangle mediation SDK (not served by any registry): the event upload. There is
// no log server here, so each submitted record is written to logcat under the tag TAG.
package com.bytedance.sdk.openadsdk.mediation.event.upload;

import android.util.Log;
import com.bytedance.sdk.openadsdk.mediation.log.task.BaseLogTask;

public final class EventUploader {
    public static final String TAG = "PAGMediationEvent";

    private EventUploader() {
    }

    public static void submit(BaseLogTask task) {
        if (task == null) return;
        Log.i(TAG, task.getContent());
    }
}
