/*
 * Binds three children of the fragment_sub_onboard1 layout, two text views and a FrameLayout,
 * under a LinearLayout root. inflate builds the tree and passes the root to bind. bind finds
 * btnSkip, btnNext and flContainerAds in that order and throws on the first one it cannot find.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_sub_onboard1.xml, written by hand with just the views the code uses. */
public final class FragmentSubOnboard1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSkip;

  /**
   * Typed as AppCompatTextView while btnSkip is a plain TextView. bind's lookup casts each result
   * to its own field type.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final FrameLayout flContainerAds;

  /**
   * Stores the three views and the root exactly as passed.
   */
  public FragmentSubOnboard1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSkip, @NonNull AppCompatTextView btnNext, @NonNull FrameLayout flContainerAds) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnNext = btnNext;
    this.flContainerAds = flContainerAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubOnboard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubOnboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false at inflation and done by addView when requested. That requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sub_onboard1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubOnboard1Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds whichever ID was absent.
    int id = 0;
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
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAds == null) {
        break missingId;
      }
      // All three views were found, and the root must be a LinearLayout for this cast to succeed.
      return new FragmentSubOnboard1Binding((LinearLayout) rootView, btnSkip, btnNext, flContainerAds);
    }
    // getResourceName maps the missing ID to its resource name for the NullPointerException
    // message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
