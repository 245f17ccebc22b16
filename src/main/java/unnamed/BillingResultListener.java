// Told whether the purchase data was sent on (billing success) or not (billing fail).
package unnamed;

public interface BillingResultListener {
    void onBillingSuccess();

    void onBillingFail();
}
