/*
 * Dagger members injector that fills thirteen fields of TranslateFloatingHolderService from
 * thirteen providers: translation and history use cases, preferences, layout and capture managers,
 * four bitmap text use cases, an IO dispatcher, session state and a config repository. create()
 * stores the providers. injectMembers then calls get() on each one in a fixed order and passes the
 * result to a static setter that assigns the matching field directly. Each setter can also be
 * called on its own and writes exactly one field.
 */
package com.raltevo.all.language.translate.camera.voice.floating.service;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.ConfigRepository;
import unnamed.HistoryUseCase;
import unnamed.LayoutFloatingManager;

/**
 * AppDispatcher is the only qualifier recorded, and it belongs to the ioDispatcher dependency; the
 * other twelve dependencies are looked up by type alone.
 */
@QualifierMetadata("com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher")
@DaggerGenerated
public final class TranslateFloatingHolderService_MembersInjector implements MembersInjector<TranslateFloatingHolderService> {
  /**
   * Each provider is read once per injectMembers call. Whether repeated reads return a shared
   * instance depends on the binding's scope, not on this class.
   */
  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<HistoryUseCase> historyUseCaseProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  private final Provider<LayoutFloatingManager> layoutManagerProvider;

  /**
   * The provider name follows the service field doCaptureScreenManager, not the type
   * CaptureScreenManager.
   */
  private final Provider<CaptureScreenManager> doCaptureScreenManagerProvider;

  /**
   * The capital B in FireBase copies the service field's spelling. The setter name and the
   * annotation string must match that field exactly.
   */
  private final Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider;

  private final Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider;

  private final Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider;

  private final Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider;

  private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

  /**
   * Supplies the dispatcher qualified with AppDispatcher, which ends up in the service's
   * ioDispatcher field.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  /**
   * A ConfigRepository is stored under the name remoteConfigController, because the provider is
   * named after the service field, not the type.
   */
  private final Provider<ConfigRepository> remoteConfigControllerProvider;

