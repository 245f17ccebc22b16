// Result of a product-details query: the list of details, or a billing error.
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import java.util.List;

public interface BillingCallback {
    void onSuccess(List list);

    void onError(IKBillingError error);
}
