/*
 * Accepts the outcome of one product-details request. A success value is cast to SdkProductDetails
 * and its price value is read. An error is wrapped in a lambda posted to BillingHub.eventBus, and
 * the lambda calls notifyError with the listener held since construction. The static
 * validateProductPrice passes prices to BillingHub.logPrice.
 */
package com.dortalor.sdk.ik_sdk.billing;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;
import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

import kotlin.jvm.functions.Function0;
import unnamed.RequestTarget;
import kotlin.Unit;

/**
 * Receives one requested product's details and forwards errors to the listener through the bus.
 */
public final class ProductValueListener3 implements RequestTarget {
    public final IKBillingValueListenerBase listener;
    public final int slot;

    public ProductValueListener3(IKBillingValueListenerBase listener, int slot) {
        this.listener = listener;
        this.slot = slot;
    }

    public static final Unit validateProductPrice(
            IKBillingValueListenerBase ikBillingValueListener,
            SdkProductDetails sdkProductDetails,
            double priceAmount,
            double price) {
        if (ikBillingValueListener != null) {
            throw new ClassCastException();
        }
        // If the details are null or have no price text, priceAmount is logged, and on this path
        // price is logged after it regardless.
        if (sdkProductDetails == null || sdkProductDetails.getPriceText() == null) {
            BillingHub.logPrice(BillingHub.eventBus, priceAmount);
            if (sdkProductDetails != null) {
                sdkProductDetails.getCurrency();
            }
        }
        BillingHub.logPrice(BillingHub.eventBus, price);
        throw null;
    }

    /**
     * A null listener is tolerated: the error is dropped and Unit is returned.
     */
    public static final Unit notifyError(
            IKBillingValueListenerBase ikBillingValueListener,
            IKBillingError error) {
        if (ikBillingValueListener != null) {
            ikBillingValueListener.onError(error);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onSuccess(Object value) {
        // Null gets through the cast and the overload does nothing with it; an object of another
        // type throws ClassCastException.
        onSuccess((SdkProductDetails) value);
    }

    public final void onSuccess(SdkProductDetails sdkProductDetails) {
        if (sdkProductDetails != null) {
            sdkProductDetails.getPriceValue();
        }
    }

    @Override
    public final void onError(IKBillingError error) {
        BillingEventBus eventBus = BillingHub.eventBus;
        IKBillingValueListenerBase listener = this.listener;
        // A local copy of the listener is what the lambda captures; the listener hears of the
        // error only when the bus executes the lambda.
        eventBus.post((Function0<Object>) () -> notifyError(listener, error));
    }
}