  /**
   * Private; create() passes the thirteen providers in this same position order.
   */
  private TranslateFloatingHolderService_MembersInjector(
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<LayoutFloatingManager> layoutManagerProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider,
      Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.doCaptureScreenManagerProvider = doCaptureScreenManagerProvider;
    this.getTextFromCloudFireBaseBitmapUseCaseProvider = getTextFromCloudFireBaseBitmapUseCaseProvider;
    this.getTextFromBitmapUseCaseProvider = getTextFromBitmapUseCaseProvider;
    this.getTextBlocksFromBitmapUseCaseProvider = getTextBlocksFromBitmapUseCaseProvider;
    this.getTextBlocksFromCloudFirebaseBitmapUseCaseProvider = getTextBlocksFromCloudFirebaseBitmapUseCaseProvider;
    this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  /**
   * The setters run in a fixed order, each right after its provider's get(). If any get() throws,
   * the fields set before it keep their new values and the later ones stay as they were.
   */
  @Override
  public void injectMembers(TranslateFloatingHolderService instance) {
    injectGoogleTranslateUseCase(instance, googleTranslateUseCaseProvider.get());
    injectHistoryUseCase(instance, historyUseCaseProvider.get());
    injectSharePreferenceProvider(instance, sharePreferenceProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectDoCaptureScreenManager(instance, doCaptureScreenManagerProvider.get());
    injectGetTextFromCloudFireBaseBitmapUseCase(instance, getTextFromCloudFireBaseBitmapUseCaseProvider.get());
    injectGetTextFromBitmapUseCase(instance, getTextFromBitmapUseCaseProvider.get());
    injectGetTextBlocksFromBitmapUseCase(instance, getTextBlocksFromBitmapUseCaseProvider.get());
    injectGetTextBlocksFromCloudFirebaseBitmapUseCase(instance, getTextBlocksFromCloudFirebaseBitmapUseCaseProvider.get());
    injectNormalTranslateUseCase(instance, normalTranslateUseCaseProvider.get());
    // The setters only assign fields and call nothing on the service, so the position of the
    // dispatcher in this sequence does not change the values injected.
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectAppSessionStateManager(instance, appSessionStateManagerProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
  }

  /**
   * Every parameter has a distinct provider type, so passing two arguments in the wrong order
   * fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<TranslateFloatingHolderService> create(
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<LayoutFloatingManager> layoutManagerProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider,
      Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<ConfigRepository> remoteConfigControllerProvider) {
    return new TranslateFloatingHolderService_MembersInjector(googleTranslateUseCaseProvider, historyUseCaseProvider, sharePreferenceProvider, layoutManagerProvider, doCaptureScreenManagerProvider, getTextFromCloudFireBaseBitmapUseCaseProvider, getTextFromBitmapUseCaseProvider, getTextBlocksFromBitmapUseCaseProvider, getTextBlocksFromCloudFirebaseBitmapUseCaseProvider, normalTranslateUseCaseProvider, ioDispatcherProvider, appSessionStateManagerProvider, remoteConfigControllerProvider);
  }

  /**
   * The annotation names the target field by class and field name. It and the assignment below
   * must be changed together if the field is renamed.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.appSessionStateManager")
  public static void injectAppSessionStateManager(TranslateFloatingHolderService instance,
      AppSessionStateManager appSessionStateManager) {
    // No null check is made: whatever value is passed is stored as is.
    instance.appSessionStateManager = appSessionStateManager;
  }

  /**
   * injectMembers calls this fifth, right after the layout manager is set.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.doCaptureScreenManager")
  public static void injectDoCaptureScreenManager(TranslateFloatingHolderService instance,
      CaptureScreenManager doCaptureScreenManager) {
    instance.doCaptureScreenManager = doCaptureScreenManager;
  }

  /**
   * This is one of four bitmap text setters. Block and plain-text variants, with and without the
   * cloud, each have their own field, so the service holds all four at once.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.getTextBlocksFromBitmapUseCase")
  public static void injectGetTextBlocksFromBitmapUseCase(TranslateFloatingHolderService instance,
      GetTextBlocksFromBitmapUseCase getTextBlocksFromBitmapUseCase) {
    instance.getTextBlocksFromBitmapUseCase = getTextBlocksFromBitmapUseCase;
  }

  /**
   * Here the field and setter are spelled CloudFirebase, while the plain-text variant is spelled
   * CloudFireBase. Each annotation string copies its own field's spelling exactly.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.getTextBlocksFromCloudFirebaseBitmapUseCase")
  public static void injectGetTextBlocksFromCloudFirebaseBitmapUseCase(
      TranslateFloatingHolderService instance,
      GetTextBlocksFromCloudFirebaseBitmapUseCase getTextBlocksFromCloudFirebaseBitmapUseCase) {
    instance.getTextBlocksFromCloudFirebaseBitmapUseCase = getTextBlocksFromCloudFirebaseBitmapUseCase;
  }

  /**
   * This writes the plain-text, non-cloud variant, which is separate from the block variant above.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.getTextFromBitmapUseCase")
  public static void injectGetTextFromBitmapUseCase(TranslateFloatingHolderService instance,
      GetTextFromBitmapUseCase getTextFromBitmapUseCase) {
    instance.getTextFromBitmapUseCase = getTextFromBitmapUseCase;
  }

  /**
   * The field is spelled FireBase but its type is GetTextFromCloudFirebaseBitmapUseCase. The
   * setter name follows the field, not the type.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.getTextFromCloudFireBaseBitmapUseCase")
  public static void injectGetTextFromCloudFireBaseBitmapUseCase(
      TranslateFloatingHolderService instance,
      GetTextFromCloudFirebaseBitmapUseCase getTextFromCloudFireBaseBitmapUseCase) {
    instance.getTextFromCloudFireBaseBitmapUseCase = getTextFromCloudFireBaseBitmapUseCase;
  }

  /**
   * injectMembers calls this first, so this field is set before any other.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.googleTranslateUseCase")
  public static void injectGoogleTranslateUseCase(TranslateFloatingHolderService instance,
      GoogleTranslateUseCase googleTranslateUseCase) {
    instance.googleTranslateUseCase = googleTranslateUseCase;
  }

  /**
   * HistoryUseCase is the second dependency written, right after the translate use case.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.historyUseCase")
  public static void injectHistoryUseCase(TranslateFloatingHolderService instance,
      HistoryUseCase historyUseCase) {
    instance.historyUseCase = historyUseCase;
  }

  /**
   * injectMembers passes the AppDispatcher-qualified dispatcher. A direct caller can pass any
   * CoroutineDispatcher, and it is stored without checking which one it is.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.ioDispatcher")
  public static void injectIoDispatcher(TranslateFloatingHolderService instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  /**
   * The service field is called layoutManager though its type is LayoutFloatingManager. The
   * annotation string uses the field name.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.layoutManager")
  public static void injectLayoutManager(TranslateFloatingHolderService instance,
      LayoutFloatingManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * NormalTranslateUseCase fills a field separate from googleTranslateUseCase, so the service
   * receives both translate use cases.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.normalTranslateUseCase")
  public static void injectNormalTranslateUseCase(TranslateFloatingHolderService instance,
      NormalTranslateUseCase normalTranslateUseCase) {
    instance.normalTranslateUseCase = normalTranslateUseCase;
  }

  /**
   * The field remoteConfigController receives a ConfigRepository. The annotation string and the
   * setter name follow the field name, not the type.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.remoteConfigController")
  public static void injectRemoteConfigController(TranslateFloatingHolderService instance,
      ConfigRepository remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  /**
   * The parameter, this injector's provider field and the service field all share the name
   * sharePreferenceProvider. Only the service field, reached through instance, is written here.
   */
  @InjectedFieldSignature("com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService.sharePreferenceProvider")
  public static void injectSharePreferenceProvider(TranslateFloatingHolderService instance,
      SharePreferenceProvider sharePreferenceProvider) {
    instance.sharePreferenceProvider = sharePreferenceProvider;
  }
}
