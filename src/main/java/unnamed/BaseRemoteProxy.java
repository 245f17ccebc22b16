/*
 * Base for Binder client proxies that holds the remote binder and the interface descriptor. A
 * subclass calls obtainRequestParcel, which writes the descriptor as the interface token, adds its
 * arguments and hands the parcel to transactAndRecycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseRemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseRemoteProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final void transactAndRecycle(int code, Parcel request) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY and the reply parcel is null, so the call returns no
            // result.
            this.remote.transact(code, request, null, 1);
        } finally {
            // The parcel is recycled even if transact throws, so callers must not touch it
            // afterwards.
            request.recycle();
        }
    }
}
