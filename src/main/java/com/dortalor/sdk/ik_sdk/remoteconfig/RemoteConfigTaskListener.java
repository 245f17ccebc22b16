/*
 * Routes a one-shot remote config task to the caller's RemoteConfigCallback. Each callback first
 * detaches the listener from RemoteConfigHolder.INSTANCE and then launches a coroutine job in
 * RemoteConfigManager.scope. On success the launch is wrapped in a lambda given to
 * RemoteConfigManager.runAction, which starts SuccessResultHandler. A failed task starts
 * TaskFailureHandler, and onError starts ExceptionFailureHandler. All three handlers receive the
 * same callback held in the final field.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener;
import com.dortalor.android.firebase_sdk.RemoteConfigHolder;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.Result;

import unnamed.RemoteConfigCallback;
import unnamed.ResourceUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class RemoteConfigTaskListener implements IKFirebaseRemoteConfigListener {

    public final RemoteConfigCallback callback;

    public RemoteConfigTaskListener(RemoteConfigCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs only through runAction after a successful task. It returns Unit so it fits the
     * action lambda.
     */
    public static final Unit launchSuccessHandler(RemoteConfigCallback callback) {
        CoroutineScope scope = RemoteConfigManager.scope;

        SuccessResultHandler job = new SuccessResultHandler(callback, null);
        kotlinx.coroutines.BuildersKt.launch(scope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(job, null));
        return Unit.INSTANCE;
    }

    @Override
    public final void onComplete(Task task) {

        try {
            // Errors from removing the listener are caught and dropped, so the result is still
            // routed.
            RemoteConfigHolder.INSTANCE.removeListener(this);
        } catch (Throwable r) {
            new Result.Failure(r);
        }

        if (task.isSuccessful()) {

            // The success handler is deferred into runAction instead of being launched directly,
            // so runAction decides when it runs.
            RemoteConfigManager.runAction(
                    () -> launchSuccessHandler(callback)
            );

        } else {

            CoroutineScope scope = RemoteConfigManager.scope;

            // The whole Task is passed rather than its exception, which leaves it to the handler
            // to inspect.
            TaskFailureHandler job = new TaskFailureHandler(callback, task, null);
            kotlinx.coroutines.BuildersKt.launch(scope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(job, null));
        }
    }

    @Override
    public final void onError(Exception exception) {
        try {
            RemoteConfigHolder.INSTANCE.removeListener(this);
        } catch (Throwable r) {
            new Result.Failure(r);
        }

        CoroutineScope scope = RemoteConfigManager.scope;

        // Unlike the success path, this goes through no runAction step: the exception handler is
        // launched at once.
        ExceptionFailureHandler job = new ExceptionFailureHandler(callback, exception, null);
        kotlinx.coroutines.BuildersKt.launch(scope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(job, null));
    }
}
