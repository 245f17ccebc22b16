/*
 * Receives Binder calls on a callback interface and sends each one to the SDK's config code. Code
 * 1 passes a string to applyBdmData. Code 2 passes a string to applyCustomConfig and ignores any
 * error it throws. Code 3 sends the current SDK config using the stored app context. Every handled
 * code writes an empty success reply.
 */
package com.dortalor.sdk.ik_sdk.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dortalor.sdk.ik_sdk.startup.SdkInitializer;
import com.dortalor.sdk.ik_sdk.startup2.CustomConfigParser;
import com.dortalor.sdk.ik_sdk.startup2.SdkConfigSender;

import java.util.List;

import kotlin.Result;

public abstract class ConnectDataCallbackStub extends Binder implements IInterface {
    public ConnectDataCallbackStub() {
        attachInterface(this, "com.ikameglobal.android.sdk.bd.IKSdkConnectDataCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
        // Only codes 1 to 0xFFFFFF, the range open to user calls, are checked against the
        // interface token. System codes such as the descriptor query skip the check.
        if (1 <= i && i < 16777216) {
            data.enforceInterface("com.ikameglobal.android.sdk.bd.IKSdkConnectDataCallback");
        }
        // IBinder.INTERFACE_TRANSACTION: a caller asking for the descriptor gets it back as the
        // reply string.
        if (i == 1598968902) {
            reply.writeString("com.ikameglobal.android.sdk.bd.IKSdkConnectDataCallback");
            return true;
        } else if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(i, data, reply, i2);
                }
                List configList = SdkConfigSender.mediationAdapterClasses;
                SdkConfigSender.sendSdkConfig(SdkInitializer.appContext, CustomConfigParser.sink);
                reply.writeNoException();
                return true;
            } else {
                String readString = data.readString();
                // Any Throwable from parsing is caught here, so the caller still gets a normal
                // reply.
                try {
                    CustomConfigParser.applyCustomConfig(readString);
                } catch (Throwable e) {
                    new Result.Failure(e);
                }
                reply.writeNoException();
                return true;
            }
        } else {
            // Unlike code 2, an exception thrown here is not caught by this method.
            CustomConfigParser.applyBdmData(data.readString());
            reply.writeNoException();
            return true;
        }
    }
}
