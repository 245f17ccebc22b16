/*
 * Declares the assisted factory that Hilt's WorkManager support calls to build
 * DictionaryDailyService from the runtime Context and WorkerParameters, with Dagger supplying the
 * implementation and the other dependencies.
 */
package com.raltevo.all.language.translate.camera.voice.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

import androidx.hilt.work.WorkerAssistedFactory;

@AssistedFactory
public interface DictionaryDailyService_AssistedFactory extends WorkerAssistedFactory<DictionaryDailyService> {
    @NonNull
    @Override
    DictionaryDailyService create(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams);
}
