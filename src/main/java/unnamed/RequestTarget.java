// Receives the result of one billing request (product details, a purchase).
package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public interface RequestTarget {
    void onSuccess(Object value);

    void onError(IKBillingError error);
}
