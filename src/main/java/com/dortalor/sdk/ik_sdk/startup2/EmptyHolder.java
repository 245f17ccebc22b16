/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package com.dortalor.sdk.ik_sdk.startup2;

public final class EmptyHolder {}
