/*
 * A concrete ConnectDataCallbackStub with no overrides, so that an instance can be registered over
 * IPC.
 */
package com.dortalor.sdk.ik_sdk.startup2;

import com.dortalor.sdk.ik_sdk.ipc.ConnectDataCallbackStub;

public final class ConnectCallbackStub extends ConnectDataCallbackStub {
}
