/*
 * Runs ad startup work from lifecycle events: each start launches the initial start block, and
 * later starts also launch the resume start block. Stop schedules an FcmHelper reset and runs the
 * stop block on the IO dispatcher, and destroy disables the FCM feature. Every launch gets its own
 * new SupervisorJob, which becomes the coroutine's parent in place of the lifecycle scope's job,
 * so these coroutines are not cancelled when that scope ends.
 */
package com.dortalor.sdk.ik_sdk.lifecycle;

import com.dortalor.sdk.ik_sdk.startup2.AdConfig;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;
import com.dortalor.sdk.ik_sdk.startup2.EmptyHolder;
import com.dortalor.sdk.ik_sdk.startup2.FcmHelper;
import com.dortalor.sdk.ik_sdk.startup2.InitialStartBlock;
import com.dortalor.sdk.ik_sdk.startup2.ResumeStartBlock;
import com.dortalor.sdk.ik_sdk.startup2.StopBlock;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AdLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Set on the first start and never cleared; for example, start one launches only the initial
     * block, and start two launches the initial block and then the resume block.
     */
    public boolean startedOnce;

    public AdLifecycleObserver(EmptyHolder holder) {
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        AdConfig config = AdConfig.instance;
        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(owner.getLifecycle());
        kotlinx.coroutines.BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(new InitialStartBlock(null), null));

        // The resume block only runs on starts after the first one.
        if (!startedOnce) {
            startedOnce = true;
            return;
        }

        scope = LifecycleKt.getCoroutineScope(owner.getLifecycle());
        // Launched after the initial block in the same call; nothing here waits for the initial
        // block to finish first.
        kotlinx.coroutines.BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(new ResumeStartBlock(null), null));
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        AdConfig config = AdConfig.instance;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        AdConfig config = AdConfig.instance;
        FcmHelper.scheduleReset();

        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(owner.getLifecycle());
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Only the stop block is moved to Dispatchers.IO; the start blocks use the scope's own
        // dispatcher.
        kotlinx.coroutines.BuildersKt.launch(scope, SupervisorKt.SupervisorJob(null).plus(dispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(new StopBlock(null), null));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        FcmHelper.setFeatureEnabled(false);
    }
}
