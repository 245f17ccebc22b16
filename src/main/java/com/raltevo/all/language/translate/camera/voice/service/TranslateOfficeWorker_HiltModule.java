/*
 * Adds TranslateOfficeWorker_AssistedFactory to a map of worker factories in the singleton
 * component, keyed by the worker's fully qualified class name.
 */
package com.raltevo.all.language.translate.camera.voice.service;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TranslateOfficeWorker.class
)
public interface TranslateOfficeWorker_HiltModule {
  /**
   * Workers are looked up in this map by class name, so this string must change whenever the
   * worker's package or class name changes.
   */
  @Binds
  @IntoMap
  @StringKey("com.raltevo.all.language.translate.camera.voice.service.TranslateOfficeWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(TranslateOfficeWorker_AssistedFactory factory);
}
