/*
 * Holds the application context and derives from it a cache file name unique to the app's package.
 */
package com.dortalor.sdk.ik_sdk.billing;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BillingDataCache {

    @NonNull
    public final Context context;

    public BillingDataCache(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public final String cacheFileName() {
        // For package com.example.app the name is ik_bl_data_local_com.example.app_cache.
        return "ik_bl_data_local_" + context.getPackageName() + "_cache";
    }
}
