package unnamed

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import timber.log.Timber

// The billing listener TranslateApplication starts the SDK's billing with: the application only logs what billing reports; MainActivity handles purchases on screen.
class BillingListener : com.dortalor.sdk.ik_sdk.listener.BillingListener {
    override fun onBillingInitialized() {
        Timber.tag("TranslateApplication").d("billing initialized")
    }

    override fun onBillingError(errorCode: IKSdkBillingErrorCode, throwable: Throwable) {
        Timber.tag("TranslateApplication").e(throwable, "billing error %s", errorCode)
    }

    override fun onPurchaseHistoryRestored() {
        Timber.tag("TranslateApplication").d("purchase history restored")
    }

    override fun onPurchaseVerified(itemId: String, purchaseInfo: PurchaseInfo) {
        Timber.tag("TranslateApplication").d("purchase verified %s", itemId)
    }
}
