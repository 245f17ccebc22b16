/*
 * Holds two fixed lowercase name lists built once at class load; bigoAdNamesFiltered is
 * bigoAdNames without the entry "unattributed".
 */
package com.dortalor.sdk.ik_sdk.startup2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BigoAdNames {

    public static final List bigoAdNames;

    public static final List bigoAdNamesFiltered;

    static {
        bigoAdNames = CollectionsKt.listOf(
                "bigo ads", "bigoads", "unattributed"
        );

        bigoAdNamesFiltered = CollectionsKt.listOf(
                "bigo ads", "bigoads"
        );
    }
}
