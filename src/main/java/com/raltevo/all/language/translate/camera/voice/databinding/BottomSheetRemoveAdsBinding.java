/*
 * Holds the root of one inflated layout and five required children, one of which is typed only as
 * View. Both inflate methods produce the tree and delegate to bind. bind finds every child by id
 * under the root and constructs the holder only when none is missing. Otherwise it throws a
 * NullPointerException with the missing id's name.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/bottom_sheet_remove_ads.xml, written by hand with just the views the code uses. */
public final class BottomSheetRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView btnRemoveAds;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewShine;

  public BottomSheetRemoveAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull ImageView imgBanner, @NonNull TextView tvDescription, @NonNull TextView btnRemoveAds, @NonNull View viewShine) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgBanner = imgBanner;
    this.tvDescription = tvDescription;
    this.btnRemoveAds = btnRemoveAds;
    this.viewShine = viewShine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRemoveAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The addView below does, and it requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRemoveAdsBinding bind(@NonNull View rootView) {
    int id = 0;
    // The 0 start value is replaced before the first search. Each later assignment tracks the
    // current lookup, so the break leaves id on the first missing child in the order imgClose,
    // imgBanner, tvDescription, btnRemoveAds, viewShine.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.btnRemoveAds;
      TextView btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }
      id = R.id.viewShine;
      View viewShine = ViewBindings.findChildViewById(rootView, id);
      if (viewShine == null) {
        break missingId;
      }
      // Only reached with all five children found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new BottomSheetRemoveAdsBinding((LinearLayout) rootView, imgClose, imgBanner, tvDescription, btnRemoveAds, viewShine);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
