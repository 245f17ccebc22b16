// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ScopeHolder

/**
 * Answers a product-detail request for productId from the cache picked by productType, but only
 * when a cached entry exists, CacheValidityLambda reports it still usable, and it holds a positive
 * price. Otherwise it asks repository.fetchProductDetails, wrapping callback in a
 * CachingListCallback that also gets the cache and productId.
 */
internal class ProductPriceLookupLambda(
    val productType: String,
    val repository: BillingManager,
    val callback: BillingCallback,
    val productId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * cache and cached keep the chosen store and entry across the validity check, so the state-1
     * resume can use them.
     */
    lateinit var cache: PurchaseStore
    var cached: Pair<*, *>? = null
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProductPriceLookupLambda(productType, repository, callback, productId, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as ProductPriceLookupLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        val cache: PurchaseStore
        val cached: Pair<*, *>?
        var fresh: Any? = null

        if (state == 0) {
            result.getOrThrow()
            // Any type other than "inapp" uses the subscription cache, for example "subs".
            cache = if (productType == "inapp") repository.inAppCache else repository.subscriptionCache
            // A missing entry, or one that is not a Pair, becomes null through runCatching, and
            // the lookup goes straight to a fetch.
            cached = runCatching { cache.secondaryEntries[productId] as Pair<*, *>? }.getOrNull()
            if (cached != null) {
                // The pair's first element is read as a number and handed to CacheValidityLambda
                // as a long.
                val savedAt = (cached.first as Number).toLong()
                this.cache = cache
                this.cached = cached
                // The cache, the entry and the state are stored before the check starts, so a
                // resume in state 1 finds the same values.
                state = 1
                // Checks on the background dispatcher whether the cached entry can still be used
                fresh = suspend {
                    // If withContext suspends, this lambda returns and later resumes with the
                    // check's Boolean.
                    withContext(
                        Dispatchers.Default,
                        CacheValidityLambda(savedAt, null) as suspend CoroutineScope.() -> Boolean
                    )
                }.startCoroutineUninterceptedOrReturn(this)
                if (fresh == singletons) {
                    return singletons
                }
            }
        } else if (state == 1) {
            cached = this.cached
            cache = this.cache
            // On resume, fresh is the Boolean from the validity check; a failure there is
            // rethrown.
            fresh = result.getOrThrow()
        } else {
            ScopeHolder.failResume("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // When cached is null, fresh is still null, but && stops before the cast, so the flow
        // falls through to a fetch.
        if (cached != null && fresh as Boolean) {
            val details = cached.second as List<SdkProductDetails>?
            if (details?.firstOrNull { it.priceValue > 0.0 } != null) {
                callback.onSuccess(details)
                return Unit
            }
        }
        // Reached when there is no entry, the entry is not valid, or it has no positive price; the
        // result goes to callback through CachingListCallback.
        repository.fetchProductDetails(
            productId,
            productType,
            CachingListCallback(callback, cache, productId, repository)
        )
        return Unit
    }
}
