package com.dortalor.sdk.ik_sdk.nativead;

import kotlin.jvm.functions.Function0;

/**
 * DoOnDetachMessage — log message supplier used when the view is detached.
 */
public final class DoOnDetachMessage implements Function0<String> {
    /**
     * Shared stateless instance, logged by AutoReloadDetachListener.
     */
    public static final DoOnDetachMessage INSTANCE = new DoOnDetachMessage();
    @Override public final String invoke() { return "doOnDetach"; }
}
