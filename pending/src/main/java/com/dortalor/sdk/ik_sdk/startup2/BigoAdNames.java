package com.dortalor.sdk.ik_sdk.startup2;

import java.util.List;

import unnamed.CollectionExceptionsKt;

/**
 * bigoAdNamesFiltered is bigoAdNames without "unattributed". Add a new name to both lists.
 */
public abstract class BigoAdNames {

    public static final List bigoAdNames;

    public static final List bigoAdNamesFiltered;

    static {
        bigoAdNames = CollectionExceptionsKt.listOf(
                "bigo ads", "bigoads", "unattributed"
        );

        bigoAdNamesFiltered = CollectionExceptionsKt.listOf(
                "bigo ads", "bigoads"
        );
    }
}
