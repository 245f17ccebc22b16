/*
 * Reacts to the outcome of a remote config task. On success it launches an ApplyRemoteConfigJob in
 * RemoteConfigManager.scope on the dispatcher from ResourceUtils. On failure or error it logs
 * under the "FirebaseRemoteCallback" tag and passes an IKError to
 * RemoteConfigManager.failCallback. The scope, failCallback and callbackEnabled it reads are
 * shared statics of RemoteConfigManager, and the listener does not detach itself.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener;
import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.sdk.ik_sdk.listener.ConfigFailCallback;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import unnamed.ObjectConcat;
import unnamed.ResourceUtils;

public final class RemoteConfigCallbackListener implements IKFirebaseRemoteConfigListener {

    /**
     * onComplete writes its own literal strings into the log lambdas, so editing completeMessage
     * or failMessage alone does not change what onComplete logs.
     */
    public static final String errorMessage(Exception exception) {
        return ObjectConcat.concat("onError ", exception);
    }

    public static final String failMessage() {
        return "on Fail";
    }

    public static final String completeMessage() {
        return "onComplete";
    }

    @Override
    public final void onComplete(Task task) {

        if (!task.isSuccessful()) {
            RemoteConfigManager.logAction("FirebaseRemoteCallback", () -> "on Fail");

            // A failed task reaches the fail callback only while callbackEnabled is set, but
            // onError calls it with no such check.
            if (RemoteConfigManager.callbackEnabled) {
                ConfigFailCallback failCb = RemoteConfigManager.failCallback;
                if (failCb != null) {
                    // A cancelled task reports no exception, so getException() can be null here.
                    IKError error = new IKError(task.getException());
                    failCb.onFail(error);
                }
            }
        } else {

            RemoteConfigManager.logAction("FirebaseRemoteCallback", () -> "onComplete");

            // The job is launched and not awaited, so onComplete returns before it runs.
            ApplyRemoteConfigJob job = new ApplyRemoteConfigJob(null);
            kotlinx.coroutines.BuildersKt.launch(RemoteConfigManager.scope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(job, null));
        }
    }

    @Override
    public final void onError(Exception exception) {
        RemoteConfigManager.logAction("FirebaseRemoteCallback", () -> errorMessage(exception));

        ConfigFailCallback failCb = RemoteConfigManager.failCallback;
        if (failCb != null) {
            IKError error = new IKError(exception);
            failCb.onFail(error);
        }
    }
}
