/*
 * Holds one FlowBus and one StateBus as static instances shared across the package.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig;

import unnamed.FlowBus;
import unnamed.StateBus;

public abstract class RemoteConfigBuses {
    public static final FlowBus flowBus = new FlowBus();
    public static final StateBus stateBus = new StateBus();
}
