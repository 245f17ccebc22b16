/*
 * Client-side proxy that sends a string over a remote Binder. The message is wrapped with the
 * interface token, and transaction code 5 waits for the reply.
 */
package com.dortalor.sdk.ik_sdk.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ConnectInterfaceProxy implements ConnectInterface {
    public final IBinder remote;

    public ConnectInterfaceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The finally block recycles both parcels even when transact or readException throws.
     */
    public final void sendString(String message) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.ikameglobal.android.sdk.bd.IKSdkConnectInterface");
            obtain.writeString(message);
            // Flags 0 makes this a blocking call that returns once the remote side replies.
            this.remote.transact(5, obtain, obtain2, 0);
            // Throws again here any exception the remote side wrote into the reply.
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
