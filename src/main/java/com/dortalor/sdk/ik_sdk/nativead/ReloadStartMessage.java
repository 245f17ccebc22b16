package com.dortalor.sdk.ik_sdk.nativead;

import kotlin.jvm.functions.Function0;

/**
 * ReloadStartMessage — log message supplier used when a reload job starts.
 */
public final class ReloadStartMessage implements Function0<String> {
    /**
     * Shared stateless instance, so the message string is built only on demand.
     */
    public static final ReloadStartMessage INSTANCE = new ReloadStartMessage();
    @Override public final String invoke() { return "Starting new reload job"; }
}
