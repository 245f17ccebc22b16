/*
 * Wraps a list callback so that each non-null list is stored as a (fetch time in milliseconds,
 * list) pair under a fixed key in the PurchaseStore's secondary map before the delegate receives
 * it. A null list is neither cached nor delivered. Errors go straight to the delegate.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Result;

/**
 * Caches a successful list together with its fetch time before handing it to a delegate.
 */
public final class CachingListCallback implements BillingCallback {
    public final BillingCallback delegate;
    public final PurchaseStore cache;
    public final String cacheKey;

    /**
     * The billingClient argument is not kept by this class.
     */
    public CachingListCallback(
            BillingCallback delegate,
            PurchaseStore cache,
            String cacheKey,
            BillingManager billingClient) {
        this.delegate = delegate;
        this.cache = cache;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onSuccess(List list) {
        if (list != null) {
            PurchaseStore cache = this.cache;
            String cacheKey = this.cacheKey;

            // A failure while caching is swallowed; the list is delivered either way.
            try {
                ConcurrentHashMap callbacks = cache.getSecondaryEntries();
                Long now = System.currentTimeMillis();
                // put replaces any earlier pair under the same key, so the newest fetch wins. A
                // null key makes ConcurrentHashMap throw, and the catch absorbs that.
                callbacks.put(cacheKey, new Pair<>(now, list));
            } catch (Throwable e) {
                new Result.Failure(e);
            }

            this.delegate.onSuccess(list);
        }
    }

    @Override
    public final void onError(IKBillingError e) {
        this.delegate.onError(e);
    }
}
