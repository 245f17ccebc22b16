/*
 * Wraps a caller's message supplier in a label-prefixing lambda and hands it to one of three
 * SdkLog entry points, so the supplier is not evaluated when SdkLog's level check fails. Each
 * invoke helper builds "label:value", e.g. "load" with a supplier returning ok gives "load:ok"; a
 * null result prints as "load:null".
 */
package com.dortalor.sdk.ik_sdk.startup2;

import kotlin.jvm.functions.Function0;


public abstract class DeferredLog {

    public static void logFunction(String parent, Function0 clazz) {
        SdkLog.logSdk("handleFunc", () -> invokeWithPrefix(parent, clazz));
    }

    public static void logFunctionAsync(String typeName, Function0 targetId) {
        SdkLog.logDebug("handleFunc", () -> invokeWithLabel(typeName, targetId));
    }

    /**
     * Passes true straight to writeLog, so this message bypasses every level check.
     */
    public static void logHandleFunc(Function0 eventAction) {
        SdkLog.writeLog(3, "_dn", "handleFunc", true, () -> invokeWithTag("handleFunc", eventAction));
    }

    public static final String invokeWithPrefix(String label, Function0 eventAction) {
        return label + ":" + eventAction.invoke();
    }

    public static final String invokeWithLabel(String label, Function0 eventAction) {
        return label + ":" + eventAction.invoke();
    }

    public static final String invokeWithTag(String label, Function0 eventAction) {
        return label + ":" + eventAction.invoke();
    }
}
