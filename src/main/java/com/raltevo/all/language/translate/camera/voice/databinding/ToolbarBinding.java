/*
 * Wraps an already inflated FrameLayout and its AppCompatImageView btnPremium. With a private
 * constructor and no inflate method, bind is the only way to get an instance.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/toolbar.xml (the home screens' top bar, included as @id/toolbar), written by hand. */
public final class ToolbarBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final AppCompatImageView btnPremium;

  private ToolbarBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnPremium) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // R is written out in full because this file does not import it. A missing btnPremium ends
    // bind with a NullPointerException naming its resource entry, and a root that is not a
    // FrameLayout fails the cast below.
    AppCompatImageView btnPremium = ViewBindings.findChildViewById(rootView, com.raltevo.all.language.translate.camera.voice.R.id.btnPremium);
    if (btnPremium == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.raltevo.all.language.translate.camera.voice.R.id.btnPremium));
    }
    return new ToolbarBinding((FrameLayout) rootView, btnPremium);
  }
}
