// The product ids the SDK treats by kind: subscriptions, one-time purchases, and the ones that remove ads.
package unnamed

object IapProductIds {
    @JvmField val subscriptionProducts = ArrayList<String>()
    @JvmField val purchaseProducts = ArrayList<String>()
    @JvmField val removeAdProducts = ArrayList<String>()
}
