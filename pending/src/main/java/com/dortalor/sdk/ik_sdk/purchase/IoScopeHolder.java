package com.dortalor.sdk.ik_sdk.purchase;

import kotlinx.coroutines.Dispatchers;
import unnamed.AppUtils;
import kotlinx.coroutines.CoroutineScope;

public abstract class IoScopeHolder {

    /**
     * Scope shared by purchase code whose coroutines run on the IO dispatcher.
     */
    public static final CoroutineScope ioScope =
            AppUtils.createScope(Dispatchers.getIO());

}
