/*
 * Declares a final class whose body is entirely empty.
 */
package com.dortalor.sdk.ik_sdk.nativead;

public final class NativeAdStub {
}
