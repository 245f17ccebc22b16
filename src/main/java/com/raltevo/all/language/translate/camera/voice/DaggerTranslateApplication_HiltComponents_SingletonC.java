/*
 * Entry point for building the application-wide singleton component: the private constructor
 * blocks instantiation, and builder() returns a fresh HiltModuleHolder on each call.
 */
package com.raltevo.all.language.translate.camera.voice;

import dagger.internal.DaggerGenerated;

import unnamed.HiltModuleHolder;

@DaggerGenerated
public final class DaggerTranslateApplication_HiltComponents_SingletonC {
  private DaggerTranslateApplication_HiltComponents_SingletonC() {
  }

  public static HiltModuleHolder builder() {
    return new HiltModuleHolder();
  }
}
