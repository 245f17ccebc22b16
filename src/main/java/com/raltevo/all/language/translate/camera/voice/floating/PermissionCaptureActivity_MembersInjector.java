/*
 * Fills the two injected fields of a PermissionCaptureActivity: doCaptureScreenManager and
 * sharePreferenceProvider. create stores one provider per field. injectMembers then asks each
 * provider for a value and writes it through the matching static setter, capture manager first and
 * preference provider second. The static setters can also be called alone to set one field without
 * going through the providers.
 */
package com.raltevo.all.language.translate.camera.voice.floating;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionCaptureActivity_MembersInjector implements MembersInjector<PermissionCaptureActivity> {
  private final Provider<CaptureScreenManager> doCaptureScreenManagerProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  // Private, so create is the only way to build an injector.
  private PermissionCaptureActivity_MembersInjector(
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    this.doCaptureScreenManagerProvider = doCaptureScreenManagerProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
  }

  @Override
  public void injectMembers(PermissionCaptureActivity instance) {
    // Each call asks the provider again, so whether two activities share one manager depends on
    // how that binding is scoped, not on this class. If this provider throws, the preference field
    // is never set.
    injectDoCaptureScreenManager(instance, doCaptureScreenManagerProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
  }

  public static MembersInjector<PermissionCaptureActivity> create(
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider) {
    return new PermissionCaptureActivity_MembersInjector(doCaptureScreenManagerProvider, sharePreferenceProvider);
  }

  // The annotation records the target field's name. The field must stay visible to this package,
  // because it is assigned directly.
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.PermissionCaptureActivity.doCaptureScreenManager")
  public static void injectDoCaptureScreenManager(PermissionCaptureActivity instance,
      CaptureScreenManager doCaptureScreenManager) {
    instance.doCaptureScreenManager = doCaptureScreenManager;
  }

  // Same direct write as above. A rename of the activity field has to be matched both in this
  // signature string and in the assignment.
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.PermissionCaptureActivity.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(PermissionCaptureActivity instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
