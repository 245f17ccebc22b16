/*
 * Gives typed access to the root LinearLayout of R.layout.item_feature, its two ImageViews and its
 * two TextViews. The inflate overloads build the layout and hand its root to bind, which can also
 * wrap a view inflated elsewhere. bind looks the children up in a fixed order and gives up at the
 * first one that is absent.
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

/** Binding of layout/item_feature.xml, written by hand with just the views the code uses. */
public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final TextView tvFeatureName;

  @NonNull
  public final TextView tvFeatureDes;

  public ItemFeatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvIcon, @NonNull ImageView imvSelected, @NonNull TextView tvFeatureName, @NonNull TextView tvFeatureDes) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.imvSelected = imvSelected;
    this.tvFeatureName = tvFeatureName;
    this.tvFeatureDes = tvFeatureDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies the root's layout params here. A true attachToParent
    // then needs it non-null for addView.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so breaking out of the labelled block
    // leaves the missing view's id for the single throw below. For example, with imvIcon present
    // and imvSelected absent, the message names imvSelected.
    int id = 0;
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }
      id = R.id.imvSelected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }
      id = R.id.tvFeatureName;
      TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }
      id = R.id.tvFeatureDes;
      TextView tvFeatureDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureDes == null) {
        break missingId;
      }
      // Reached only when all four lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ItemFeatureBinding((LinearLayout) rootView, imvIcon, imvSelected, tvFeatureName, tvFeatureDes);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
