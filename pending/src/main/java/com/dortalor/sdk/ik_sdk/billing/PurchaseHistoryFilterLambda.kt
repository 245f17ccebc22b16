// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.ScopeHolder

/**
 * Walks billingDetails, and for each detail whose end date is at or before now it looks up the
 * purchase for every in-app id and then every subscription id through repository.billingManager.
 * Each product whose purchase order id equals the detail's order id is appended to results, tagged
 * "inapp" or "subscription", and results is returned once all details are done.
 */
class PurchaseHistoryFilterLambda(
    val billingDetails: List<UserBillingDetail>,
    val results: ArrayList<SdkIapPackageDto>,
    val dateFormat: SimpleDateFormat,
    val inAppIds: ArrayList<String>,
    val subscriptionIds: ArrayList<String>,
    val repository: BillingEventBus,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The fields below keep the loop position across a suspension: the detail being checked, the
     * product iterator, whether it runs over subscription ids, and the id whose lookup is pending.
     */
    lateinit var detailIterator: Iterator<UserBillingDetail>
    var currentDetail: UserBillingDetail? = null
    lateinit var productIterator: Iterator<String>
    var checkingSubscriptions = false
    lateinit var currentProductId: String
    /**
     * 0 means not started, 1 a pending in-app lookup and 2 a pending subscription lookup; any
     * other value is rejected on resume.
     */
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PurchaseHistoryFilterLambda(
            billingDetails,
            results,
            dateFormat,
            inAppIds,
            subscriptionIds,
            repository,
            completion as Continuation<Any?>
        )

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as PurchaseHistoryFilterLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        var purchase: Any? = null
        var resumed = false

        when (state) {
            0 -> {
                result.getOrThrow()
                detailIterator = billingDetails.iterator()
            }
            // States 1 and 2 resume after findPurchase; its value is kept in purchase and matched
            // against the current detail below, before the next product id is tried.
            1, 2 -> try {
                purchase = result.getOrThrow()
                resumed = true
            } catch (e: Exception) {
                // A failed lookup skips the rest of this billing detail
                currentDetail = null
            }
            else -> {
                ScopeHolder.failResume("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            val billingDetail = currentDetail
            if (billingDetail == null) {
                // When no detail is in progress and none remain, results holds every match; with
                // an empty billingDetails it comes back unchanged.
                if (!detailIterator.hasNext()) {
                    return results
                }
                val next = detailIterator.next()
                try {
                    val expDate = dateFormat.parse(next.endDate)
                    // Only details ending at or before the current time get a product pass. For
                    // example, one that ended yesterday is checked and one ending tomorrow is
                    // skipped, as is one whose date parses to null.
                    if (expDate != null && !expDate.after(Date())) {
                        currentDetail = next
                        productIterator = inAppIds.iterator()
                        checkingSubscriptions = false
                    }
                } catch (e: Exception) {
                    // Details whose end date cannot be parsed are skipped
                }
                // The outer loop goes on either way; a product pass only starts on the next round
                // if currentDetail was set.
                continue
            }

            try {
                // resumed is true only right after a resume from findPurchase, so the match uses
                // currentProductId, because the local productId from before the suspension is
                // gone.
                if (resumed) {
                    resumed = false
                    val orderId = (purchase as PurchaseInfo?)?.purchaseData?.orderId
                    if (orderId == billingDetail.orderId) {
                        results.add(
                            SdkIapPackageDto(
                                currentProductId,
                                if (checkingSubscriptions) "subscription" else "inapp"
                            )
                        )
                    }
                }
                // In-app ids are checked first, then subscription ids
                while (true) {
                    // When the in-app ids run out, the iterator switches to the subscription ids
                    // once; when those run out too, this detail is finished.
                    if (!productIterator.hasNext()) {
                        if (checkingSubscriptions) {
                            break
                        }
                        productIterator = subscriptionIds.iterator()
                        checkingSubscriptions = true
                        continue
                    }
                    val productId = productIterator.next()
                    val manager = repository.billingManager
                    var purchaseInfo: Any? = null
                    // Without a billing manager no lookup is made and purchaseInfo stays null for
                    // the match below.
                    if (manager != null) {
                        // The id and the state are saved before the call so that a resume knows
                        // which product and which type were pending.
                        currentProductId = productId
                        state = if (checkingSubscriptions) 2 else 1
                        purchaseInfo = manager.findPurchase(
                            productId,
                            if (checkingSubscriptions) manager.subscriptionCache else manager.inAppCache,
                            this
                        )
                        // If findPurchase suspends, this lambda returns and is later resumed in
                        // state 1 or 2 with the lookup's result.
                        if (purchaseInfo == singletons) {
                            return singletons
                        }
                    }
                    val orderId = (purchaseInfo as PurchaseInfo?)?.purchaseData?.orderId
                    if (orderId == billingDetail.orderId) {
                        results.add(
                            SdkIapPackageDto(
                                productId,
                                if (checkingSubscriptions) "subscription" else "inapp"
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // A failed lookup skips the rest of this billing detail
            }
            // Clearing the detail makes the next round of the outer loop move on to the next
            // billing detail.
            currentDetail = null
        }
    }
}
