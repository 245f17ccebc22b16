package com.dortalor.sdk.ik_sdk.purchase;

import unnamed.Dispatchers;
import unnamed.AppUtils;
import unnamed.CoroutineScope;

public abstract class IoScopeHolder {

    /**
     * Scope shared by purchase code whose coroutines run on the IO dispatcher.
     */
    public static final CoroutineScope ioScope =
            AppUtils.createScope(Dispatchers.io);

}
