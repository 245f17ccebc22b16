package unnamed

/**
 * What a paywall's view model tells its screen when a purchase attempt ends (sent through the
 * screen's EventChannel). The view models name these under several names; they are one family.
 */
sealed class IapEvent {
    /** The product was bought or subscribed. */
    object Success : IapEvent()

    /** The user backed out of the store's sheet. */
    object Cancel : IapEvent()

    /** The purchase did not go through; -1 when the billing answer gave no code. */
    data class Failed(val errorCode: Int) : IapEvent()
}

typealias PaymentSuccessEvent = IapEvent.Success
typealias PurchaseSuccessEvent = IapEvent.Success
typealias SubscribedEvent = IapEvent.Success
typealias PurchasedEvent = IapEvent.Success
typealias PaymentCancelEvent = IapEvent.Cancel
typealias PurchaseCancelEvent = IapEvent.Cancel
typealias PaymentFailedEvent = IapEvent.Failed
typealias PurchaseFailedEvent = IapEvent.Cancel
typealias PurchaseErrorEvent = IapEvent.Failed

/** The billing answers' success and cancel results under the names some paywalls use. */
typealias Subscribed = PaymentSuccess
typealias Purchased = PaymentSuccess
typealias BillingSuccess = PaymentSuccess
typealias BillingCanceled = PaymentCancelled
