package unnamed

/** How a purchase or subscription flow ended (PurchaseError carries the billing error code). */
abstract class PurchaseResult

object PaymentSuccess : PurchaseResult()

object PaymentCancelled : PurchaseResult()

object PremiumExpired : PurchaseResult()
