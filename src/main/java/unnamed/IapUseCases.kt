package unnamed

import android.app.Activity

/** The purchase use case: the screens reach the billing manager through it. */
class PurchaseUseCase(val billingManager: BillingHelperManager)

/** Asks the billing manager again which products are owned (MainViewModel at start). */
class RecheckIAPUseCase(val billingHelper: BillingHelperManager)

/** Starts a subscription flow for one product. */
class SubscribeUseCase(private val billingManager: BillingHelperManager) {
    operator fun invoke(activity: Activity, productId: String) = billingManager.subscribe(activity, productId)
}
