/*
 * Acts as a one-shot listener for a remote config update check. Each callback detaches it from
 * RemoteConfigManager.firebaseConfig and logs under "checkUpdateRemoteConfig". Only a successful
 * task launches FetchRemoteConfigJob in the manager's scope and then calls runAction. An error is
 * only logged, and no failure callback is invoked.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.Result;

import unnamed.ResourceUtils;
import unnamed.SdkScope;
import unnamed.StringConcat;

public final class RemoteConfigFetchListener implements IKFirebaseRemoteConfigListener {

    public static final String completeMessage(Task task) {
        return "onComplete = " + task.isSuccessful();
    }

    public static final String errorMessage(Exception exception) {
        return StringConcat.concat("onError = ", exception.getMessage());
    }

    @Override
    public final void onComplete(Task task) {

        try {
            // Detaching comes first, and its exceptions are caught and dropped, so a failed
            // removal never blocks the log or the job launch.
            RemoteConfigManager.firebaseConfig.removeListener(this);
        } catch (Throwable r) {
            new Result.Failure(r);
        }

        RemoteConfigManager.logAction("checkUpdateRemoteConfig", () -> "onComplete = " + task.isSuccessful());

        if (task.isSuccessful()) {

            SdkScope scope = RemoteConfigManager.scope;

            FetchRemoteConfigJob job = new FetchRemoteConfigJob(null);
            kotlinx.coroutines.BuildersKt.launch(scope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(job, null));

            // runAction gets no action here and is called right after the launch, without waiting
            // for the job.
            RemoteConfigManager.runAction(null);
        }
    }

    @Override
    public final void onError(Exception exception) {

        // onError logs before detaching, the reverse of the order in onComplete.
        RemoteConfigManager.logAction("checkUpdateRemoteConfig", () -> errorMessage(exception));

        try {
            RemoteConfigManager.firebaseConfig.removeListener(this);
        } catch (Throwable r) {
            new Result.Failure(r);
        }
    }
}
