/*
 * Binds eight views out of the fragment_home2 layout. These are a swap-language widget, a
 * tap-paste widget, history and settings images, dictionary and conversation rows, a
 * quick-translate RelativeLayout and an ad FrameLayout, all under a FrameLayout root. It inflates
 * the same layout resource as FragmentHome2Binding but requires a different set of ids. bind
 * therefore succeeds only if every one of these eight ids exists beneath that layout's root.
 * Lookups follow the labeled-block pattern: the first absent id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageLayout;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.TapPasteLayout;

/**
 * Binding of the old home (HomeFragment) over layout/fragment_home2.xml, written by hand with just
 * the views the code uses.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwapLanguageLayout swapLanguageLayout;

  @NonNull
  public final TapPasteLayout tapInputLayout;

  @NonNull
  public final LinearLayout llConversation;

  @NonNull
  public final AppCompatImageView imgHistory;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final LinearLayout llDictionary;

  @NonNull
  public final RelativeLayout rlQuickTranslate;

  @NonNull
  public final FrameLayout flContainerAds;

  /**
   * Stores the eight found views and the root without checks; bind only calls it after every
   * lookup has returned non-null.
   */
  public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull SwapLanguageLayout swapLanguageLayout, @NonNull TapPasteLayout tapInputLayout, @NonNull LinearLayout llConversation, @NonNull AppCompatImageView imgHistory, @NonNull AppCompatImageView btnSettings, @NonNull LinearLayout llDictionary, @NonNull RelativeLayout rlQuickTranslate, @NonNull FrameLayout flContainerAds) {
    this.rootView = rootView;
    this.swapLanguageLayout = swapLanguageLayout;
    this.tapInputLayout = tapInputLayout;
    this.llConversation = llConversation;
    this.imgHistory = imgHistory;
    this.btnSettings = btnSettings;
    this.llDictionary = llDictionary;
    this.rlQuickTranslate = rlQuickTranslate;
    this.flContainerAds = flContainerAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout parameters against parent without attaching, then attaches below only on
    // request; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The zero start value is overwritten before any break can occur, so the error path always
    // reports a real lookup id.
    int id = 0;
    missingId: {
      id = R.id.swapLanguageLayout;
      SwapLanguageLayout swapLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguageLayout == null) {
        break missingId;
      }
      id = R.id.tapInputLayout;
      // The field is named tapInputLayout but is looked up by R.id.tapInputLayout and typed
      // TapPasteLayout; the view with that id must be that class, or the generic cast throws
      // ClassCastException.
      TapPasteLayout tapInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapInputLayout == null) {
        break missingId;
      }
      id = R.id.llConversation;
      LinearLayout llConversation = ViewBindings.findChildViewById(rootView, id);
      if (llConversation == null) {
        break missingId;
      }
      id = R.id.imgHistory;
      AppCompatImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }
      id = R.id.btnSettings;
      AppCompatImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }
      id = R.id.llDictionary;
      LinearLayout llDictionary = ViewBindings.findChildViewById(rootView, id);
      if (llDictionary == null) {
        break missingId;
      }
      id = R.id.rlQuickTranslate;
      // Typed as RelativeLayout, so the layout's view with this id must be a RelativeLayout for
      // the assignment to succeed.
      RelativeLayout rlQuickTranslate = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickTranslate == null) {
        break missingId;
      }
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAds == null) {
        break missingId;
      }
      // Reached only after all eight lookups passed; the FrameLayout cast then requires
      // fragment_home2's top view to be a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, swapLanguageLayout, tapInputLayout, llConversation, imgHistory, btnSettings, llDictionary, rlQuickTranslate, flContainerAds);
    }
    // id still holds the value set just before the failed lookup; e.g. if imgHistory is missing,
    // the first three checks passed and the message names R.id.imgHistory.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
