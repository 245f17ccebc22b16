// Told how a purchase of one product ended.
package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public interface PurchaseListener {
    void onPurchaseSuccess(String productId);

    void onPurchaseFail(String productId, IKBillingError error);
}
