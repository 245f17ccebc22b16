/*
 * Receives billing lifecycle events and turns them into updates on the shared BillingHub. The
 * initialized, error and history-restored callbacks each pass true for the hub's readyFlag, so an
 * error still counts as finished start-up. Error reporting, purchase processing and history
 * restore are launched as coroutines in the hub's scope through AdCoroutineRunner instead of
 * running on the caller's thread. Each event also writes a log line.
 */
package com.dortalor.sdk.ik_sdk.billing;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dortalor.sdk.ik_sdk.listener.BillingListener;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlinx.coroutines.Dispatchers;
import unnamed.ResourceUtils;

public final class BillingEventListener implements BillingListener {

    public final Context context;

    public BillingEventListener(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void onBillingInitialized() {
        BillingHub.update(BillingHub.instance.readyFlag, true);
        // An exception thrown by the hub's billingListener is caught and dropped, so the log line
        // below still runs.
        try {
            BillingListener billingListener = BillingHub.instance.billingListener;
            if (billingListener != null) {
                billingListener.onBillingInitialized();
            }
        } catch (Throwable t) {
            new Result.Failure(t);
        }
        BillingEventBus.log("initBilling", (Function0<String>) () -> "onBillingInitialized");
    }

    @Override
    public void onBillingError(@NonNull IKSdkBillingErrorCode errorCode, @Nullable Throwable err) {
        // Dereferences errorCode, so a null value throws NullPointerException before anything is
        // launched.
        errorCode.getClass();
        BuildersKt.launch(
            BillingHub.instance.scope,
            ResourceUtils.getDefaultDispatcher(),
            CoroutineStart.DEFAULT,
            new AdCoroutineRunner(new BillingErrorReporter(errorCode, err), null)
        );
        // Runs right after the launch without waiting for the reporter, so start-up is treated as
        // finished even on error.
        BillingHub.update(BillingHub.instance.readyFlag, true);
        BillingEventBus.log("initBilling", (Function0<String> ) () -> "onBillingError " + errorCode);
    }

    @Override
    public void onPurchaseVerified(@NonNull String productId, @NonNull PurchaseInfo purchase) {
        BillingEventBus.log("initBilling", (Function0<String> ) () -> "onProductPurchased, productId=" + productId);
        // Dispatchers.getIO() is added last, so its dispatcher replaces any dispatcher already in
        // the default context and the purchase task runs on the IO pool.
        BuildersKt.launch(
            BillingHub.instance.scope,
            ResourceUtils.getDefaultDispatcher().plus(Dispatchers.getIO()),
            CoroutineStart.DEFAULT,
            new AdCoroutineRunner(
                new ProductPurchasedTask(
                    context,
                    productId,
                    purchase,
                    null
                ),
                null
            )
        );
        // Called without waiting for the launched task, so it may run before the purchase task has
        // started.
        BillingHub.instance.handleProductPurchased(productId);
    }

    @Override
    public void onPurchaseHistoryRestored() {
        BuildersKt.launch(
            BillingHub.instance.scope,
            ResourceUtils.getDefaultDispatcher(),
            CoroutineStart.DEFAULT,
            new AdCoroutineRunner(new HistoryRestoredTask(null), null)
        );
        BillingHub.update(BillingHub.instance.readyFlag, true);
        BillingEventBus.log("initBilling", (Function0<String> ) () -> "onPurchaseHistoryRestored");
    }
}
