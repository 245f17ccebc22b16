/*
 * Defines the Dagger subcomponent that Hilt builds each time its ViewModel factory creates an
 * injected ViewModel, along with the builder that starts it. Each listed BindsModule adds one
 * ViewModel to a map. The implemented ViewModelFactoriesEntryPoint hands that map to
 * HiltViewModelFactory, which looks up the requested class and calls its provider for a new
 * instance. A companion module attaches the builder to a parent component, so a fresh instance of
 * this component, with its own scoped objects, is built for every ViewModel. The class is abstract
 * and only declares; Dagger generates the implementation that wires every listed binding together.
 */
package com.raltevo.all.language.translate.camera.voice;

import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundFloatingViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.IapViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate.IapQuickTranslateViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USFlowIapViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.language.v2.LanguageViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureTranslateViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.TakePictureViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnBoardingViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.OnboardingViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedbackViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateOfflineViewModel_HiltModules;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each BindsModule entry contributes one ViewModel to the map the factory reads. A ViewModel whose
 * module is dropped from this list is absent from that map, so the factory cannot create it
 * through Hilt even if the class is still annotated. The order of entries makes no difference to
 * Dagger, so they can stay sorted by name. HiltWrapper_HiltViewModelFactory_ViewModelModule
 * declares the map multibindings themselves, which lets the entry point resolve even when no
 * module contributes an entry. OnBoardingViewModel and OnboardingViewModel differ only in letter
 * case and come from different packages, so both entries are needed.
 */
@Subcomponent(
    modules = {
      AppLanguageViewModel_HiltModules.BindsModule.class,
      BackgroundFloatingViewModel_HiltModules.BindsModule.class,
      CaptureTranslateViewModel_HiltModules.BindsModule.class,
      ConversationViewModel_HiltModules.BindsModule.class,
      CropImageViewModel_HiltModules.BindsModule.class,
      DetailDictionaryViewModel_HiltModules.BindsModule.class,
      DictionaryViewModel_HiltModules.BindsModule.class,
      DownloadLanguageViewModel_HiltModules.BindsModule.class,
      FavoriteViewModel_HiltModules.BindsModule.class,
      FeedbackViewModel_HiltModules.BindsModule.class,
      FileTranslateViewModel_HiltModules.BindsModule.class,
      GalleryPhotoViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HistoryDictionaryViewModel_HiltModules.BindsModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      IapQuickTranslateViewModel_HiltModules.BindsModule.class,
      IapRemoveAdsViewModel_HiltModules.BindsModule.class,
      IapTranslateFileViewModel_HiltModules.BindsModule.class,
      IapViewModel_HiltModules.BindsModule.class,
      LanguageViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      NewOnboardingViewModel_HiltModules.BindsModule.class,
      OnBoardingViewModel_HiltModules.BindsModule.class,
      OnboardingViewModel_HiltModules.BindsModule.class,
      PdfViewerViewModel_HiltModules.BindsModule.class,
      PhraseDetailViewModel_HiltModules.BindsModule.class,
      PhraseViewModel_HiltModules.BindsModule.class,
      PreviewFileViewModel_HiltModules.BindsModule.class,
      QuickTranslateViewModel_HiltModules.BindsModule.class,
      SaveTranslateViewModel_HiltModules.BindsModule.class,
      SelectFeatureViewModel_HiltModules.BindsModule.class,
      SelectFileViewModel_HiltModules.BindsModule.class,
      SelectHistoryViewModel_HiltModules.BindsModule.class,
      SettingViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      TakePictureViewModel_HiltModules.BindsModule.class,
      TranslateFileResultViewModel_HiltModules.BindsModule.class,
      TranslateOfflineViewModel_HiltModules.BindsModule.class,
      TranslateRealTimeViewModel_HiltModules.BindsModule.class,
      TranslateViewHorizontalViewModel_HiltModules.BindsModule.class,
      TranslatorViewModel_HiltModules.BindsModule.class,
      USFlowIapViewModel_HiltModules.BindsModule.class
    }
)
@ViewModelScoped
public abstract class TranslateApplication_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  // Hilt's factory gives this builder the ViewModel's SavedStateHandle before build(), so any
  // binding in this component can inject that handle. Because the class is @ViewModelScoped and a
  // new component is built per ViewModel, a scoped object is shared among the dependencies of one
  // ViewModel but never between two ViewModels, even two of the same class. The builder declares
  // no methods of its own; its setters come from ViewModelComponentBuilder, and Dagger generates
  // the implementation.
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
