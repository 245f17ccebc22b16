/*
 * Holds a read-only list of two install source names, organic and unknown.
 */
package com.dortalor.sdk.ik_sdk.storage;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InstallSources {
    public static final List<String> organicSources = CollectionsKt.listOf(new String[]{"organic", "unknown"});
}
