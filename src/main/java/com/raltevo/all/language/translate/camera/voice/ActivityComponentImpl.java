/*
 * Serves as the activity-level dependency component for Hilt. It keeps the application component
 * and the activity-retained component it was created from, and hands both to every builder it
 * returns. ViewModel requests go through getHiltInternalFactoryFactory, which pairs the set of
 * ViewModel class names marked for Hilt with a builder that creates a ViewModel component from the
 * same two parents. Fragment and view builders get those parents plus this component, so their
 * children can reach activity-level bindings. The four inject methods fill fields of specific
 * activities by pulling each dependency from the application component at the moment of the call,
 * so they must run before those activities read the fields.
 */
package com.raltevo.all.language.translate.camera.voice;

import com.google.common.collect.ImmutableMap;
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider;
import com.raltevo.all.language.translate.camera.voice.floating.PermissionCaptureActivity;
import com.raltevo.all.language.translate.camera.voice.floating.PermissionCaptureActivity_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundFloatingViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundFloatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundProcessTextActivity;
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundProcessTextActivity_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity;
import com.raltevo.all.language.translate.camera.voice.floating.ui.detail.WatchRewardActivity_MembersInjector;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.gallery.GalleryPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.IapViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.IapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.iap_translate_file.IapTranslateFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate.IapQuickTranslateViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.quick_translate.IapQuickTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USFlowIapViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.us.USFlowIapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.language.v2.LanguageViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.language.v2.LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureTranslateViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.TakePictureViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.TakePictureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnBoardingViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.OnboardingViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.select_file.SelectFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedbackViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateOfflineViewModel_HiltModules;
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import unnamed.ApplicationComponent;
import unnamed.ActivityRetainedComponentImpl;

/**
 * Hilt creates one instance per activity. Apart from the two parent references and the
 * self-reference, it keeps no state, so every binding it supplies comes from a parent.
 */
public final class ActivityComponentImpl extends TranslateApplication_HiltComponents$ActivityC {
  /**
   * Every dependency the inject methods hand out comes from here. That covers the
   * sharePreferenceProvider value, the provideTtsManager result and the
   * captureScreenManagerProvider value. The inject methods read this component directly, not
   * through the retained component.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * This parent outlives configuration changes of the activity. It is never read here; it is only
   * forwarded to the ViewModel, fragment and view builders.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * The fragment and view builders receive this self-reference, so the components they build keep
   * a link back to this activity-level component. It is final and equal to this from construction
   * on.
   */
  public final ActivityComponentImpl activityComponentImpl = this;

  /**
   * Neither argument is checked. A null applicationComponent only shows up later, as a
   * NullPointerException on the first inject call.
   */
  public ActivityComponentImpl(ApplicationComponent applicationComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Each call builds a fresh key map and a fresh HiltViewModelBuilder, so nothing is cached here.
   * Two calls return factories that are equal in content but are distinct objects.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The key set decides which ViewModel classes are created through a ViewModel component built
    // by HiltViewModelBuilder. A class whose name is missing from it is left to the activity's
    // default factory. Adding a Hilt ViewModel therefore also requires adding its key in
    // getViewModelKeys.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new HiltViewModelBuilder(applicationComponent, activityRetainedComponent));
  }

