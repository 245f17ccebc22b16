/*
 * Turns the exit dialog layout into an object with typed fields for its ad widget and its two text
 * buttons. inflate creates the view tree and hands the root to bind. bind finds each child by id
 * in a fixed order and throws on the first one that is absent, so every constructed binding holds
 * all three views.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;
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

/** Binding of layout/dialog_exit.xml, written by hand with just the views the code uses. */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ad widget class from an external SDK. bind requires it just like the buttons, so the layout
   * must declare a view of this type under this id.
   */
  @NonNull
  public final IkmWidgetAdView lNativeAds;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  public DialogExitBinding(@NonNull LinearLayout rootView, @NonNull IkmWidgetAdView lNativeAds, @NonNull TextView tvCancel, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.lNativeAds = lNativeAds;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is added to it below, and only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Starts at 0, but every path to a break first assigns a real R.id value, so the error branch
    // below always receives a valid resource id.
    int id = 0;
    missingId: {
      // The order of the lookups decides which view the error reports: if both tvCancel and tvOK
      // are missing, the exception names tvCancel.
      id = R.id.lNativeAds;
      IkmWidgetAdView lNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (lNativeAds == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }
      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogExitBinding((LinearLayout) rootView, lNativeAds, tvCancel, tvOK);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
