/*
 * Base class holding one public, mutable AdEventListener, null until assigned.
 */
package com.dortalor.sdk.ik_sdk.listener;

public abstract class ListenerHolder {
    public AdEventListener listener;
}
