/*
 * Builds TranslatorFloatViewModel instances for Dagger from twelve Providers, one per constructor
 * argument. create stores them, get resolves each in declaration order and hands the values to
 * newInstance, which calls the view model's constructor in the same order. ScopeMetadata records
 * ServiceScoped as the binding's scope, yet this class caches nothing: every get call resolves all
 * twelve providers again and builds a new view model. QualifierMetadata is empty, so none of the
 * twelve arguments carries a qualifier annotation.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator;

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase;
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AppSessionStateManager;
import unnamed.HistoryUseCase;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
@QualifierMetadata
@DaggerGenerated
public final class TranslatorFloatViewModel_Factory implements Factory<TranslatorFloatViewModel> {
  /**
   * First constructor argument; with no qualifier recorded, the graph's plain CoroutineScope
   * binding is what fills it.
   */
  private final Provider<CoroutineScope> viewScopeProvider;

  /**
   * This provider and the next six, ending with getTextBlocksFromBitmapUseCaseProvider, fill
   * arguments two to eight in field order.
   */
  private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

  private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

  private final Provider<HistoryUseCase> historyUseCaseProvider;

  /**
   * Fifth argument; the field name's FireBase capitalization differs from the type's Firebase, and
   * only the type and position matter to injection.
   */
  private final Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider;

  private final Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider;

  private final Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider;

  private final Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider;

  private final Provider<SharePreferenceProvider> sharePreferenceProvider;

  /**
   * Field and parameter are named doCaptureScreenManager while the type is CaptureScreenManager;
   * only the type and its tenth position decide the binding.
   */
  private final Provider<CaptureScreenManager> doCaptureScreenManagerProvider;

  /**
   * Eleventh argument, resolved again on every get like the rest; whether the same dispatcher
   * comes back depends on that binding's own scope.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  /**
   * Private, so instances come only from create; providers are stored as given, without null
   * checks, and none is resolved until get runs.
   */
  private TranslatorFloatViewModel_Factory(Provider<CoroutineScope> viewScopeProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider,
      Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppSessionStateManager> appSessionStateManagerProvider) {
    this.viewScopeProvider = viewScopeProvider;
    this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
    this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.getTextFromCloudFireBaseBitmapUseCaseProvider = getTextFromCloudFireBaseBitmapUseCaseProvider;
    this.getTextFromBitmapUseCaseProvider = getTextFromBitmapUseCaseProvider;
    this.getTextBlocksFromCloudFirebaseBitmapUseCaseProvider = getTextBlocksFromCloudFirebaseBitmapUseCaseProvider;
    this.getTextBlocksFromBitmapUseCaseProvider = getTextBlocksFromBitmapUseCaseProvider;
    this.sharePreferenceProvider = sharePreferenceProvider;
    this.doCaptureScreenManagerProvider = doCaptureScreenManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
  }

  @Override
  public TranslatorFloatViewModel get() {
    // Evaluates the twelve get calls left to right before the constructor runs; if one throws, the
    // providers after it are never asked and no view model is returned. Example: a throwing ninth
    // provider (SharePreferenceProvider) leaves eight dependencies resolved and then discarded.
    return newInstance(viewScopeProvider.get(), googleTranslateUseCaseProvider.get(), normalTranslateUseCaseProvider.get(), historyUseCaseProvider.get(), getTextFromCloudFireBaseBitmapUseCaseProvider.get(), getTextFromBitmapUseCaseProvider.get(), getTextBlocksFromCloudFirebaseBitmapUseCaseProvider.get(), getTextBlocksFromBitmapUseCaseProvider.get(), sharePreferenceProvider.get(), doCaptureScreenManagerProvider.get(), ioDispatcherProvider.get(), appSessionStateManagerProvider.get());
  }

  /**
   * Static entry the component uses to wire this factory; it allocates only the factory and
   * touches no provider.
   */
  public static TranslatorFloatViewModel_Factory create(
      Provider<CoroutineScope> viewScopeProvider,
      Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
      Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
      Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
      Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
      Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider,
      Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider,
      Provider<SharePreferenceProvider> sharePreferenceProvider,
      Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppSessionStateManager> appSessionStateManagerProvider) {
    return new TranslatorFloatViewModel_Factory(viewScopeProvider, googleTranslateUseCaseProvider, normalTranslateUseCaseProvider, historyUseCaseProvider, getTextFromCloudFireBaseBitmapUseCaseProvider, getTextFromBitmapUseCaseProvider, getTextBlocksFromCloudFirebaseBitmapUseCaseProvider, getTextBlocksFromBitmapUseCaseProvider, sharePreferenceProvider, doCaptureScreenManagerProvider, ioDispatcherProvider, appSessionStateManagerProvider);
  }

  /**
   * Construction path for already-resolved values, usable without a component; arguments pass
   * straight to the constructor, with no checks.
   */
  public static TranslatorFloatViewModel newInstance(CoroutineScope viewScope,
      GoogleTranslateUseCase googleTranslateUseCase,
      NormalTranslateUseCase normalTranslateUseCase, HistoryUseCase historyUseCase,
      GetTextFromCloudFirebaseBitmapUseCase getTextFromCloudFireBaseBitmapUseCase,
      GetTextFromBitmapUseCase getTextFromBitmapUseCase,
      GetTextBlocksFromCloudFirebaseBitmapUseCase getTextBlocksFromCloudFirebaseBitmapUseCase,
      GetTextBlocksFromBitmapUseCase getTextBlocksFromBitmapUseCase,
      SharePreferenceProvider sharePreferenceProvider, CaptureScreenManager doCaptureScreenManager,
      CoroutineDispatcher ioDispatcher, AppSessionStateManager appSessionStateManager) {
    // The twelve parameter types are all distinct, so reordering these arguments against the
    // constructor fails to compile rather than injecting the wrong object.
    return new TranslatorFloatViewModel(viewScope, googleTranslateUseCase, normalTranslateUseCase, historyUseCase, getTextFromCloudFireBaseBitmapUseCase, getTextFromBitmapUseCase, getTextBlocksFromCloudFirebaseBitmapUseCase, getTextBlocksFromBitmapUseCase, sharePreferenceProvider, doCaptureScreenManager, ioDispatcher, appSessionStateManager);
  }
}
