/*
 * Stateless Dagger factory with no scope: create returns the shared EventChannelHolder instance,
 * and each get builds a new EventChannel through newInstance.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EventChannelHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventChannel_Factory<E> implements Factory<EventChannel> {
  @Override
  public EventChannel get() {
    return newInstance();
  }

  public static <E> EventChannel_Factory<E> create() {
    return EventChannelHolder.INSTANCE;
  }

  public static <E> EventChannel newInstance() {
    return new EventChannel();
  }
}
