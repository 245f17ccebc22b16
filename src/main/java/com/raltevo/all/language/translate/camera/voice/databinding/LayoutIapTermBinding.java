/*
 * Gives typed access to the LinearLayout root of R.layout.layout_iap_term and its two TextViews,
 * tvTerms and tvPolicy. inflate builds the layout and hands its root to bind, which can also be
 * used alone on a view inflated elsewhere.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import android.widget.TextView;

/** Binding of layout/layout_iap_term.xml, written by hand with just the views the code uses. */
public final class LayoutIapTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTerms;
  @NonNull
  public final TextView tvPolicy;

  public LayoutIapTermBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTerms, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.tvTerms = tvTerms;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIapTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIapTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's layout params here. attachToParent true adds the root
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_iap_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIapTermBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when one fails and the block is left early, the throw below
    // names that view. When tvTerms is absent, tvPolicy is never looked up.
    int id;
    missingId: {
      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }
      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }
      // Reached only when both views are found. The root must be a LinearLayout for the cast to
      // succeed.
      return new LayoutIapTermBinding((LinearLayout) rootView, tvTerms, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
