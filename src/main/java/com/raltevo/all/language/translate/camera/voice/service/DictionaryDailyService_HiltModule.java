/*
 * Registers DictionaryDailyService's assisted factory in a Dagger map in the singleton component,
 * keyed by the worker's fully qualified class name, so the worker factory can find it.
 */
package com.raltevo.all.language.translate.camera.voice.service;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DictionaryDailyService.class
)
public interface DictionaryDailyService_HiltModule {
  /**
   * The key string must match the worker's fully qualified class name, because WorkManager asks
   * for workers by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.raltevo.all.language.translate.camera.voice.service.DictionaryDailyService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DictionaryDailyService_AssistedFactory factory);
}
