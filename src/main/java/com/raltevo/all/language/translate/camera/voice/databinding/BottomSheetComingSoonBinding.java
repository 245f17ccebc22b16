/*
 * Holds the root of one inflated layout and its two required text views. Either inflate method
 * creates the tree and passes it to bind, which builds the holder only after both children are
 * found under the root.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/bottom_sheet_coming_soon.xml, written by hand with just the views the code uses. */
public final class BottomSheetComingSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNotify;

  @NonNull
  public final TextView btnOk;

  public BottomSheetComingSoonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNotify, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnNotify = btnNotify;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does it, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetComingSoonBinding bind(@NonNull View rootView) {
    int id = 0;
    // id is set before each search, so a break leaves it on the child that failed. btnNotify is
    // checked first, so if both views are missing the error names btnNotify.
    missingId: {
      id = R.id.btnNotify;
      TextView btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new BottomSheetComingSoonBinding((LinearLayout) rootView, btnNotify, btnOk);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
