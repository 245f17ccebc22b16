/*
 * Binds a LinearLayout root and five child views: a close icon and four text views for a price
 * label, a call-to-action button, and the terms and privacy links. The inflate overloads build the
 * tree and call bind. bind finds the children in order and either constructs the instance or
 * throws an exception naming the first missing id.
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

/** Binding of layout/fragment_us_user_iap2.xml, written by hand with just the views the code uses. */
public final class FragmentUsUserIap2Binding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout, so any other top
   * element type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvDeailPrice;

  @NonNull
  public final TextView btnCTA;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvPrivacyPolicy;

  public FragmentUsUserIap2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvDeailPrice, @NonNull TextView btnCTA, @NonNull TextView tvTermsOfUse, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvDeailPrice = tvDeailPrice;
    this.btnCTA = btnCTA;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsUserIap2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater, so the parent only shapes layout params. Attaching happens
   * afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentUsUserIap2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_us_user_iap2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsUserIap2Binding bind(@NonNull View rootView) {
    // The zero is never reported, because id is reassigned before every possible break from the
    // block.
    int id = 0;
    // Each failed check breaks here. Because id was set just before the search, the error path
    // names the first missing child, not a later one.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.tvDeailPrice;
      TextView tvDeailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeailPrice == null) {
        break missingId;
      }
      id = R.id.btnCTA;
      TextView btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }
      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }
      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }
      // The root cast comes only after all five lookups succeed.
      return new FragmentUsUserIap2Binding((LinearLayout) rootView, btnClose, tvDeailPrice, btnCTA, tvTermsOfUse, tvPrivacyPolicy);
    }
    // For example, if btnClose is found but tvDeailPrice is not, id equals R.id.tvDeailPrice and
    // its package:type/entry name ends the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
