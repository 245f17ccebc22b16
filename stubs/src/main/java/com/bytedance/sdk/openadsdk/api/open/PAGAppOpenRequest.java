// Stand-in for the Pangle SDK (not served by any registry): an app-open request.
package com.bytedance.sdk.openadsdk.api.open;

import android.content.Context;

public class PAGAppOpenRequest {
    private final Context context;

    public PAGAppOpenRequest(Context context) {
        this.context = context;
    }

    private int timeout;

    public Context getContext() {
        return context;
    }

    /** How long the load may take, in milliseconds. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }
}
