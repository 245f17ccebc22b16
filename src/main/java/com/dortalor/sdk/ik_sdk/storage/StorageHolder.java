/*
 * Provides one shared StorageHolder instance; the class declares no other members.
 */
package com.dortalor.sdk.ik_sdk.storage;

public final class StorageHolder {
    public static final StorageHolder instance = new StorageHolder();
}
