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
import com.raltevo.all.language.translate.camera.voice.presentation.widget.BoxTutorialView;

/**
 * Binding of layout/fragment_new_home_2.xml, written by hand with just the views the code uses; the views are
 * looked up by com.
 */
public final class FragmentNewHome2Binding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final AppCompatTextView btnCamera;
  @NonNull public final AppCompatTextView btnConversation;
  @NonNull public final AppCompatTextView btnDictionary;
  @NonNull public final AppCompatTextView btnDocument;
  @NonNull public final AppCompatTextView btnPhrases;
  @NonNull public final LinearLayoutCompat btnQuickTranslate;
  @NonNull public final LinearLayoutCompat btnSetting;
  @NonNull public final AppCompatTextView btnTranslate;
  @NonNull public final AppCompatTextView btnTranslateOffline;
  @NonNull public final FrameLayout flBottomAds;
  @NonNull public final LottieAnimationView icAITranslation;
  @NonNull public final AppCompatImageView icMicro;
  @NonNull public final AppCompatImageView ivSwap;
  @NonNull public final AppCompatImageView switchOffline;
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final BoxTutorialView tutorialView;
  @NonNull public final AppCompatTextView tvDescription;
  @NonNull public final AppCompatTextView tvLanguageFrom;
  @NonNull public final AppCompatTextView tvLanguageTo;

  public FragmentNewHome2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnConversation, @NonNull AppCompatTextView btnDictionary, @NonNull AppCompatTextView btnDocument, @NonNull AppCompatTextView btnPhrases, @NonNull LinearLayoutCompat btnQuickTranslate, @NonNull LinearLayoutCompat btnSetting, @NonNull AppCompatTextView btnTranslate, @NonNull AppCompatTextView btnTranslateOffline, @NonNull FrameLayout flBottomAds, @NonNull LottieAnimationView icAITranslation, @NonNull AppCompatImageView icMicro, @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView switchOffline, @NonNull ToolbarBinding toolbar, @NonNull BoxTutorialView tutorialView, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentNewHome2Binding) com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome2FragmentBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
