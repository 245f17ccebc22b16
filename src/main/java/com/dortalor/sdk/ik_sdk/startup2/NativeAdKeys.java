/*
 * Holds two constant string lists built at class load: three native ad placement names and three
 * start trigger names, each kept in the order declared.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NativeAdKeys {

    public final static List nativeAdPlacements = CollectionsKt.listOf(
            "ik_native_ct_it",
            "ik_native_ct_it_05",
            "ik_native_ct_op"
    );

    public final static List startTriggers = CollectionsKt.listOf(
            "start",
            "start_resume",
            "start_external"
    );

}
