/*
 * Binds the sixth home layout. It has the widest constructor here, 33 views, and two
 * ToolbarBinding fields (toolbarBinding and layoutTop). Every reference is supplied by the caller
 * and stored as is; this class does no lookups of its own. inflate hands the work to
 * NewHome6BindingInflater.INSTANCE and casts what comes back, so that object must return an
 * instance of this class.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import unnamed.TutorialMaskView;

/**
 * Binding of layout/fragment_new_home6.xml, written by hand with just the views the code uses; the views are
 * looked up by com.
 */
public final class FragmentNewHome6Binding implements ViewBinding {
  /**
   * Returned by getRoot; the type here requires a ConstraintLayout root.
   */
  @NonNull private final ConstraintLayout rootView;
  /**
   * Three LinearLayout containers for bottom entries, held next to the matching text-view buttons
   * btnConversation, btnDictionary and btnPhrase declared further down.
   */
  @NonNull public final LinearLayout bottomConversation3;
  @NonNull public final LinearLayout bottomDictionary3;
  @NonNull public final LinearLayout bottomPhrase3;
  @NonNull public final AppCompatTextView btnCamera;
  @NonNull public final AppCompatTextView btnDocument;
  @NonNull public final AppCompatTextView btnQuickTranslate;
  @NonNull public final AppCompatTextView btnSelectModel;
  /**
   * btnTranslate is a ConstraintLayout container, while btnTranslateText below is a text view;
   * they are separate fields.
   */
  @NonNull public final ConstraintLayout btnTranslate;
  @NonNull public final AppCompatTextView btnTranslateOffline;
  @NonNull public final FrameLayout flBottomAds;
  @NonNull public final LottieAnimationView icMicro;
  @NonNull public final AppCompatImageView imvMicro;
  @NonNull public final AppCompatImageView ivPaste;
  @NonNull public final AppCompatImageView ivSwap;
  @NonNull public final AppCompatImageView switchOffline;
  /**
   * One of two ToolbarBinding fields; layoutTop holds the other and is passed in as its own
   * argument.
   */
  @NonNull public final ToolbarBinding toolbarBinding;
  @NonNull public final TutorialMaskView tutorialView;
  @NonNull public final AppCompatTextView tvLanguageFrom;
  @NonNull public final AppCompatTextView tvLanguageTo;
  /**
   * Ads container distinct from flBottomAds; each is filled from its own constructor argument.
   */
  @NonNull public final FrameLayout layoutAds;
  @NonNull public final ToolbarBinding layoutTop;
  @NonNull public final AppCompatTextView tvSourceLanguage;
  @NonNull public final AppCompatTextView tvTargetLanguage;
  @NonNull public final AppCompatTextView btnPhrase;
  @NonNull public final AppCompatTextView btnFile;
  @NonNull public final AppCompatTextView btnConversation;
  @NonNull public final AppCompatTextView btnDictionary;
  /**
   * btnSwapLanguage, btnVoice and btnPaste are image views, separate from ivSwap, imvMicro and
   * ivPaste above.
   */
  @NonNull public final AppCompatImageView btnSwapLanguage;
  @NonNull public final AppCompatImageView btnVoice;
  @NonNull public final AppCompatImageView btnPaste;
  @NonNull public final AppCompatTextView btnTranslateText;
  @NonNull public final AppCompatTextView btnVoiceRealTime;

  /**
   * Arguments are positional and many share a type. Passing two AppCompatTextViews in swapped
   * order compiles but binds the wrong views.
   */
  public FragmentNewHome6Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomConversation3, @NonNull LinearLayout bottomDictionary3, @NonNull LinearLayout bottomPhrase3, @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnDocument, @NonNull AppCompatTextView btnQuickTranslate, @NonNull AppCompatTextView btnSelectModel, @NonNull ConstraintLayout btnTranslate, @NonNull AppCompatTextView btnTranslateOffline, @NonNull FrameLayout flBottomAds, @NonNull LottieAnimationView icMicro, @NonNull AppCompatImageView imvMicro, @NonNull AppCompatImageView ivPaste, @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView switchOffline, @NonNull ToolbarBinding toolbarBinding, @NonNull TutorialMaskView tutorialView, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo, @NonNull FrameLayout layoutAds, @NonNull ToolbarBinding layoutTop, @NonNull AppCompatTextView tvSourceLanguage, @NonNull AppCompatTextView tvTargetLanguage, @NonNull AppCompatTextView btnPhrase, @NonNull AppCompatTextView btnFile, @NonNull AppCompatTextView btnConversation, @NonNull AppCompatTextView btnDictionary, @NonNull AppCompatImageView btnSwapLanguage, @NonNull AppCompatImageView btnVoice, @NonNull AppCompatImageView btnPaste, @NonNull AppCompatTextView btnTranslateText, @NonNull AppCompatTextView btnVoiceRealTime) {
    this.rootView = rootView;
    this.bottomConversation3 = bottomConversation3;
    this.bottomDictionary3 = bottomDictionary3;
    this.bottomPhrase3 = bottomPhrase3;
    this.btnCamera = btnCamera;
    this.btnDocument = btnDocument;
    this.btnQuickTranslate = btnQuickTranslate;
    this.btnSelectModel = btnSelectModel;
    this.btnTranslate = btnTranslate;
    this.btnTranslateOffline = btnTranslateOffline;
    this.flBottomAds = flBottomAds;
    this.icMicro = icMicro;
    this.imvMicro = imvMicro;
    this.ivPaste = ivPaste;
    this.ivSwap = ivSwap;
    this.switchOffline = switchOffline;
    this.toolbarBinding = toolbarBinding;
    this.tutorialView = tutorialView;
    this.tvLanguageFrom = tvLanguageFrom;
    this.tvLanguageTo = tvLanguageTo;
    this.layoutAds = layoutAds;
    this.layoutTop = layoutTop;
    this.tvSourceLanguage = tvSourceLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
    this.btnPhrase = btnPhrase;
    this.btnFile = btnFile;
    this.btnConversation = btnConversation;
    this.btnDictionary = btnDictionary;
    this.btnSwapLanguage = btnSwapLanguage;
    this.btnVoice = btnVoice;
    this.btnPaste = btnPaste;
    this.btnTranslateText = btnTranslateText;
    this.btnVoiceRealTime = btnVoiceRealTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHome6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast means any object other than a FragmentNewHome6Binding returned by
    // NewHome6BindingInflater raises ClassCastException here instead of reaching the caller.
    return (FragmentNewHome6Binding) com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome6BindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
