/*
 * Binds the fragment_iap3 layout: a root LinearLayout, a close ImageView, a trialBadge view, two
 * ItemPackageIap3 widgets, a call-to-action TextView and three policy-related TextViews. inflate
 * produces the tree and defers to bind. bind looks up the eight ids in field order and constructs
 * the binding only when every one is present. A missing id ends the search and is thrown as a
 * NullPointerException naming that id.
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
import com.raltevo.all.language.translate.camera.voice.presentation.iap.widget.ItemPackageIap3;

/** Binding of layout/fragment_iap3.xml, written by hand with just the views the code uses. */
public final class FragmentIap3Binding implements ViewBinding {
  /**
   * Set from the view passed to bind and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * Declared as plain View, so any view class with id trialBadge satisfies bind; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View trialBadge;

  /**
   * The two package entries share the ItemPackageIap3 type, so both ids must map to that widget
   * class in the layout or the lookup cast throws ClassCastException.
   */
  @NonNull
  public final ItemPackageIap3 cslPackageDetail1;

  @NonNull
  public final ItemPackageIap3 cslPackageDetail2;

  @NonNull
  public final TextView btnCTA;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Public constructor that copies the references as given; it validates nothing, so null checks
   * come only from bind.
   */
  public FragmentIap3Binding(@NonNull LinearLayout rootView, @NonNull ImageView icClose, @NonNull View trialBadge, @NonNull ItemPackageIap3 cslPackageDetail1, @NonNull ItemPackageIap3 cslPackageDetail2, @NonNull TextView btnCTA, @NonNull TextView tvPolicy, @NonNull TextView tvTermsOfUse, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.trialBadge = trialBadge;
    this.cslPackageDetail1 = cslPackageDetail1;
    this.cslPackageDetail2 = cslPackageDetail2;
    this.btnCTA = btnCTA;
    this.tvPolicy = tvPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIap3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so root layout attributes that depend
    // on a parent are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIap3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the explicit addView below attaches it
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_iap3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIap3Binding bind(@NonNull View rootView) {
    int id = 0;
    // Each step writes id before searching, so a break exits with id naming the first absent view;
    // e.g. if cslPackageDetail2 is missing, icClose, trialBadge and cslPackageDetail1 were found
    // and the message names R.id.cslPackageDetail2.
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }
      id = R.id.trialBadge;
      View trialBadge = ViewBindings.findChildViewById(rootView, id);
      if (trialBadge == null) {
        break missingId;
      }
      id = R.id.cslPackageDetail1;
      ItemPackageIap3 cslPackageDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (cslPackageDetail1 == null) {
        break missingId;
      }
      id = R.id.cslPackageDetail2;
      ItemPackageIap3 cslPackageDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (cslPackageDetail2 == null) {
        break missingId;
      }
      id = R.id.btnCTA;
      TextView btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }
      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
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
      // Reached only after all eight views were found; the cast requires fragment_iap3's top view
      // to be a LinearLayout.
      return new FragmentIap3Binding((LinearLayout) rootView, icClose, trialBadge, cslPackageDetail1, cslPackageDetail2, btnCTA, tvPolicy, tvTermsOfUse, tvPrivacyPolicy);
    }
    // The zero start value of id is never seen here, since every path to this line passes through
    // at least one assignment.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
