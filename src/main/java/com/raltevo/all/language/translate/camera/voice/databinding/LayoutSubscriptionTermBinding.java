/*
 * Gives typed access to the LinearLayout root of R.layout.layout_subscription_term and its two
 * TextViews, looked up as tvPrivacyPolicy then tvTermOfService. The inflate overloads build the
 * layout and pass its root to bind. bind can also wrap a view inflated elsewhere, and it returns
 * only when both children are present.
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


/** Binding of layout/layout_subscription_term.xml, written by hand with just the views the code uses. */
public final class LayoutSubscriptionTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivacyPolicy;
  @NonNull
  public final TextView tvTermOfService;

  public LayoutSubscriptionTermBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermOfService) {
    this.rootView = rootView;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermOfService = tvTermOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent, if any, only to make the root's layout params. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionTermBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so the single throw after the labelled block
    // names whichever view caused the break. For example, it names tvTermOfService when only that
    // view is absent.
    int id;
    missingId: {
      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }
      id = R.id.tvTermOfService;
      TextView tvTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfService == null) {
        break missingId;
      }
      // The cast throws unless the bound root is a LinearLayout.
      return new LayoutSubscriptionTermBinding((LinearLayout) rootView, tvPrivacyPolicy, tvTermOfService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
