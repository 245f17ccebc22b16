/*
 * A final class that declares no fields, methods or constructors.
 */
package com.dortalor.sdk.ik_sdk.nativead;

public final class AdPlaceholder {
}
