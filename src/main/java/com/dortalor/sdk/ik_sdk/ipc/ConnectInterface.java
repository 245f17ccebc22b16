/*
 * Marker Binder interface shared by the connect proxy and stub.
 */
package com.dortalor.sdk.ik_sdk.ipc;

import android.os.IInterface;

public interface ConnectInterface extends IInterface {
}
