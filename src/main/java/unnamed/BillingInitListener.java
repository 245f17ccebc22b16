// Told when the billing connection is set up or fails to be.
package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

public interface BillingInitListener {
    void onInitialized();

    void onInitError(IKBillingError error);
}
