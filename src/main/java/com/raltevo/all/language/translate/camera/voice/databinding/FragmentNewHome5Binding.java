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
import com.raltevo.all.language.translate.camera.voice.presentation.widget.BoxTutorialView;

/**
 * Binding of layout/fragment_new_home5.xml, written by hand with just the views the code uses; the views are
 * looked up by com.
 */
public final class FragmentNewHome5Binding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final LinearLayout bottomConversation3;
  @NonNull public final AppCompatTextView btnCamera;
  @NonNull public final AppCompatTextView btnDictionary;
  @NonNull public final AppCompatTextView btnDocument;
  @NonNull public final AppCompatTextView btnPhrases;
  @NonNull public final AppCompatTextView btnQuickTranslate;
  @NonNull public final AppCompatTextView btnSelectModel;
  @NonNull public final ConstraintLayout btnTranslate;
  @NonNull public final AppCompatTextView btnTranslateOffline;
  @NonNull public final View divider;
  @NonNull public final FrameLayout flBottomAds;
  @NonNull public final LottieAnimationView icMicro;
  @NonNull public final AppCompatImageView imvMicro;
  @NonNull public final AppCompatImageView ivPaste;
  @NonNull public final AppCompatImageView ivSwap;
  @NonNull public final AppCompatImageView switchOffline;
  @NonNull public final ToolbarBinding toolbarBinding;
  @NonNull public final BoxTutorialView tutorialView;
  @NonNull public final AppCompatTextView tvLanguageFrom;
  @NonNull public final AppCompatTextView tvLanguageTo;

  public FragmentNewHome5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomConversation3, @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnDictionary, @NonNull AppCompatTextView btnDocument, @NonNull AppCompatTextView btnPhrases, @NonNull AppCompatTextView btnQuickTranslate, @NonNull AppCompatTextView btnSelectModel, @NonNull ConstraintLayout btnTranslate, @NonNull AppCompatTextView btnTranslateOffline, @NonNull View divider, @NonNull FrameLayout flBottomAds, @NonNull LottieAnimationView icMicro, @NonNull AppCompatImageView imvMicro, @NonNull AppCompatImageView ivPaste, @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView switchOffline, @NonNull ToolbarBinding toolbarBinding, @NonNull BoxTutorialView tutorialView, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo) {
    this.rootView = rootView;
    this.bottomConversation3 = bottomConversation3;
    this.btnCamera = btnCamera;
    this.btnDictionary = btnDictionary;
    this.btnDocument = btnDocument;
    this.btnPhrases = btnPhrases;
    this.btnQuickTranslate = btnQuickTranslate;
    this.btnSelectModel = btnSelectModel;
    this.btnTranslate = btnTranslate;
    this.btnTranslateOffline = btnTranslateOffline;
    this.divider = divider;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHome5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentNewHome5Binding) com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome5Fragment1.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
