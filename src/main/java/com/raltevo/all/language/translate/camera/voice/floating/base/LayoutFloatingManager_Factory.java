/*
 * Dagger factory that builds a LayoutFloatingManager from an application Context. get() reads the
 * provider on each call and passes the Context to newInstance, which calls the constructor
 * directly. The empty scope metadata records no scope, so this factory creates a new manager on
 * every get().
 */
package com.raltevo.all.language.translate.camera.voice.floating.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LayoutFloatingManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LayoutFloatingManager_Factory implements Factory<LayoutFloatingManager> {
  private final Provider<Context> contextProvider;

  private LayoutFloatingManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutFloatingManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * The constructor is private, so callers build the factory through this method.
   */
  public static LayoutFloatingManager_Factory create(Provider<Context> contextProvider) {
    return new LayoutFloatingManager_Factory(contextProvider);
  }

  public static LayoutFloatingManager newInstance(Context context) {
    return new LayoutFloatingManager(context);
  }
}
