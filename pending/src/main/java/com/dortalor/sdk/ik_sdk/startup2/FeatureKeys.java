package com.dortalor.sdk.ik_sdk.startup2;

import java.util.List;

import unnamed.CollectionExceptionsKt;

/**
 * Constant list of the two feature key names, in this order.
 */
public abstract class FeatureKeys {

    public final static List keys = CollectionExceptionsKt.listOf(
            "feature_fcm",
            "meta"
    );
}
