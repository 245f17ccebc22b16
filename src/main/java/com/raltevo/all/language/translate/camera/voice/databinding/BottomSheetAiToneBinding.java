/*
 * Holds the root of one inflated layout together with its single required RecyclerView, which bind
 * finds by id. Both inflate methods inflate the layout and hand the result to bind.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/bottom_sheet_ai_tone.xml, written by hand with just the views the code uses. */
public final class BottomSheetAiToneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclToneMode;

  public BottomSheetAiToneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclToneMode) {
    this.rootView = rootView;
    this.rclToneMode = rclToneMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAiToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAiToneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, and parent is passed only so the root gets layout
    // params from it. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_ai_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAiToneBinding bind(@NonNull View rootView) {
    // The initial 0 is never used, because id is reassigned before the only lookup. After a break
    // it therefore holds the RecyclerView id, which getResourceName below makes readable for the
    // exception.
    int id = 0;
    missingId: {
      id = R.id.rclToneMode;
      RecyclerView rclToneMode = ViewBindings.findChildViewById(rootView, id);
      if (rclToneMode == null) {
        break missingId;
      }
      return new BottomSheetAiToneBinding((LinearLayout) rootView, rclToneMode);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
