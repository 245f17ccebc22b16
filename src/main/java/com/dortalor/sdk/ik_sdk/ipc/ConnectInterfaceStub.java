/*
 * Abstract Binder base for the connect interface, holding only a transaction base constant.
 */
package com.dortalor.sdk.ik_sdk.ipc;

import android.os.Binder;

public abstract class ConnectInterfaceStub extends Binder implements ConnectInterface {
    public static final int BASE_TRANSACTION = 0;
}
