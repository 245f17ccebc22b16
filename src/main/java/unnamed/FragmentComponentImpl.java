/*
 * Fills the fields of the app's fragments and dialogs after they exist. Each inject method
 * receives one screen object and writes its fields from three sources: objects held by the
 * application-wide component, static dispatcher and module factory functions, and the single
 * loading dialog provider kept here. Screen methods that call BaseFragment_MembersInjector do so
 * first, setting a session state manager and a main intermediate dispatcher, and only then set the
 * screen's own fields (interAd, shared preferences, remote config, a TTS manager, an in-app update
 * manager and so on). The class keeps no state beyond the references given to its constructor and
 * that provider, so the two screens taking a LoadingDialogManager receive the same one when
 * injected through one instance. View model factories come from the activity component rather than
 * being built here.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.history.HistoryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.IapFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.select.SelectLanguageBottomSheetDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.select.SelectLanguageFragment;
import androidx.fragment.app.Fragment;

import com.raltevo.all.language.translate.camera.voice.ActivityComponentImpl;
import com.raltevo.all.language.translate.camera.voice.HiltViewWithFragmentBuilder;
import com.raltevo.all.language.translate.camera.voice.TranslateApplication_HiltComponents$FragmentC;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_ProvideAppUpdateManagerFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_ProvideInAppUpdateManagerFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_TextRecognizerChineseProviderFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_TextRecognizerDevanagariProviderFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_TextRecognizerJapaneseProviderFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_TextRecognizerKoreanProviderFactory;
import com.raltevo.all.language.translate.camera.voice.di.AppModule_TextRecognizerProviderFactory;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryAlbumBottomSheet;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.history.ChildSaveTranslateFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.history.HistoryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.select.SelectLanguageFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.history.ChildSaveTranslateFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome6Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome6Fragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome1Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome1Fragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome7Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome7Fragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome2Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome2Fragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome5Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome5Fragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.Iap3Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate.IapQuickTranslateFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USUserIAPSub2Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USUserIAPSubFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USUserIAPSubFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.intro_feature.IntroFeatureFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.intro_feature.IntroFeatureFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.language.v2.LanguageFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingParentFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingParentFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child.SubNewOnboarding1Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child.SubNewOnboarding2Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child.SubNewOnboarding3Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child.SubNewOnboarding4Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child.SubNewOnboarding5Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureImageFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureImageFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget.ClickTranslateTextDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget.ClickTranslateTextDialog_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageTranslatorFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageTranslatorFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnboardingParentFm;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnboardingParentFm_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child.SubOnboardAdsFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard1Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard2Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child_v2.SubOnboard3Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.OnboardingFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.ReviewFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.SubOnboarding1Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.SubOnboarding2Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.SubOnboarding3Fragment;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedbackFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.widget.ToneAiDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.widget.ToneAiDialog_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.thanks.ThankFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageOfflineDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.DownloadingDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.TranslatingFileDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.SelectModelDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.SelectModelDialog_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.DownloadLanguageFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.DownloadLanguageFragment_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.welcomeback.WelcomeBackFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesIODispatcherFactory;
import com.raltevo.all.language.translate.camera.voice.utils.DispatchersModule_ProvidesMainIntermediateDispatcherFactory;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class FragmentComponentImpl extends TranslateApplication_HiltComponents$FragmentC {

  /**
   * Application-wide source of the session manager, shared preferences, interAd, remote config,
   * capture screen manager and TTS manager, and holder of the appModule and contextModule
   * instances passed into the static factories. Every provider read below comes from here except
   * the dispatcher factories and loadingDialogManagerProvider.
   */
  public final ApplicationComponent singletonComponent;

  /**
   * Read only by getHiltInternalFactoryFactory, which hands view model factory creation to the
   * activity level.
   */
  public final ActivityComponentImpl activityComponent;

  /**
   * The fragment this component instance was created for, kept exactly as passed to the
   * constructor.
   */
  public final Fragment fragment;

  /**
   * Raw Provider, so get() returns Object and each caller casts to LoadingDialogManager. It is
   * created once in the constructor and never replaced, so its cached value lasts as long as this
   * component.
   */
  public final Provider loadingDialogManagerProvider;

  /**
   * Stores references and builds the memoizing provider, nothing more. No LoadingDialogManager
   * exists until the first get() on that provider, so building this component costs little even
   * for screens that never ask for one.
   */
  public FragmentComponentImpl(ApplicationComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent, Fragment fragment) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
    this.fragment = fragment;
    // DoubleCheck.provider keeps the first object returned by the wrapped
    // FragmentSwitchingProvider and hands that same object back on every later get(), using
    // locking so that two threads racing on the first call still end up with one instance. The
    // wrapper receives this component after the three fields above are assigned, so those fields
    // are already set when it is constructed.
    this.loadingDialogManagerProvider = DoubleCheck.provider(new FragmentSwitchingProvider(this));
  }

  /**
   * Delegates instead of building a factory, so fragment view models are created through the same
   * internal factory machinery as the owning activity; this component adds no state of its own to
   * that path.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory
getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }

  /**
   * Creates a new HiltViewWithFragmentBuilder on every call and passes it nothing from this
   * component, so two calls never share a builder.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new HiltViewWithFragmentBuilder();
  }

  /**
   * Base members are set first, then the preference provider and interAd. This follows the Dagger
   * member-injection order, where superclass fields are filled before subclass fields.
   */
  @Override
  public void injectAppLanguageFragment(AppLanguageFragment appLanguageFragment) {
    // processSessionProvider.get() runs once for each injection. Whether repeated calls return one
    // shared instance depends on how the singleton component builds that provider, not on anything
    // in this class.
    BaseFragment_MembersInjector.injectAppSessionStateManager(appLanguageFragment, singletonComponent.processSessionProvider.get());
    // A static factory call that reads no component state, so every screen injected below gets its
    // dispatcher the same way, without touching this component's fields.
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(appLanguageFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    AppLanguageFragment_MembersInjector.injectPreferenceProvider(appLanguageFragment, singletonComponent.sharePreferenceProvider.get());
    AppLanguageFragment_MembersInjector.injectInterAd(appLanguageFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * One of only two screens that take the component-scoped LoadingDialogManager, along with
   * TranslateRealTimeFragment; it also gets shared preferences and interAd.
   */
  @Override
  public void injectCaptureImageFragment(CaptureImageFragment captureImageFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(captureImageFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(captureImageFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    // The cast is needed because the provider is raw. If the switching provider ever returned
    // another type, injection would fail here with a ClassCastException.
    CaptureImageFragment_MembersInjector.injectLoadingDialogManager(captureImageFragment, (LoadingDialogManager) loadingDialogManagerProvider.get());
    CaptureImageFragment_MembersInjector.injectSharePreferenceProvider(captureImageFragment, singletonComponent.sharePreferenceProvider.get());
    CaptureImageFragment_MembersInjector.injectInterAd(captureImageFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Receives the two base members and an interAd and nothing else, the same pattern as the
   * dictionary, save-translate and file screens further down.
   */
  @Override
  public void injectChildSaveTranslateFragment(ChildSaveTranslateFragment childSaveTranslateFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(childSaveTranslateFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(childSaveTranslateFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    ChildSaveTranslateFragment_MembersInjector.injectInterAd(childSaveTranslateFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Adds a TTS manager, shared preferences and interAd on top of the base members.
   */
  @Override
  public void injectConversationFragment(ConversationFragment conversationFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(conversationFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(conversationFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    // provideTtsManager() is a method call on the singleton component, not a provider get(), and
    // it runs once per injection. Any reuse across screens is decided inside that method.
    ConversationFragment_MembersInjector.injectTtsManager(conversationFragment, singletonComponent.provideTtsManager());
    ConversationFragment_MembersInjector.injectSharePreferenceProvider(conversationFragment, singletonComponent.sharePreferenceProvider.get());
    ConversationFragment_MembersInjector.injectInterAd(conversationFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Only the base members plus interAd; it does not get the TTS manager, even though the phrase
   * screens do.
   */
  @Override
  public void injectDetailDictionaryFragment(DetailDictionaryFragment detailDictionaryFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(detailDictionaryFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(detailDictionaryFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    DetailDictionaryFragment_MembersInjector.injectInterAd(detailDictionaryFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Same shape as DetailDictionaryFragment: base members, then interAd.
   */
  @Override
  public void injectDictionaryFragment(DictionaryFragment dictionaryFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(dictionaryFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(dictionaryFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    DictionaryFragment_MembersInjector.injectInterAd(dictionaryFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Receives only the session state manager and main dispatcher; no screen-specific field is set
   * from this component.
   */
  @Override
  public void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(favoriteFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(favoriteFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Receives only the two base members, like FavoriteFragment.
   */
  @Override
  public void injectHistoryDictionaryFragment(HistoryDictionaryFragment historyDictionaryFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(historyDictionaryFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(historyDictionaryFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Gets shared preferences, an in-app update manager and interAd after the base members. The same
   * field set is repeated in each NewHome fragment method below, so a change to one usually
   * belongs in all of them.
   */
  @Override
  public void injectHomeFragment2(HomeFragment2 homeFragment2) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(homeFragment2, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(homeFragment2, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    HomeFragment2_MembersInjector.injectSharePreferenceProvider(homeFragment2, singletonComponent.sharePreferenceProvider.get());
    // Evaluated inside out. First AppModule_ProvideAppUpdateManagerFactory builds an app update
    // manager from appModule and the application context. Then
    // AppModule_ProvideInAppUpdateManagerFactory takes appModule, that same context and the app
    // update manager to build the in-app manager. Both factories run on every injection because
    // this class caches neither result.
    HomeFragment2_MembersInjector.injectMInAppUpdateManager(homeFragment2, AppModule_ProvideInAppUpdateManagerFactory.provideInAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule))));
    HomeFragment2_MembersInjector.injectInterAd(homeFragment2, singletonComponent.interAdProvider.get());
  }

  /**
   * Unlike most methods here, its own fields are written by direct assignment rather than through
   * a MembersInjector class. Because HomeFragment is in a different package, mInAppUpdateManager
   * and interAd must stay public for this to compile.
   */
  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(homeFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(homeFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    // The same update-manager chain as HomeFragment2 (both factories run on each injection).
    homeFragment.mInAppUpdateManager = AppModule_ProvideInAppUpdateManagerFactory.provideInAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule)));
    // Assigned after the update manager and after the base members, keeping the superclass-first
    // order used elsewhere.
    homeFragment.interAd = singletonComponent.interAdProvider.get();
  }

  /**
   * Only the base members; no billing or preference object is injected from here.
   */
  @Override
  public void injectIapTranslateFileFragment(IapTranslateFileFragment iapTranslateFileFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(iapTranslateFileFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(iapTranslateFileFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the session state manager and main dispatcher.
   */
  @Override
  public void injectLanguageFragment(LanguageFragment languageFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(languageFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(languageFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * The single extra field is the remote config controller, taken from the singleton component's
   * remoteConfigProvider.
   */
  @Override
  public void injectNewOnboardingParentFragment(
      NewOnboardingParentFragment newOnboardingParentFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(newOnboardingParentFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(newOnboardingParentFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    NewOnboardingParentFragment_MembersInjector.injectRemoteConfigController(newOnboardingParentFragment, singletonComponent.remoteConfigProvider.get());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(onboardingFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(onboardingFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Gets interAd first and the TTS manager second. Here the order of the two subclass injections
   * is not significant, since each writes a separate field.
   */
  @Override
  public void injectPhraseFragment(PhraseFragment phraseFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(phraseFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(phraseFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    PhraseFragment_MembersInjector.injectInterAd(phraseFragment, singletonComponent.interAdProvider.get());
    PhraseFragment_MembersInjector.injectTtsManager(phraseFragment, singletonComponent.provideTtsManager());
  }

  /**
   * One of two screens, with SettingFragment, that receive the capture screen manager, obtained
   * through captureScreenManagerProvider.get() for each injection.
   */
  @Override
  public void injectQuickTranslateFragment(QuickTranslateFragment quickTranslateFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(quickTranslateFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(quickTranslateFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    QuickTranslateFragment_MembersInjector.injectDoCaptureScreenManager(quickTranslateFragment, singletonComponent.captureScreenManagerProvider.get());
    QuickTranslateFragment_MembersInjector.injectInterAd(quickTranslateFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Base members plus interAd.
   */
  @Override
  public void injectSaveTranslateFragment(SaveTranslateFragment saveTranslateFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(saveTranslateFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(saveTranslateFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    SaveTranslateFragment_MembersInjector.injectInterAd(saveTranslateFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Base members plus interAd.
   */
  @Override
  public void injectSelectFileFragment(SelectFileFragment selectFileFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(selectFileFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(selectFileFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    SelectFileFragment_MembersInjector.injectInterAd(selectFileFragment, singletonComponent.interAdProvider.get());
  }

  // HistoryFragment and SelectLanguageFragment came in after this component was generated (FragmentC takes their injectors).
  public void injectHistoryFragment(HistoryFragment historyFragment) {
    // Like HomeFragment, its interAd is assigned directly, so that field must remain public
    // because HistoryFragment lives in another package.
    BaseFragment_MembersInjector.injectAppSessionStateManager(historyFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(historyFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    historyFragment.interAd = singletonComponent.interAdProvider.get();
  }

  public void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(selectLanguageFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(selectLanguageFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    selectLanguageFragment.interAd = singletonComponent.interAdProvider.get();
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectSelectHistoryFragment(SelectHistoryFragment selectHistoryFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(selectHistoryFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(selectHistoryFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Gets the capture screen manager and interAd, the same pair as QuickTranslateFragment.
   */
  @Override
  public void injectSettingFragment(SettingFragment settingFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(settingFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(settingFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    SettingFragment_MembersInjector.injectDoCaptureScreenManager(settingFragment, singletonComponent.captureScreenManagerProvider.get());
    SettingFragment_MembersInjector.injectInterAd(settingFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Its one extra field is the preference provider, from the same sharePreferenceProvider that the
   * other preference-using screens read.
   */
  @Override
  public void injectSplashFragment(SplashFragment splashFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(splashFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(splashFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    SplashFragment_MembersInjector.injectPreferenceProvider(splashFragment, singletonComponent.sharePreferenceProvider.get());
  }

  /**
   * Only the two base members, despite the screen's name; no interAd is set here.
   */
  @Override
  public void injectSubOnboardAdsFragment(SubOnboardAdsFragment subOnboardAdsFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(subOnboardAdsFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(subOnboardAdsFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectThankFragment(ThankFragment thankFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(thankFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(thankFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Base members plus interAd.
   */
  @Override
  public void injectTranslateFileResultFragment(
      TranslateFileResultFragment translateFileResultFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(translateFileResultFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(translateFileResultFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    TranslateFileResultFragment_MembersInjector.injectInterAd(translateFileResultFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Three screen-level fields after the base members: shared preferences, interAd and the TTS
   * manager.
   */
  @Override
  public void injectTranslatorFragment(TranslatorFragment translatorFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(translatorFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(translatorFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    TranslatorFragment_MembersInjector.injectSharePreferenceProvider(translatorFragment, singletonComponent.sharePreferenceProvider.get());
    TranslatorFragment_MembersInjector.injectInterAd(translatorFragment, singletonComponent.interAdProvider.get());
    TranslatorFragment_MembersInjector.injectTtsManager(translatorFragment, singletonComponent.provideTtsManager());
  }

  /**
   * Only the base members. USUserIAPSubFragment, by contrast, also receives a remote config
   * controller.
   */
  @Override
  public void injectUSUserIAPSub2Fragment(USUserIAPSub2Fragment uSUserIAPSub2Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(uSUserIAPSub2Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(uSUserIAPSub2Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Base members plus the remote config controller.
   */
  @Override
  public void injectUSUserIAPSubFragment(USUserIAPSubFragment uSUserIAPSubFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(uSUserIAPSubFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(uSUserIAPSubFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    USUserIAPSubFragment_MembersInjector.injectRemoteConfigController(uSUserIAPSubFragment, singletonComponent.remoteConfigProvider.get());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectWelcomeBackFragment(WelcomeBackFragment welcomeBackFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(welcomeBackFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(welcomeBackFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Same three screen fields as HomeFragment2, set through NewHome7Fragment_MembersInjector,
   * including a freshly built update manager chain.
   */
  @Override
  public void injectNewHome7Fragment(NewHome7Fragment newHome7Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(newHome7Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(newHome7Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    NewHome7Fragment_MembersInjector.injectSharePreferenceProvider(newHome7Fragment, singletonComponent.sharePreferenceProvider.get());
    // The inner factory builds the app update manager from the application context, and the outer
    // one wraps it with the same context. Neither call is cached, so each injection evaluates both
    // again.
    NewHome7Fragment_MembersInjector.injectMInAppUpdateManager(newHome7Fragment, AppModule_ProvideInAppUpdateManagerFactory.provideInAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule))));
    NewHome7Fragment_MembersInjector.injectInterAd(newHome7Fragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Mirrors NewHome7Fragment, with its own NewHome6Fragment_MembersInjector.
   */
  @Override
  public void injectNewHome6Fragment(NewHome6Fragment newHome6Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(newHome6Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(newHome6Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    NewHome6Fragment_MembersInjector.injectSharePreferenceProvider(newHome6Fragment, singletonComponent.sharePreferenceProvider.get());
    // The same nested factory chain, re-run for this injection.
    NewHome6Fragment_MembersInjector.injectMInAppUpdateManager(newHome6Fragment, AppModule_ProvideInAppUpdateManagerFactory.provideInAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule))));
    NewHome6Fragment_MembersInjector.injectInterAd(newHome6Fragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Mirrors the other NewHome methods: preferences, update manager, interAd.
   */
  @Override
  public void injectNewHome2Fragment(NewHome2Fragment newHome2Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(newHome2Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(newHome2Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    NewHome2Fragment_MembersInjector.injectSharePreferenceProvider(newHome2Fragment, singletonComponent.sharePreferenceProvider.get());
    // Evaluated from the inner factory outwards on each injection.
    NewHome2Fragment_MembersInjector.injectMInAppUpdateManager(newHome2Fragment, AppModule_ProvideInAppUpdateManagerFactory.provideInAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule))));
    NewHome2Fragment_MembersInjector.injectInterAd(newHome2Fragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Same field set as the other NewHome fragments.
   */
  @Override
  public void injectNewHome1Fragment(NewHome1Fragment newHome1Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(newHome1Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(newHome1Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    NewHome1Fragment_MembersInjector.injectSharePreferenceProvider(newHome1Fragment, singletonComponent.sharePreferenceProvider.get());
    // The update manager chain again; any change to its factory arguments has to be repeated in
    // every home screen method.
    NewHome1Fragment_MembersInjector.injectMInAppUpdateManager(newHome1Fragment, AppModule_ProvideInAppUpdateManagerFactory.provideInAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule))));
    NewHome1Fragment_MembersInjector.injectInterAd(newHome1Fragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Last of the NewHome group, with the same three fields.
   */
  @Override
  public void injectNewHome5Fragment(NewHome5Fragment newHome5Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(newHome5Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(newHome5Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    NewHome5Fragment_MembersInjector.injectSharePreferenceProvider(newHome5Fragment, singletonComponent.sharePreferenceProvider.get());
    // The same update manager chain, built anew for this injection.
    NewHome5Fragment_MembersInjector.injectMInAppUpdateManager(newHome5Fragment, AppModule_ProvideInAppUpdateManagerFactory.provideInAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule), AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonComponent.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule))));
    NewHome5Fragment_MembersInjector.injectInterAd(newHome5Fragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Gets shared preferences and the remote config controller, but no interAd.
   */
  @Override
  public void injectIntroFeatureFragment(IntroFeatureFragment introFeatureFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(introFeatureFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(introFeatureFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    IntroFeatureFragment_MembersInjector.injectSharePreferenceProvider(introFeatureFragment, singletonComponent.sharePreferenceProvider.get());
    IntroFeatureFragment_MembersInjector.injectRemoteConfigController(introFeatureFragment, singletonComponent.remoteConfigProvider.get());
  }

  /**
   * The body is empty, so this component sets nothing on this screen, not even the base members.
   * If the type gains injected fields, they have to be set here, because nothing else in this
   * class writes them.
   */
  @Override
  public void injectSubOnboarding1Fragment(SubOnboarding1Fragment subOnboarding1Fragment) {
  }

  /**
   * Empty, like SubOnboarding1Fragment; the screen receives no members from this component.
   */
  @Override
  public void injectSubOnboarding2Fragment(SubOnboarding2Fragment subOnboarding2Fragment) {
  }

  /**
   * Empty; nothing is injected into this screen.
   */
  @Override
  public void injectSubOnboarding3Fragment(SubOnboarding3Fragment subOnboarding3Fragment) {
  }

  /**
   * Takes the ReviewFragment imported from onboarding.v2 and sets nothing. The overload below
   * handles a different class with the same simple name.
   */
  @Override
  public void injectReviewFragment(ReviewFragment reviewFragment) {
  }

  /**
   * The fully qualified type is needed because the simple name ReviewFragment already refers to
   * the onboarding.v2 import. Java picks between the two overloads from the argument's static
   * type, and only this one sets the base members.
   */
  @Override
  public void injectReviewFragment(com.raltevo.all.language.translate.camera.voice.presentation.review.ReviewFragment reviewFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(reviewFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(reviewFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the two base members, the same as the other SubOnboard screens.
   */
  @Override
  public void injectSubOnboard1Fragment(SubOnboard1Fragment subOnboard1Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(subOnboard1Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(subOnboard1Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectSubOnboard2Fragment(SubOnboard2Fragment subOnboard2Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(subOnboard2Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(subOnboard2Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectSubOnboard3Fragment(SubOnboard3Fragment subOnboard3Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(subOnboard3Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(subOnboard3Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * The SubNewOnboarding screens each receive only the session state manager and main dispatcher;
   * none of them gets remote config, which goes to their parent NewOnboardingParentFragment
   * instead.
   */
  @Override
  public void injectSubNewOnboarding1Fragment(
      SubNewOnboarding1Fragment subNewOnboarding1Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(subNewOnboarding1Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(subNewOnboarding1Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectSubNewOnboarding2Fragment(
      SubNewOnboarding2Fragment subNewOnboarding2Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(subNewOnboarding2Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(subNewOnboarding2Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectSubNewOnboarding3Fragment(
      SubNewOnboarding3Fragment subNewOnboarding3Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(subNewOnboarding3Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(subNewOnboarding3Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectSubNewOnboarding4Fragment(
      SubNewOnboarding4Fragment subNewOnboarding4Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(subNewOnboarding4Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(subNewOnboarding4Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectSubNewOnboarding5Fragment(
      SubNewOnboarding5Fragment subNewOnboarding5Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(subNewOnboarding5Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(subNewOnboarding5Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * The only screen given a live camera processor. A new TextRecognitionProcessor is built on
   * every injection, so two CameraPreviewFragment instances never share one.
   */
  @Override
  public void injectCameraPreviewFragment(CameraPreviewFragment cameraPreviewFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(cameraPreviewFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(cameraPreviewFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    // Arguments are positional: the default recognizer, then Devanagari, Korean, Japanese and
    // Chinese, then shared preferences. Each recognizer comes from a static AppModule factory
    // given singletonComponent.appModule, so reordering these arguments would pass the wrong
    // recognizer to each constructor slot.
    CameraPreviewFragment_MembersInjector.injectLiveCameraProcessor(cameraPreviewFragment, new TextRecognitionProcessor(AppModule_TextRecognizerProviderFactory.textRecognizerProvider(singletonComponent.appModule), AppModule_TextRecognizerDevanagariProviderFactory.textRecognizerDevanagariProvider(singletonComponent.appModule), AppModule_TextRecognizerKoreanProviderFactory.textRecognizerKoreanProvider(singletonComponent.appModule), AppModule_TextRecognizerJapaneseProviderFactory.textRecognizerJapaneseProvider(singletonComponent.appModule), AppModule_TextRecognizerChineseProviderFactory.textRecognizerChineseProvider(singletonComponent.appModule), singletonComponent.sharePreferenceProvider.get()));
    // sharePreferenceProvider.get() is called a second time here; the processor above and the
    // fragment receive whatever that provider returns on each call.
    CameraPreviewFragment_MembersInjector.injectSharePreferenceProvider(cameraPreviewFragment, singletonComponent.sharePreferenceProvider.get());
    CameraPreviewFragment_MembersInjector.injectInterAd(cameraPreviewFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Base members plus interAd.
   */
  @Override
  public void injectCropImageTranslatorFragment(
      CropImageTranslatorFragment cropImageTranslatorFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(cropImageTranslatorFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(cropImageTranslatorFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    CropImageTranslatorFragment_MembersInjector.injectInterAd(cropImageTranslatorFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Base members plus interAd.
   */
  @Override
  public void injectGalleryPhotoFragment(GalleryPhotoFragment galleryPhotoFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(galleryPhotoFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(galleryPhotoFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    GalleryPhotoFragment_MembersInjector.injectInterAd(galleryPhotoFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Receives interAd and the remote config controller after the base members.
   */
  @Override
  public void injectOnboardingParentFm(OnboardingParentFm onboardingParentFm) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(onboardingParentFm, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(onboardingParentFm, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    OnboardingParentFm_MembersInjector.injectInterAd(onboardingParentFm, singletonComponent.interAdProvider.get());
    OnboardingParentFm_MembersInjector.injectRemoteConfigController(onboardingParentFm, singletonComponent.remoteConfigProvider.get());
  }

  /**
   * Base members plus interAd.
   */
  @Override
  public void injectPreviewFileFragment(PreviewFileFragment previewFileFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(previewFileFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(previewFileFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    PreviewFileFragment_MembersInjector.injectInterAd(previewFileFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Base members plus interAd.
   */
  @Override
  public void injectDownloadLanguageFragment(DownloadLanguageFragment downloadLanguageFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(downloadLanguageFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(downloadLanguageFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    DownloadLanguageFragment_MembersInjector.injectInterAd(downloadLanguageFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Gets interAd before shared preferences; each goes to a separate field, so this order is not
   * significant.
   */
  @Override
  public void injectPdfViewerFragment(PdfViewerFragment pdfViewerFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(pdfViewerFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(pdfViewerFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    PdfViewerFragment_MembersInjector.injectInterAd(pdfViewerFragment, singletonComponent.interAdProvider.get());
    PdfViewerFragment_MembersInjector.injectSharePreferenceProvider(pdfViewerFragment, singletonComponent.sharePreferenceProvider.get());
  }

  /**
   * Shares the LoadingDialogManager instance with CaptureImageFragment when both are injected
   * through the same component instance, because both read the same DoubleCheck-wrapped provider.
   */
  @Override
  public void injectTranslateRealTimeFragment(
      TranslateRealTimeFragment translateRealTimeFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(translateRealTimeFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(translateRealTimeFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    TranslateRealTimeFragment_MembersInjector.injectTtsManager(translateRealTimeFragment, singletonComponent.provideTtsManager());
    // Same raw provider cast as in CaptureImageFragment; the first get() on this component creates
    // the manager, and any later one returns it.
    TranslateRealTimeFragment_MembersInjector.injectLoadingDialogManager(translateRealTimeFragment, (LoadingDialogManager) loadingDialogManagerProvider.get());
    TranslateRealTimeFragment_MembersInjector.injectSharePreferenceProvider(translateRealTimeFragment, singletonComponent.sharePreferenceProvider.get());
    TranslateRealTimeFragment_MembersInjector.injectInterAd(translateRealTimeFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Only a TTS manager beyond the base members; unlike most translation screens it gets no interAd
   * or shared preferences.
   */
  @Override
  public void injectTranslateViewHorizontalFragment(
      TranslateViewHorizontalFragment translateViewHorizontalFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(translateViewHorizontalFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(translateViewHorizontalFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    TranslateViewHorizontalFragment_MembersInjector.injectTtsManager(translateViewHorizontalFragment, singletonComponent.provideTtsManager());
  }

  /**
   * Gets the TTS manager and interAd, like PhraseFragment, but in the opposite order.
   */
  @Override
  public void injectPhraseDetailFragment(PhraseDetailFragment phraseDetailFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(phraseDetailFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(phraseDetailFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    PhraseDetailFragment_MembersInjector.injectTtsManager(phraseDetailFragment, singletonComponent.provideTtsManager());
    PhraseDetailFragment_MembersInjector.injectInterAd(phraseDetailFragment, singletonComponent.interAdProvider.get());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(feedbackFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(feedbackFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectIap3Fragment(Iap3Fragment iap3Fragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(iap3Fragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(iap3Fragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Only the two base members.
   */
  @Override
  public void injectIapQuickTranslateFragment(
      IapQuickTranslateFragment iapQuickTranslateFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(iapQuickTranslateFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(iapQuickTranslateFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Its single screen field is the remote config controller.
   */
  @Override
  public void injectSelectFeatureFragment(SelectFeatureFragment selectFeatureFragment) {
    BaseFragment_MembersInjector.injectAppSessionStateManager(selectFeatureFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(selectFeatureFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
    SelectFeatureFragment_MembersInjector.injectRemoteConfigController(selectFeatureFragment, singletonComponent.remoteConfigProvider.get());
  }

  /**
   * From here on the dialogs get no BaseFragment calls, so no session state manager or main
   * dispatcher is set on them here; this one receives only remote config.
   */
  @Override
  public void injectStrategyAdsRewardDialog(StrategyAdsRewardDialog strategyAdsRewardDialog) {
    StrategyAdsRewardDialog_MembersInjector.injectRemoteConfigController(strategyAdsRewardDialog, singletonComponent.remoteConfigProvider.get());
  }

  /**
   * Only the preference provider is set.
   */
  @Override
  public void injectToneAiDialog(ToneAiDialog toneAiDialog) {
    ToneAiDialog_MembersInjector.injectSharePreferenceProvider(toneAiDialog, singletonComponent.sharePreferenceProvider.get());
  }

  @Override
  public void injectRatingAppDialog(RatingAppDialog ratingAppDialog) {
    // Only the preference provider is written to this dialog.
    RatingAppDialog_MembersInjector.injectSharePreferenceProvider(ratingAppDialog, singletonComponent.sharePreferenceProvider.get());
  }

  /**
   * The only method here that uses the IO dispatcher factory; the dialog gets it together with
   * shared preferences.
   */
  @Override
  public void injectSelectModelDialog(SelectModelDialog selectModelDialog) {
    SelectModelDialog_MembersInjector.injectSharePreferenceProvider(selectModelDialog, singletonComponent.sharePreferenceProvider.get());
    SelectModelDialog_MembersInjector.injectIoDispatcher(selectModelDialog, DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
  }

  /**
   * Gets shared preferences and a TTS manager, with no base members.
   */
  @Override
  public void injectClickTranslateTextDialog(
      ClickTranslateTextDialog clickTranslateTextDialog) {
    ClickTranslateTextDialog_MembersInjector.injectSharePreferenceProvider(clickTranslateTextDialog, singletonComponent.sharePreferenceProvider.get());
    ClickTranslateTextDialog_MembersInjector.injectTtsManager(clickTranslateTextDialog, singletonComponent.provideTtsManager());
  }

  /**
   * Empty; the dialog receives nothing from this component.
   */
  @Override
  public void injectIapRemoveAdsDialog(IapRemoveAdsDialog iapRemoveAdsDialog) {
  }

  /**
   * Empty; nothing is written to the dialog.
   */
  @Override
  public void injectDownloadLanguageOfflineDialog(
      DownloadLanguageOfflineDialog downloadLanguageOfflineDialog) {
  }

  /**
   * Empty; nothing is written to the dialog.
   */
  @Override
  public void injectTranslatingFileDialog(TranslatingFileDialog translatingFileDialog) {
  }

  /**
   * Empty; nothing is written to the dialog.
   */
  @Override
  public void injectDownloadingDialog(DownloadingDialog downloadingDialog) {
  }

  /**
   * Empty; the bottom sheet receives nothing here.
   */
  @Override
  public void injectGalleryAlbumBottomSheet(GalleryAlbumBottomSheet galleryAlbumBottomSheet) {
  }

  // These screens came in after this component was generated; their injectors are joined the same way.
  @Override
  public void injectIapFragment(IapFragment iapFragment) {
    // IapFragment gets only the session state manager and main dispatcher, in the same base-first
    // order as the other screens.
    BaseFragment_MembersInjector.injectAppSessionStateManager(iapFragment, singletonComponent.processSessionProvider.get());
    BaseFragment_MembersInjector.injectMainDispatcherIntermediate(iapFragment, DispatchersModule_ProvidesMainIntermediateDispatcherFactory.providesMainIntermediateDispatcher());
  }

  /**
   * Empty; the bottom sheet dialog receives no fields from this component.
   */
  @Override
  public void injectSelectLanguageBottomSheetDialog(SelectLanguageBottomSheetDialog selectLanguageBottomSheetDialog) {
  }
}