  /**
   * Each key is a fully qualified ViewModel class name stored as a String. LazyClassKeyMap matches
   * Class lookups against these names, so building the map does not require loading any ViewModel
   * class. Most values come from each KeyModule.provide() call. The last two entries are written
   * as literal names with the value true and have no KeyModule.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The size passed to builderWithExpectedSize only presizes the builder, and the map grows to
    // hold every put. build() throws IllegalArgumentException if two puts share a key.
    // OnBoardingViewModel and OnboardingViewModel are separate entries because their full names
    // differ, in the package (onboarding versus onboarding.v2) as well as in case. The map keeps
    // insertion order, which for the module keys is alphabetical by simple name, with OnBoarding
    // before Onboarding because uppercase B sorts before lowercase b.
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(41)
        .put(AppLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppLanguageViewModel_HiltModules.KeyModule.provide())
        .put(BackgroundFloatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BackgroundFloatingViewModel_HiltModules.KeyModule.provide())
        .put(CaptureTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CaptureTranslateViewModel_HiltModules.KeyModule.provide())
        .put(ConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConversationViewModel_HiltModules.KeyModule.provide())
        .put(CropImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CropImageViewModel_HiltModules.KeyModule.provide())
        .put(DetailDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailDictionaryViewModel_HiltModules.KeyModule.provide())
        .put(DictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DictionaryViewModel_HiltModules.KeyModule.provide())
        .put(DownloadLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DownloadLanguageViewModel_HiltModules.KeyModule.provide())
        .put(FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavoriteViewModel_HiltModules.KeyModule.provide())
        .put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackViewModel_HiltModules.KeyModule.provide())
        .put(FileTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FileTranslateViewModel_HiltModules.KeyModule.provide())
        .put(GalleryPhotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GalleryPhotoViewModel_HiltModules.KeyModule.provide())
        .put(HistoryDictionaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryDictionaryViewModel_HiltModules.KeyModule.provide())
        .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide())
        .put(IapQuickTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IapQuickTranslateViewModel_HiltModules.KeyModule.provide())
        .put(IapRemoveAdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IapRemoveAdsViewModel_HiltModules.KeyModule.provide())
        .put(IapTranslateFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IapTranslateFileViewModel_HiltModules.KeyModule.provide())
        .put(IapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IapViewModel_HiltModules.KeyModule.provide())
        .put(LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LanguageViewModel_HiltModules.KeyModule.provide())
        .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
        .put(NewOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewOnboardingViewModel_HiltModules.KeyModule.provide())
        .put(OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnBoardingViewModel_HiltModules.KeyModule.provide())
        .put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingViewModel_HiltModules.KeyModule.provide())
        .put(PdfViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PdfViewerViewModel_HiltModules.KeyModule.provide())
        .put(PhraseDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhraseDetailViewModel_HiltModules.KeyModule.provide())
        .put(PhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhraseViewModel_HiltModules.KeyModule.provide())
        .put(PreviewFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PreviewFileViewModel_HiltModules.KeyModule.provide())
        .put(QuickTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuickTranslateViewModel_HiltModules.KeyModule.provide())
        .put(SaveTranslateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SaveTranslateViewModel_HiltModules.KeyModule.provide())
        .put(SelectFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectFeatureViewModel_HiltModules.KeyModule.provide())
        .put(SelectFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectFileViewModel_HiltModules.KeyModule.provide())
        .put(SelectHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectHistoryViewModel_HiltModules.KeyModule.provide())
        .put(SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingViewModel_HiltModules.KeyModule.provide())
        .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide())
        .put(TakePictureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TakePictureViewModel_HiltModules.KeyModule.provide())
        .put(TranslateFileResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TranslateFileResultViewModel_HiltModules.KeyModule.provide())
        .put(TranslateOfflineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TranslateOfflineViewModel_HiltModules.KeyModule.provide())
        .put(TranslateRealTimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TranslateRealTimeViewModel_HiltModules.KeyModule.provide())
        .put(TranslateViewHorizontalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TranslateViewHorizontalViewModel_HiltModules.KeyModule.provide())
        .put(TranslatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TranslatorViewModel_HiltModules.KeyModule.provide())
        .put(USFlowIapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, USFlowIapViewModel_HiltModules.KeyModule.provide())
        .put("com.raltevo.all.language.translate.camera.voice.presentation.history.HistoryViewModel", true)
        .put("com.raltevo.all.language.translate.camera.voice.presentation.select.SelectLanguageViewModel", true)
        .build());
  }

  /**
   * Each call returns a new builder made from the same two parents that
   * getHiltInternalFactoryFactory uses. A ViewModel component built either way therefore sees the
   * same application and retained bindings.
   */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // The builder takes no reference to this activity component, so ViewModel components cannot
    // reach activity-level bindings through it.
    return new HiltViewModelBuilder(applicationComponent, activityRetainedComponent);
  }

  /**
   * Unlike the ViewModel builder, the fragment builder also receives this component, so a fragment
   * component built from it can reach activity-level bindings as well as both parents.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // A new builder is returned on every call; no builder state is shared between fragments.
    return new HiltFragmentBuilder(applicationComponent, activityRetainedComponent, activityComponentImpl);
  }

  /**
   * Works like the fragment builder: each call returns a new view builder seeded with both parents
   * and this component.
   */
  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new HiltViewBuilder(applicationComponent, activityRetainedComponent, activityComponentImpl);
  }

  /**
   * Public entry point declared by the parent type. It delegates to a private helper and discards
   * the returned instance, since injection changes the activity in place.
   */
  @Override
  public void injectBackgroundProcessTextActivity(
      BackgroundProcessTextActivity backgroundProcessTextActivity) {
    // The helper returns the same object it was given, so ignoring the result loses nothing.
    injectBackgroundProcessTextActivity2(backgroundProcessTextActivity);
  }

  /**
   * MainActivity receives a single dependency, the value of sharePreferenceProvider.
   */
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  /**
   * PermissionCaptureActivity receives two dependencies, both resolved from the application
   * component when this method runs.
   */
  @Override
  public void injectPermissionCaptureActivity(
      PermissionCaptureActivity permissionCaptureActivity) {
    injectPermissionCaptureActivity2(permissionCaptureActivity);
  }

  /**
   * Like MainActivity, WatchRewardActivity receives only the sharePreferenceProvider value.
   */
  @Override
  public void injectWatchRewardActivity(WatchRewardActivity watchRewardActivity) {
    injectWatchRewardActivity2(watchRewardActivity);
  }

  /**
   * Sets each dependency on the activity through its MembersInjector and returns the same
   * instance. The steps run in order, so a failure in the first one leaves the second field unset.
   */
  private BackgroundProcessTextActivity injectBackgroundProcessTextActivity2(
      BackgroundProcessTextActivity instance) {
    // sharePreferenceProvider is a provider field read with get() at call time. Whether activities
    // share one preference object depends on how that provider is set up in the application
    // component.
    BackgroundProcessTextActivity_MembersInjector.injectSharePreferenceProvider(instance, applicationComponent.sharePreferenceProvider.get());
    // Unlike the other dependencies, this one comes from a method call on the application
    // component, not from a provider field. Any creation or lookup for it happens inside
    // provideTtsManager on each injection.
    BackgroundProcessTextActivity_MembersInjector.injectTtsManager(instance, applicationComponent.provideTtsManager());
    // Returning the instance only serves the helper's signature; the public inject method does not
    // use it.
    return instance;
  }

  /**
   * Injects the single field MainActivity takes. Code in the activity that reads this field must
   * not run before injectMainActivity has completed.
   */
  private MainActivity injectMainActivity2(MainActivity instance) {
    // Reads the preference provider when the activity is injected, not when this component is
    // built, so the value reflects the provider's state at that moment.
    MainActivity_MembersInjector.injectSharePreferenceProvider(instance, applicationComponent.sharePreferenceProvider.get());
    // Returns the given activity unchanged apart from the injected field.
    return instance;
  }

  /**
   * Performs two injections in sequence, each taking its value from the application component and
   * handing it to the activity.
   */
  private PermissionCaptureActivity injectPermissionCaptureActivity2(
      PermissionCaptureActivity instance) {
    // captureScreenManagerProvider is read with get() at call time. If that provider throws, the
    // exception propagates out of injectPermissionCaptureActivity, and the preference injection on
    // the next line never happens.
    PermissionCaptureActivity_MembersInjector.injectDoCaptureScreenManager(instance, applicationComponent.captureScreenManagerProvider.get());
    // Uses the same sharePreferenceProvider as the other three activities, so all four obtain
    // their preference value from one source.
    PermissionCaptureActivity_MembersInjector.injectSharePreferenceProvider(instance, applicationComponent.sharePreferenceProvider.get());
    // The returned instance is ignored by injectPermissionCaptureActivity.
    return instance;
  }

  /**
   * Injects the single field WatchRewardActivity takes. It mirrors injectMainActivity2 but uses
   * the activity's own MembersInjector.
   */
  private WatchRewardActivity injectWatchRewardActivity2(WatchRewardActivity instance) {
    // The value is read from the application component's provider when this method runs, the same
    // way as for the other activities.
    WatchRewardActivity_MembersInjector.injectSharePreferenceProvider(instance, applicationComponent.sharePreferenceProvider.get());
    return instance;
  }
}
