/*
 * Turns the reward-ad dialog layout into an object with typed fields for a close image and two
 * text buttons. The inflate overloads create the layout and defer to bind. bind resolves each
 * child by id before constructing, so every field of a returned binding is non-null. The first
 * absent view ends the call with a NullPointerException that names its resource.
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

/** Binding of layout/dialog_reward_ads.xml, written by hand with just the views the code uses. */
public final class DialogRewardAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so the expected type comes from the variable it is assigned to.
   * A different widget class under this id makes that assignment throw ClassCastException rather
   * than return null.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView btnPremium;

  @NonNull
  public final TextView btnWatchAds;

  public DialogRewardAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull TextView btnPremium, @NonNull TextView btnWatchAds) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.btnPremium = btnPremium;
    this.btnWatchAds = btnWatchAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the view is added below when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdsBinding bind(@NonNull View rootView) {
    // Assigned before each break, so it always identifies the view whose lookup just failed.
    int id = 0;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.btnPremium;
      TextView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }
      id = R.id.btnWatchAds;
      TextView btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
        break missingId;
      }
      return new DialogRewardAdsBinding((LinearLayout) rootView, imgClose, btnPremium, btnWatchAds);
    }
    // Reached only through a break. Example: a layout with imgClose and btnPremium but no
    // btnWatchAds produces a message ending in the resource name of R.id.btnWatchAds.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
