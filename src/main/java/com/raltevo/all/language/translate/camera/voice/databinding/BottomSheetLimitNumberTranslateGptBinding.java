/*
 * Holds the root of one inflated layout and four required children: a close image and three text
 * views. The inflate methods build the view tree and call bind. bind searches under the root for
 * each child by id, stops at the first one not found and reports it in a NullPointerException.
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

/** Binding of layout/bottom_sheet_limit_number_translate_gpt.xml, written by hand with just the views the code uses. */
public final class BottomSheetLimitNumberTranslateGptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnIAP;

  @NonNull
  public final TextView btnWatchAds;

  public BottomSheetLimitNumberTranslateGptBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvClose, @NonNull TextView tvTitle, @NonNull TextView btnIAP, @NonNull TextView btnWatchAds) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.tvTitle = tvTitle;
    this.btnIAP = btnIAP;
    this.btnWatchAds = btnWatchAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLimitNumberTranslateGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLimitNumberTranslateGptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below handles it instead. A null
    // parent with attachToParent true throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.bottom_sheet_limit_number_translate_gpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLimitNumberTranslateGptBinding bind(@NonNull View rootView) {
    int id = 0;
    // Setting id before every search keeps it pointing at the view being looked for, so a break
    // carries that id out of the block. The order is imvClose, tvTitle, btnIAP, btnWatchAds.
    missingId: {
      id = R.id.imvClose;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.btnIAP;
      TextView btnIAP = ViewBindings.findChildViewById(rootView, id);
      if (btnIAP == null) {
        break missingId;
      }
      id = R.id.btnWatchAds;
      TextView btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
        break missingId;
      }
      // The cast to LinearLayout requires the layout's root element to be one; otherwise
      // ClassCastException is thrown here.
      return new BottomSheetLimitNumberTranslateGptBinding((LinearLayout) rootView, imvClose, tvTitle, btnIAP, btnWatchAds);
    }
    // The message uses the resource name of the failed id, not the raw integer.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
