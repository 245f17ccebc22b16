package com.dortalor.sdk.ik_sdk.lifecycle;

import com.dortalor.sdk.ik_sdk.startup2.AdConfig;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;
import com.dortalor.sdk.ik_sdk.startup2.EmptyHolder;
import com.dortalor.sdk.ik_sdk.startup2.FcmHelper;
import com.dortalor.sdk.ik_sdk.startup2.InitialStartBlock;
import com.dortalor.sdk.ik_sdk.startup2.ResumeStartBlock;
import com.dortalor.sdk.ik_sdk.startup2.StopBlock;

import unnamed.ContextFactory;
import unnamed.ContextUtils;
import unnamed.DispatcherPool;
import unnamed.LifecycleCallbacks;
import unnamed.LifecycleHost;
import unnamed.OwnerScope;
import unnamed.TaskDispatcher;

/**
 * startedOnce is kept per instance. The first onStart only sets it, and later starts also launch
 * the resume block.
 */
public final class AdLifecycleObserver implements LifecycleCallbacks {
    public boolean startedOnce;

    /**
     * The holder argument is neither stored nor used.
     */
    public AdLifecycleObserver(EmptyHolder holder) {
    }

    @Override
    public void onCreate(LifecycleHost owner) {
    }

    @Override
    public void onStart(LifecycleHost owner) {
        AdConfig config = AdConfig.instance;
        OwnerScope scope = androidx.lifecycle.a.b(owner.getLifecycle());
        // InitialStartBlock is launched on every start, including the first.
        kotlinx.coroutines.BuildersKt.launch(scope, ContextFactory.newContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(new InitialStartBlock(null), null));

        // The resume block only runs on starts after the first one.
        if (!startedOnce) {
            startedOnce = true;
            return;
        }

        scope = androidx.lifecycle.a.b(owner.getLifecycle());
        kotlinx.coroutines.BuildersKt.launch(scope, ContextFactory.newContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(new ResumeStartBlock(null), null));
    }

    @Override
    public void onResume(LifecycleHost owner) {
        AdConfig config = AdConfig.instance;
    }

    @Override
    public void onPause(LifecycleHost owner) {
    }

    @Override
    public void onStop(LifecycleHost owner) {
        AdConfig config = AdConfig.instance;
        // The FCM reset is scheduled before the stop block is launched.
        FcmHelper.scheduleReset();

        OwnerScope scope = androidx.lifecycle.a.b(owner.getLifecycle());
        TaskDispatcher dispatcher = DispatcherPool.background;
        // StopBlock runs on the background dispatcher pool, unlike the start blocks, which use
        // only a fresh context.
        kotlinx.coroutines.BuildersKt.launch(scope, ContextUtils.combine(ContextFactory.newContext(), dispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(new StopBlock(null), null));
    }

    @Override
    public void onDestroy(LifecycleHost owner) {
        // The feature is switched off on destroy. Nothing in this class switches it back on.
        FcmHelper.setFeatureEnabled(false);
    }
}
