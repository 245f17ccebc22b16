/*
 * Holds the root of one inflated layout and five required children: two image views and three text
 * views. Either inflate method inflates the layout and passes it to bind. bind looks up the
 * children by id in field order and returns a holder only when all are present.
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

/** Binding of layout/bottom_sheet_reward_strategy_ads.xml, written by hand with just the views the code uses. */
public final class BottomSheetRewardStrategyAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  public BottomSheetRewardStrategyAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView imgIcon, @NonNull TextView btnCheck, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgIcon = imgIcon;
    this.btnCheck = btnCheck;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRewardStrategyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRewardStrategyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, not by the inflater, so a null parent combined with
    // attachToParent true ends in NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_reward_strategy_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRewardStrategyAdsBinding bind(@NonNull View rootView) {
    int id = 0;
    // id always names the lookup in progress, so after a break it is the first missing child. The
    // search goes btnClose, imgIcon, btnCheck, title, description, and a missing btnClose hides
    // any later gaps.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }
      id = R.id.btnCheck;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails this cast with ClassCastException even when every
      // child was found.
      return new BottomSheetRewardStrategyAdsBinding((LinearLayout) rootView, btnClose, imgIcon, btnCheck, title, description);
    }
    // The missing id becomes a readable resource name so the error identifies the view, not just a
    // number.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
