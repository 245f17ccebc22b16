// Stand-in for the Pangle SDK (not served by any registry): an app-open request.
package com.bytedance.sdk.openadsdk.api.open;

import android.content.Context;

public class PAGAppOpenRequest {
    private final Context context;

    public PAGAppOpenRequest(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
