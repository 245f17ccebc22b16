/*
 * Gives typed access to the LinearLayout root of R.layout.item_type_view_conversation, its
 * ImageView and its TextView. inflate builds the layout and passes the root to bind. bind also
 * works alone on a view inflated elsewhere, and it throws a NullPointerException naming the first
 * of the two ids it cannot find.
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

/** Binding of layout/item_type_view_conversation.xml, written by hand with just the views the code uses. */
public final class ItemTypeViewConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView tvDescription;

  public ItemTypeViewConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvIcon, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeViewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeViewConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params. attachToParent true then
    // adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_view_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeViewConversationBinding bind(@NonNull View rootView) {
    // imvIcon is checked first, so a view lacking both children reports imvIcon and never reaches
    // the second lookup.
    ImageView imvIcon = ViewBindings.findChildViewById(rootView, R.id.imvIcon);
    if (imvIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imvIcon)));
    }
    TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
    if (tvDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvDescription)));
    }
    // The cast throws ClassCastException unless the bound root is a LinearLayout.
    return new ItemTypeViewConversationBinding((LinearLayout) rootView, imvIcon, tvDescription);
  }
}
