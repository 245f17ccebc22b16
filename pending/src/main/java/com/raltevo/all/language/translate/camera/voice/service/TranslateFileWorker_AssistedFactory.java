package com.raltevo.all.language.translate.camera.voice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

import unnamed.BaseWorker;
import unnamed.ChildWorkerFactory;

/**
 * Assisted factory: callers pass only the context and worker parameters, and the injector supplies
 * every other constructor argument.
 */
@AssistedFactory
public interface TranslateFileWorker_AssistedFactory extends ChildWorkerFactory {
    @NonNull
    @Override
    BaseWorker create(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams);
}
