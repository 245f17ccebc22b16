package com.dortalor.sdk.ik_sdk.nativead;

import kotlin.jvm.functions.Function0;

/**
 * DoOnAttachMessage — log message supplier used when the view is attached.
 */
public final class DoOnAttachMessage implements Function0<String> {
    /**
     * Shared stateless instance that always supplies "doOnAttach".
     */
    public static final DoOnAttachMessage INSTANCE = new DoOnAttachMessage();
    @Override public final String invoke() { return "doOnAttach"; }
}
