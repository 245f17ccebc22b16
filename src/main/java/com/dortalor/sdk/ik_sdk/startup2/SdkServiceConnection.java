/*
 * Handles a Binder connection to a remote SDK service. On connect it resolves the binder to a
 * ConnectInterface, stores it in CustomConfigParser.sink and replays the buffered commands in
 * CustomConfigParser.queue. It then reads a state string with transaction 1 and stores it via
 * setBdmValue, registers a ConnectCallbackStub with transaction 3, and sends an
 * "ikn_sdk_init_connected" JSON message carrying the package name. On disconnect it sends the
 * matching message and then clears the sink and the stored value. Any Throwable during connect is
 * caught and discarded, so every step after a failure is skipped.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.dortalor.sdk.ik_sdk.startup.SdkInitializer;
import com.dortalor.sdk.ik_sdk.ipc.ConnectInterface;
import com.dortalor.sdk.ik_sdk.ipc.ConnectInterfaceProxy;

import java.util.ArrayList;

import kotlin.Result;

import kotlin.text.StringsKt;

public final class SdkServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // -------- Connect --------
            ConnectInterface iface;
            if (service == null) {
                iface = null;
            } else {
                // A same-process binder returns its local object; otherwise a proxy wraps the
                // binder. The later steps cast the sink to ConnectInterfaceProxy, so with a local
                // object the casts throw, inside a send or in the outer catch.
                IInterface local = service.queryLocalInterface("com.ikameglobal.android.sdk.bd.IKSdkConnectInterface");
                iface = local != null && local instanceof ConnectInterface
                        ? (ConnectInterface) local
                        : new ConnectInterfaceProxy(service);
            }

            // The sink is set before the flush because each queued send reads it.
            CustomConfigParser.sink = iface;

            // -------- Flush queue --------
            java.util.List queue = CustomConfigParser.queue;
            // The queue is copied and then emptied, so the loop walks the copy and the live list
            // can change while commands are sent.
            Iterable buffered = kotlin.collections.CollectionsKt.toList(queue);
            queue.clear();

            for (Object o : buffered) {
                String cmd = (String) o;
                // Each send has its own try, so a failing command is dropped and the remaining
                // ones are still sent.
                try {
                    ConnectInterface current = CustomConfigParser.sink;
                    if (current != null) {
                        ((ConnectInterfaceProxy) current).sendString(cmd);
                    }
                } catch (Throwable t) {
                    new Result.Failure(t);
                }
            }

            // -------- Read state --------
            String bdmState;
            ConnectInterface iface2 = CustomConfigParser.sink;
            if (iface2 != null) {
                ConnectInterfaceProxy proxy = (ConnectInterfaceProxy) iface2;
                // The Parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token is the same descriptor passed to queryLocalInterface
                    // above.
                    data.writeInterfaceToken("com.ikameglobal.android.sdk.bd.IKSdkConnectInterface");
                    proxy.remote.transact(1, data, reply, 0);
                    // readException rethrows an exception reported by the remote side, which skips
                    // setBdmValue and every later step.
                    reply.readException();
                    bdmState = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else {
                bdmState = null;
            }
            // When there is no sink, setBdmValue receives null.
            CustomConfigParser.setBdmValue(bdmState);

            // -------- Register callback --------
            ConnectInterface iface3 = CustomConfigParser.sink;
            if (iface3 != null) {
                ConnectCallbackStub stub = new ConnectCallbackStub();
                ConnectInterfaceProxy proxy = (ConnectInterfaceProxy) iface3;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ikameglobal.android.sdk.bd.IKSdkConnectInterface");
                    // writeStrongInterface writes the stub's binder, which gives the remote side
                    // an object it can call back into.
                    data.writeStrongInterface(stub);
                    proxy.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // -------- Final log --------
            Context appContext = SdkInitializer.appContext;
            String appId = appContext != null
                    ? appContext.getPackageName()
                    : null;

            // The "{" line has no indent, so the common minimal indent is 0 and trimIndent keeps
            // the 20-space indents. appId is inserted unescaped, and a null context gives
            // "appId":"null".
            String json = StringsKt.trimIndent(
                    "{\n" +
                            "                    \"type\":\"ikn_sdk_init_connected\"" +
                            ",\n" +
                            "                    \"appId\":\"" + appId + "\"\n" +
                            "                    }"
            );

            CustomConfigParser.sendMessage(json);

        } catch (Throwable t) {
            new Result.Failure(t);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Context appContext = SdkInitializer.appContext;
        String appId = appContext != null
                ? appContext.getPackageName()
                : null;

        String json = StringsKt.trimIndent(
                "{\n" +
                        "                    \"type\":\"ikn_sdk_init_disconnected\"" +
                        ",\n" +
                        "                    \"appId\":\"" + appId + "\"\n" +
                        "                    }"
        );

        CustomConfigParser.sendMessage(json);

        // The sink is cleared only after the disconnect message has been handed to sendMessage.
        CustomConfigParser.sink = null;
        CustomConfigParser.setBdmValue(null);
    }
}
