/*
 * Keeps typed references to seven child views of an inflated onboarding layout, so callers do not
 * have to repeat findViewById lookups. Both inflate overloads build the view tree and then pass
 * its root to bind. Callers that already hold an inflated root can call bind directly. bind looks
 * up each child by id in a fixed order and creates the instance only when every lookup succeeds;
 * otherwise it throws an exception that names the first id it could not find. All fields are final
 * and set once, so each instance is a fixed snapshot of one view tree.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
import androidx.appcompat.widget.AppCompatTextView;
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

/** Binding of layout/fragment_sub_onboard3.xml, written by hand with just the views the code uses. */
public final class FragmentSubOnboard3Binding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final ImageView closeAd;

  @NonNull
  public final FrameLayout clAdFull;

  @NonNull
  public final View loading;

  @NonNull
  public final IkmWidgetAdView nativeFull;

  @NonNull
  public final FrameLayout flContainerAds;

  public FragmentSubOnboard3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSkip, @NonNull AppCompatTextView btnNext, @NonNull ImageView closeAd, @NonNull FrameLayout clAdFull, @NonNull View loading, @NonNull IkmWidgetAdView nativeFull, @NonNull FrameLayout flContainerAds) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnNext = btnNext;
    this.closeAd = closeAd;
    this.clAdFull = clAdFull;
    this.loading = loading;
    this.nativeFull = nativeFull;
    this.flContainerAds = flContainerAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static FragmentSubOnboard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout params, because false is passed to the inflater.
   * When attachToParent is true the root is added afterwards, so the parent must be non-null in
   * that case or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentSubOnboard3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_onboard3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubOnboard3Binding bind(@NonNull View rootView) {
    // This starting value is never read, because every path out of the labeled block assigns id
    // before it breaks.
    int id = 0;
    // Each step stores its id before searching, so a break leaves id on the first child that was
    // not found. For example, if btnSkip exists but btnNext does not, the block exits with id
    // equal to R.id.btnNext, and no later view is checked.
    missingId: {
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.closeAd;
      ImageView closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }
      id = R.id.clAdFull;
      FrameLayout clAdFull = ViewBindings.findChildViewById(rootView, id);
      if (clAdFull == null) {
        break missingId;
      }
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.nativeFull;
      IkmWidgetAdView nativeFull = ViewBindings.findChildViewById(rootView, id);
      if (nativeFull == null) {
        break missingId;
      }
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAds == null) {
        break missingId;
      }
      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentSubOnboard3Binding((LinearLayout) rootView, btnSkip, btnNext, closeAd, clAdFull, loading, nativeFull, flContainerAds);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
