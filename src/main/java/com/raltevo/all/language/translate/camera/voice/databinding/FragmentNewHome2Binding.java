/*
 * Binds the second home layout, which has the most fields among the home bindings here. Besides
 * the common feature buttons and language labels, it has dictionary and settings entries, an
 * AI-translation animation, and a nested LayoutHeaderHome2Binding header. No lookup happens in
 * this class: inflate passes its arguments to NewHome2FragmentBindingInflater.INSTANCE, and the
 * instance it returns carries the references set in the constructor. The fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import unnamed.TutorialMaskView;

/**
 * Binding of layout/fragment_new_home_2.xml, written by hand with just the views the code uses; the views are
 * looked up by com.
 */
public final class FragmentNewHome2Binding implements ViewBinding {
  /**
   * Root returned by getRoot; its type here means the layout root must be a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final AppCompatTextView btnCamera;
  @NonNull public final AppCompatTextView btnConversation;
  @NonNull public final AppCompatTextView btnDictionary;
  @NonNull public final AppCompatTextView btnDocument;
  @NonNull public final AppCompatTextView btnPhrases;
  /**
   * These two entries are LinearLayoutCompat containers rather than text views, so click handling
   * and styling apply to the whole row.
   */
  @NonNull public final LinearLayoutCompat btnQuickTranslate;
  @NonNull public final LinearLayoutCompat btnSetting;
  @NonNull public final AppCompatTextView btnTranslate;
  @NonNull public final AppCompatTextView btnTranslateOffline;
  @NonNull public final FrameLayout flBottomAds;
  /**
   * Lottie animation, unlike icMicro below, which here is a static AppCompatImageView.
   */
  @NonNull public final LottieAnimationView icAITranslation;
  @NonNull public final AppCompatImageView icMicro;
  @NonNull public final AppCompatImageView ivSwap;
  @NonNull public final AppCompatImageView switchOffline;
  /**
   * Nested ToolbarBinding, kept alongside layoutHeader, which is a separate nested binding of type
   * LayoutHeaderHome2Binding.
   */
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final TutorialMaskView tutorialView;
  @NonNull public final AppCompatTextView tvDescription;
  @NonNull public final AppCompatTextView tvLanguageFrom;
  @NonNull public final AppCompatTextView tvLanguageTo;
  /**
   * Nested binding for the header include; callers reach the header's children through it rather
   * than through this class.
   */
  @NonNull public final LayoutHeaderHome2Binding layoutHeader;
  @NonNull public final FrameLayout layoutAds;
  /**
   * btnPhrase and btnPhrases are distinct fields and parameters, each holding whatever view the
   * caller passes for that slot.
   */
  @NonNull public final AppCompatTextView btnPhrase;
  @NonNull public final AppCompatTextView btnSelectFile;
  /**
   * Image views with their own parameters, distinct from ivSwap and icMicro above.
   */
  @NonNull public final AppCompatImageView btnSwapLanguage;
  @NonNull public final AppCompatImageView btnVoice;
  @NonNull public final AppCompatTextView btnTranslateText;

  /**
   * Accepts 27 views in a fixed positional order. Many parameters share a type, so swapping two
   * arguments compiles but binds the wrong views; callers must keep the order exactly.
   */
  public FragmentNewHome2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnConversation, @NonNull AppCompatTextView btnDictionary, @NonNull AppCompatTextView btnDocument, @NonNull AppCompatTextView btnPhrases, @NonNull LinearLayoutCompat btnQuickTranslate, @NonNull LinearLayoutCompat btnSetting, @NonNull AppCompatTextView btnTranslate, @NonNull AppCompatTextView btnTranslateOffline, @NonNull FrameLayout flBottomAds, @NonNull LottieAnimationView icAITranslation, @NonNull AppCompatImageView icMicro, @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView switchOffline, @NonNull ToolbarBinding toolbar, @NonNull TutorialMaskView tutorialView, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo, @NonNull LayoutHeaderHome2Binding layoutHeader, @NonNull FrameLayout layoutAds, @NonNull AppCompatTextView btnPhrase, @NonNull AppCompatTextView btnSelectFile, @NonNull AppCompatImageView btnSwapLanguage, @NonNull AppCompatImageView btnVoice, @NonNull AppCompatTextView btnTranslateText) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnConversation = btnConversation;
    this.btnDictionary = btnDictionary;
    this.btnDocument = btnDocument;
    this.btnPhrases = btnPhrases;
    this.btnQuickTranslate = btnQuickTranslate;
    this.btnSetting = btnSetting;
    this.btnTranslate = btnTranslate;
    this.btnTranslateOffline = btnTranslateOffline;
    this.flBottomAds = flBottomAds;
    this.icAITranslation = icAITranslation;
    this.icMicro = icMicro;
    this.ivSwap = ivSwap;
    this.switchOffline = switchOffline;
    this.toolbar = toolbar;
    this.tutorialView = tutorialView;
    this.tvDescription = tvDescription;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
    this.layoutHeader = layoutHeader;
    this.layoutAds = layoutAds;
    this.btnPhrase = btnPhrase;
    this.btnSelectFile = btnSelectFile;
    this.btnSwapLanguage = btnSwapLanguage;
    this.btnVoice = btnVoice;
    this.btnTranslateText = btnTranslateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding comes straight from the inflater object, so inflation, lookup and
    // failure behaviour are defined there.
    return com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome2FragmentBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
