// The listener a subscription purchase reports its result to.
package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public interface SubscriptionHandler {
    void onProductPurchased(String productId);

    void onProductPurchaseFailed(String productId, IKBillingError error);
}
