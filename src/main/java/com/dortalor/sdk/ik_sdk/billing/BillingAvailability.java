/*
 * Reports whether a billing service can be bound on this device. It asks the package manager for
 * services that answer a fixed bind action inside one fixed package, and returns true when at
 * least one matches.
 */
package com.dortalor.sdk.ik_sdk.billing;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.collections.CollectionsKt;

public abstract class BillingAvailability {

    public static boolean isBillingServiceAvailable(@NonNull Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        java.util.List<android.content.pm.ResolveInfo> services;
        try {
            android.content.Intent intent = new android.content.Intent(
                "com.android.vending.billing.InAppBillingService.BIND"
            );
            intent.setPackage("com.android.vending");
            // A null result becomes an empty list, and so does any exception caught below, so both
            // cases give false instead of failing.
            services = pm.queryIntentServices(intent, 0);
            if (services == null) services = CollectionsKt.emptyList();
        } catch (Exception e) {
            services = CollectionsKt.emptyList();
        }
        return !services.isEmpty();
    }
}
