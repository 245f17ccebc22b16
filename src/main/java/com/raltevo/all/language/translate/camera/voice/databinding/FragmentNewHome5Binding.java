/*
 * Binds the fifth home layout. It mixes two ways of filling fields: twenty-one views come in as
 * constructor arguments, and eleven more (frameAds through btnVoiceRealTime, the nested
 * layoutHeader included) are looked up by the constructor itself through find. Constructing an
 * instance therefore needs a root that already contains all of those ids, and a missing one throws
 * NullPointerException with the id's resource name. inflate hands its arguments to
 * NewHome5FragmentBindingInflater.INSTANCE.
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
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import unnamed.TutorialMaskView;

/**
 * Binding of layout/fragment_new_home5.xml, written by hand with just the views the code uses; the views are
 * looked up by com.
 */
public final class FragmentNewHome5Binding implements ViewBinding {
  /**
   * The root passed to the constructor is also the view find searches beneath for the eleven
   * looked-up fields.
   */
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
  /**
   * Typed only as View; callers get no widget-specific methods through it.
   */
  @NonNull public final View divider;
  @NonNull public final FrameLayout flBottomAds;
  @NonNull public final LottieAnimationView icMicro;
  @NonNull public final AppCompatImageView imvMicro;
  @NonNull public final AppCompatImageView ivPaste;
  @NonNull public final AppCompatImageView ivSwap;
  @NonNull public final AppCompatImageView switchOffline;
  /**
   * Toolbar binding passed in as an argument, separate from layoutHeader, which the constructor
   * binds itself.
   */
  @NonNull public final ToolbarBinding toolbarBinding;
  @NonNull public final TutorialMaskView tutorialView;
  @NonNull public final AppCompatTextView tvLanguageFrom;
  @NonNull public final AppCompatTextView tvLanguageTo;
  /**
   * From here down, fields are not constructor parameters; the constructor fills them by id lookup
   * under rootView.
   */
  @NonNull public final FrameLayout frameAds;
  @NonNull public final AppCompatTextView tvSourceLanguage;
  @NonNull public final AppCompatTextView tvTargetLanguage;
  /**
   * Another ToolbarBinding, created by binding the view found under R.id.layoutHeader.
   */
  @NonNull public final ToolbarBinding layoutHeader;
  /**
   * Typed as plain View; callers needing text or image methods must cast.
   */
  @NonNull public final View btnPhrase;
  @NonNull public final View btnTranslateFile;
  @NonNull public final View btnConversation;
  @NonNull public final View btnSwapLanguage;
  @NonNull public final View btnVoice;
  @NonNull public final View btnPaste;
  @NonNull public final View btnTranslateText;
  @NonNull public final View btnVoiceRealTime;

  /**
   * Besides storing its arguments, the constructor searches the view tree, so it can throw: the
   * first of the eleven ids missing under rootView aborts construction.
   */
  public FragmentNewHome5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomConversation3, @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnDictionary, @NonNull AppCompatTextView btnDocument, @NonNull AppCompatTextView btnPhrases, @NonNull AppCompatTextView btnQuickTranslate, @NonNull AppCompatTextView btnSelectModel, @NonNull ConstraintLayout btnTranslate, @NonNull AppCompatTextView btnTranslateOffline, @NonNull View divider, @NonNull FrameLayout flBottomAds, @NonNull LottieAnimationView icMicro, @NonNull AppCompatImageView imvMicro, @NonNull AppCompatImageView ivPaste, @NonNull AppCompatImageView ivSwap, @NonNull AppCompatImageView switchOffline, @NonNull ToolbarBinding toolbarBinding, @NonNull TutorialMaskView tutorialView, @NonNull AppCompatTextView tvLanguageFrom, @NonNull AppCompatTextView tvLanguageTo) {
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
    // Lookups run in source order. Example: if frameAds and tvSourceLanguage exist but
    // tvTargetLanguage does not, the third call throws and the later fields are never searched.
    this.frameAds = find(rootView, R.id.frameAds);
    this.tvSourceLanguage = find(rootView, R.id.tvSourceLanguage);
    this.tvTargetLanguage = find(rootView, R.id.tvTargetLanguage);
    // The header view is found first and then passed to ToolbarBinding.bind, so a missing
    // layoutHeader is reported by find before that bind runs.
    this.layoutHeader = ToolbarBinding.bind(find(rootView, R.id.layoutHeader));
    this.btnPhrase = find(rootView, R.id.btnPhrase);
    this.btnTranslateFile = find(rootView, R.id.btnTranslateFile);
    this.btnConversation = find(rootView, R.id.btnConversation);
    this.btnSwapLanguage = find(rootView, R.id.btnSwapLanguage);
    this.btnVoice = find(rootView, R.id.btnVoice);
    this.btnPaste = find(rootView, R.id.btnPaste);
    this.btnTranslateText = find(rootView, R.id.btnTranslateText);
    this.btnVoiceRealTime = find(rootView, R.id.btnVoiceRealTime);
  }

  /**
   * Generic helper whose return type is inferred from the assignment target, so a view of the
   * wrong class under an id fails with ClassCastException at the assignment.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Builds the same message format as the bind methods of the other bindings, using
      // getResourceName to turn the id into its package:id/name form.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHome5Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The rest of inflation is up to NewHome5FragmentBindingInflater; this class adds nothing
    // around that call.
    return com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome5FragmentBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
