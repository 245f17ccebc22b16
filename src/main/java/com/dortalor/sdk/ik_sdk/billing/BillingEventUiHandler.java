/*
 * Turns billing events into UI updates on MainActivity. Every BillingListener callback copies the
 * view-model listener to a local and posts a lambda to BillingHub.eventBus, which then calls a
 * static handler. Only purchases and errors do work: handlePurchase updates the session IAP state
 * and notifies the first BaseFragment in the navigation host, and handleError passes the error's
 * message and code to that fragment. The other handlers just return Unit.INSTANCE. Both fragment
 * lookups catch any Throwable and log it with Timber.
 */
package com.dortalor.sdk.ik_sdk.billing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;
import com.dortalor.sdk.ik_sdk.listener.BillingListener;
import com.raltevo.all.language.translate.camera.voice.MainActivity;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;

import unnamed.AppBillingListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;
import unnamed.IapProductIds;
import unnamed.IapProducts;
import unnamed.MainActivityBillingListener;
import kotlin.Unit;

/**
 * Applies billing results to the main screen: updates its IAP state and notifies
 * the fragment shown in the navigation host.
 */
public final class BillingEventUiHandler implements BillingListener {
    /**
     * handlePurchase and handleError cast this to MainActivityBillingListener outside their try
     * blocks, so an AppBillingListener of another type throws ClassCastException there instead of
     * being logged.
     */
    public final AppBillingListener viewModel;

    public BillingEventUiHandler(AppBillingListener viewModel) {
        this.viewModel = viewModel;
    }

    public static final Unit handlePurchase(AppBillingListener listener, String productId, PurchaseInfo info) {
        if (info != null) {
            PurchaseData purchaseData = info.getPurchaseData();
            if (purchaseData != null) {
                purchaseData.getOrderId();
            }
        }
        MainActivity activity = (MainActivity) ((MainActivityBillingListener) listener).activity;
        Iterable entries = (Iterable) IapProducts.INSTANCE.getProductList();
        // collectionSizeOrDefault gives the product list's size as initial capacity, or 10 when it
        // is not a Collection. The loop keeps only the first element of each pair, the product id.
        ArrayList entryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Pair pair : (Iterable<Pair>) entries) {
            entryIds.add((String) pair.getFirst());
        }
        // The first flag says whether the id is a remove-ads product, the second whether it
        // appears in the product list. For example, an id found only in removeAdProducts gives
        // updateSessionIAPState(true, false).
        activity.getViewModel().updateSessionIAPState(IapProductIds.removeAdProducts.contains(productId), entryIds.contains(productId));
        Object result;
        try {
            // Expects the fragment in R.id.container to be a NavHostFragment; a different or
            // missing fragment makes the cast or the call throw, which lands in the catch below.
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            List fragmentList = ((NavHostFragment) host).getChildFragmentManager().getFragments();
            ArrayList destination = new ArrayList<>();
            for (Object item : fragmentList) {
                if (item instanceof BaseFragment) {
                    destination.add(item);
                }
            }
            // Only the first BaseFragment among the host's child fragments is notified. With none,
            // nothing is called and nothing is logged.
            BaseFragment fragment = (BaseFragment) CollectionsKt.firstOrNull(destination);
            result = fragment;
            if (result != null) {
                fragment.onProductPurchase();
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // On success result holds the fragment or null, so only a caught Throwable yields an
        // exception to log.
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception != null) {
            Timber.e(exception);
        }
        return Unit.INSTANCE;
    }

    public static final Unit handleHistoryRestored(AppBillingListener listener) {
        return Unit.INSTANCE;
    }

    @Override
    public final void onBillingDataSave(boolean state) {
        BillingEventBus eventBus = BillingHub.eventBus;
        AppBillingListener viewModel = this.viewModel;
        // The lambda uses the captured local and runs whenever the bus executes it, not inside
        // this call.
        eventBus.post((Function0<Object>) () -> handleDataSave(viewModel, state));
    }

    @Override
    public final void onBillingInitialized() {
        BillingEventBus eventBus = BillingHub.eventBus;
        AppBillingListener viewModel = this.viewModel;
        eventBus.post((Function0<Object>) () -> handleInitialized(viewModel));
    }

    @Override
    public final void onPurchaseHistoryRestored() {
        BillingEventBus eventBus = BillingHub.eventBus;
        AppBillingListener viewModel = this.viewModel;
        eventBus.post((Function0<Object>) () -> handleHistoryRestored(viewModel));
    }

    @Override
    public final void onPurchaseVerified(String purchaseId, PurchaseInfo info) {
        BillingEventBus eventBus = BillingHub.eventBus;
        AppBillingListener viewModel = this.viewModel;
        // purchaseId and info are captured as given; handlePurchase runs later, when the bus
        // executes the lambda.
        eventBus.post((Function0<Object>) () -> handlePurchase(viewModel, purchaseId, info));
    }

    @Override
    public final void onBillingError(IKSdkBillingErrorCode errorCode, Throwable cause) {
        BillingEventBus eventBus = BillingHub.eventBus;
        AppBillingListener viewModel = this.viewModel;
        eventBus.post((Function0<Object>) () -> handleError(viewModel, errorCode));
    }

    /**
     * Builds an IKBillingError from the code and passes its message and code to the first
     * BaseFragment, using the same lookup and Throwable logging as handlePurchase.
     */
    public static final Unit handleError(AppBillingListener listener, IKSdkBillingErrorCode errorCode) {
        IKBillingError error = new IKBillingError(errorCode);
        MainActivityBillingListener target = (MainActivityBillingListener) listener;
        FragmentActivity hostActivity = (MainActivity) target.activity;
        Object result;
        try {
            Fragment host = hostActivity.getSupportFragmentManager().findFragmentById(R.id.container);
            List fragmentList = ((NavHostFragment) host).getChildFragmentManager().getFragments();
            ArrayList destination = new ArrayList<>();
            for (Object item : fragmentList) {
                if (item instanceof BaseFragment) {
                    destination.add(item);
                }
            }
            BaseFragment fragment = (BaseFragment) CollectionsKt.firstOrNull(destination);
            result = fragment;
            if (result != null) {
                fragment.onProductError(error.getMessage(), error.getCode());
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception != null) {
            Timber.e(exception);
        }
        return Unit.INSTANCE;
    }

    /**
     * Initialization, data-save and history-restore events reach the bus but change nothing in the
     * UI.
     */
    public static final Unit handleInitialized(AppBillingListener listener) {
        return Unit.INSTANCE;
    }

    public static final Unit handleDataSave(AppBillingListener listener, boolean state) {
        return Unit.INSTANCE;
    }
}
