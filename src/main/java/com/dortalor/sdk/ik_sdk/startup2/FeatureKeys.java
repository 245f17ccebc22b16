/*
 * Holds a fixed list of two feature key strings, created once at class load.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FeatureKeys {

    public final static List keys = CollectionsKt.listOf(
            "feature_fcm",
            "meta"
    );
}
