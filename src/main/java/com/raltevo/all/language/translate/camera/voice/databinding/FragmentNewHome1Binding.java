/*
 * Holds typed references to the first home layout: feature buttons, language labels, swap and
 * paste icons, the offline switch, a mic animation, the bottom ads container, a nested toolbar
 * binding and a tutorial mask view. The class has no bind method. The three-argument inflate hands
 * inflater, parent and the attach flag to NewHome1FragmentBindingInflater.INSTANCE and returns its
 * result, which must have been built through the public constructor. The fields are final and
 * never change after that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import unnamed.TutorialMaskView;

/**
 * Binding of layout/fragment_new_home_1.xml, written by hand with just the views the code uses; the views are
 * looked up by com.
 */
public final class FragmentNewHome1Binding implements ViewBinding {
  /**
   * getRoot returns this view. All the other fields are presumably found beneath it, though the
   * lookup code lives in the inflater object.
   */
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final AppCompatTextView btnCamera;
  @NonNull public final AppCompatTextView btnConversation;
  @NonNull public final AppCompatTextView btnDocument;
  @NonNull public final AppCompatTextView btnPhrases;
  @NonNull public final AppCompatTextView btnQuickTranslate;
  @NonNull public final AppCompatTextView btnSelectModel;
  /**
   * Typed ConstraintLayout, not a text view like the other buttons, so callers get a container and
   * must treat it as such.
   */
  @NonNull public final ConstraintLayout btnTranslate;
  @NonNull public final AppCompatTextView btnTranslateOffline;
  @NonNull public final FrameLayout flBottomAds;
  @NonNull public final LottieAnimationView icMicro;
  @NonNull public final AppCompatImageView ivPaste;
  @NonNull public final AppCompatImageView ivSwap;
  @NonNull public final AppCompatImageView switchOffline;
  /**
   * Nested binding for the included toolbar, kept as a binding so its own children are reachable
   * through it.
   */
  @NonNull public final ToolbarBinding toolbar;
  /**
   * Custom mask view used for the tutorial overlay; it is referenced here only as a field.
   */
  @NonNull public final TutorialMaskView tutorialView;
  @NonNull public final AppCompatTextView tvLanguageFrom;
  @NonNull public final AppCompatTextView tvLanguageTo;

  /**
   * Takes every view ready-made and checks none of them, so whoever calls it must supply non-null
   * views from this layout.
   */
  public FragmentNewHome1Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnConversation, @NonNull AppCompatTextView btnDocument, @NonNull AppCompatTextView btnPhrases, @NonNull AppCompatTextView btnQuickTranslate, @NonNull AppCompatTextView btnSelectModel, @NonNull ConstraintLayout btnTranslate, @NonNull AppCompatTextView btnTranslateOffline, @NonNull FrameLayout flBottomAds, @NonNull LottieAnimationView icMicro, @NonNull AppCompatImageView ivPaste, @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView switchOffline, @NonNull ToolbarBinding toolbar, @NonNull TutorialMaskView tutorialView, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnConversation = btnConversation;
    this.btnDocument = btnDocument;
    this.btnPhrases = btnPhrases;
    this.btnQuickTranslate = btnQuickTranslate;
    this.btnSelectModel = btnSelectModel;
    this.btnTranslate = btnTranslate;
    this.btnTranslateOffline = btnTranslateOffline;
    this.flBottomAds = flBottomAds;
    this.icMicro = icMicro;
    this.ivPaste = ivPaste;
    this.ivSwap = ivSwap;
    this.switchOffline = switchOffline;
    this.toolbar = toolbar;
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
  public static FragmentNewHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, then goes through the same delegating path as the
    // other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Construction is delegated entirely, so how views are found and what happens when one is
    // missing depend on NewHome1FragmentBindingInflater, not on this class.
    return com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome1FragmentBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
