/*
 * Binds the fragment_iap layout into a root LinearLayout and fourteen child views. These are a
 * close image, two ItemPackageIap3 widgets, a continue TextView inside a FrameLayout, two plain
 * Views, five feature TextViews and two policy TextViews. The inflate overloads build the tree and
 * pass it to bind. bind checks the fourteen ids one after another. It returns a populated binding
 * only when none is missing; otherwise it throws a NullPointerException built from the first
 * missing id's resource name. The fields are final and set only in the constructor, so one binding
 * always refers to one inflated tree.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.iap.widget.ItemPackageIap3;

/** Binding of layout/fragment_iap.xml, written by hand with just the views the code uses. */
public final class FragmentIapBinding implements ViewBinding {
  /**
   * Top view of the tree; bind fills it by casting, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * Both package widgets use the ItemPackageIap3 class, and bind's generic lookup casts to it, so
   * each id must point to that widget type.
   */
  @NonNull
  public final ItemPackageIap3 cslPackageDetail1;

  @NonNull
  public final ItemPackageIap3 cslPackageDetail2;

  /**
   * tvContinue and viewContinue are separate lookups, each searched from the root, so neither
   * depends on the other's position in the tree.
   */
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final FrameLayout viewContinue;

  /**
   * viewShine and viewBestDeal are typed as plain View, so bind accepts any view class under those
   * ids, and callers need a cast for widget-specific calls.
   */
  @NonNull
  public final View viewShine;

  @NonNull
  public final View viewBestDeal;

  /**
   * The five feature TextViews are found and stored like the rest; bind fails if any one of their
   * ids is absent, even when the others are present.
   */
  @NonNull
  public final TextView tvPointTheCameraTranslateInstantly;

  @NonNull
  public final TextView tvTranslateWithTheLatestChatGPTModel;

  @NonNull
  public final TextView tvUnlockVIPQuickTranslateFeature;

  @NonNull
  public final TextView tvFullyAdFreeExperience;

  @NonNull
  public final TextView tvOfflineTranslate;

  /**
   * The two policy TextViews are the last lookups, so a missing view anywhere earlier is reported
   * before these are ever checked.
   */
  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Public constructor taking all fourteen children in field order; it stores them without checks,
   * so a caller building it outside bind must supply non-null views.
   */
  public FragmentIapBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose, @NonNull ItemPackageIap3 cslPackageDetail1, @NonNull ItemPackageIap3 cslPackageDetail2, @NonNull TextView tvContinue, @NonNull FrameLayout viewContinue, @NonNull View viewShine, @NonNull View viewBestDeal, @NonNull TextView tvPointTheCameraTranslateInstantly, @NonNull TextView tvTranslateWithTheLatestChatGPTModel, @NonNull TextView tvUnlockVIPQuickTranslateFeature, @NonNull TextView tvFullyAdFreeExperience, @NonNull TextView tvOfflineTranslate, @NonNull TextView tvTermsOfUse, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.cslPackageDetail1 = cslPackageDetail1;
    this.cslPackageDetail2 = cslPackageDetail2;
    this.tvContinue = tvContinue;
    this.viewContinue = viewContinue;
    this.viewShine = viewShine;
    this.viewBestDeal = viewBestDeal;
    this.tvPointTheCameraTranslateInstantly = tvPointTheCameraTranslateInstantly;
    this.tvTranslateWithTheLatestChatGPTModel = tvTranslateWithTheLatestChatGPTModel;
    this.tvUnlockVIPQuickTranslateFeature = tvUnlockVIPQuickTranslateFeature;
    this.tvFullyAdFreeExperience = tvFullyAdFreeExperience;
    this.tvOfflineTranslate = tvOfflineTranslate;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so only the layout's own attributes shape the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout parameter resolution only; attaching happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIapBinding bind(@NonNull View rootView) {
    int id = 0;
    // id is reassigned before each of the fourteen searches, so a break leaves it at the failing
    // one; e.g. with the first four found and viewContinue absent, id equals R.id.viewContinue.
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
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
      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }
      id = R.id.viewContinue;
      // Typed as FrameLayout; a view of another class under this id makes the generic lookup throw
      // ClassCastException instead of returning null.
      FrameLayout viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }
      id = R.id.viewShine;
      View viewShine = ViewBindings.findChildViewById(rootView, id);
      if (viewShine == null) {
        break missingId;
      }
      id = R.id.viewBestDeal;
      View viewBestDeal = ViewBindings.findChildViewById(rootView, id);
      if (viewBestDeal == null) {
        break missingId;
      }
      id = R.id.tvPointTheCameraTranslateInstantly;
      TextView tvPointTheCameraTranslateInstantly = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTheCameraTranslateInstantly == null) {
        break missingId;
      }
      id = R.id.tvTranslateWithTheLatestChatGPTModel;
      TextView tvTranslateWithTheLatestChatGPTModel = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateWithTheLatestChatGPTModel == null) {
        break missingId;
      }
      id = R.id.tvUnlockVIPQuickTranslateFeature;
      TextView tvUnlockVIPQuickTranslateFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockVIPQuickTranslateFeature == null) {
        break missingId;
      }
      id = R.id.tvFullyAdFreeExperience;
      TextView tvFullyAdFreeExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvFullyAdFreeExperience == null) {
        break missingId;
      }
      id = R.id.tvOfflineTranslate;
      TextView tvOfflineTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTranslate == null) {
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
      // Reached only after all fourteen lookups returned non-null; the argument order must match
      // the constructor's parameter order, since several share the TextView type and would swap
      // silently.
      return new FragmentIapBinding((LinearLayout) rootView, icClose, cslPackageDetail1, cslPackageDetail2, tvContinue, viewContinue, viewShine, viewBestDeal, tvPointTheCameraTranslateInstantly, tvTranslateWithTheLatestChatGPTModel, tvUnlockVIPQuickTranslateFeature, tvFullyAdFreeExperience, tvOfflineTranslate, tvTermsOfUse, tvPrivacyPolicy);
    }
    // Converts the leftover id into its package-qualified resource name, so the exception states
    // which view was not found in fragment_iap.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
