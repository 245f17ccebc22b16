/*
 * Holds the root of one inflated layout and two required children, an image view and a text view.
 * The inflate methods build the tree and pass it to bind, which checks both children by id before
 * creating the holder.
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

/** Binding of layout/bottom_sheet_grant_notification.xml, written by hand with just the views the code uses. */
public final class BottomSheetGrantNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnEnable;

  public BottomSheetGrantNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView btnEnable) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnEnable = btnEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGrantNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGrantNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below. The parent argument here only gives the
    // root layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_grant_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGrantNotificationBinding bind(@NonNull View rootView) {
    int id = 0;
    // ivClose is looked up before btnEnable, and id is updated before each search. When both are
    // absent, the exception therefore names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.btnEnable;
      TextView btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }
      // Reached only after both lookups succeed. A root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new BottomSheetGrantNotificationBinding((LinearLayout) rootView, ivClose, btnEnable);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
