/*
 * Supplies LoadingDialogManager for Dagger by resolving the host Fragment provider on each get and
 * passing it to the constructor; ScopeMetadata records FragmentScoped for the binding.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.base;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class LoadingDialogManager_Factory implements Factory<LoadingDialogManager> {
  /**
   * Never cached here, so each get yields a new LoadingDialogManager for whatever Fragment the
   * provider returns at that moment.
   */
  private final Provider<Fragment> hostProvider;

  private LoadingDialogManager_Factory(Provider<Fragment> hostProvider) {
    this.hostProvider = hostProvider;
  }

  @Override
  public LoadingDialogManager get() {
    return newInstance(hostProvider.get());
  }

  public static LoadingDialogManager_Factory create(Provider<Fragment> hostProvider) {
    return new LoadingDialogManager_Factory(hostProvider);
  }

  public static LoadingDialogManager newInstance(Fragment host) {
    return new LoadingDialogManager(host);
  }
}
