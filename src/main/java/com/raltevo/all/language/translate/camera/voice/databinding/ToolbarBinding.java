package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/toolbar.xml (the home screens' top bar, included as @id/toolbar), written by hand. */
public final class ToolbarBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  private ToolbarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    return new ToolbarBinding((FrameLayout) rootView);
  }
}
