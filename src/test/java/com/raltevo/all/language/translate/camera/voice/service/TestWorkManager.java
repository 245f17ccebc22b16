package com.raltevo.all.language.translate.camera.voice.service;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.WorkerFactory;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Puts a WorkManager (in-memory database) that builds workers with the given factory, as the app's
 * Hilt worker factory would, in place of any one an earlier test set up.
 */
public final class TestWorkManager {
    private TestWorkManager() {
    }

    public static void install(Context context, WorkerFactory factory) {
        Executor executor = Executors.newSingleThreadExecutor();
        Configuration configuration = new Configuration.Builder().setWorkerFactory(factory).setExecutor(executor).build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(context, configuration, new WorkManagerTaskExecutor(executor)));
    }
}
