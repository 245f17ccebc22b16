/*
 * Wraps an already inflated FrameLayout and the AppCompatImageView btnRemoveAds found under it.
 * There is no inflate method, and the constructor is private, so bind is the only way to get an
 * instance.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/layout_header_home2.xml (NewHome2Fragment's header, included as @id/layoutHeader), written by hand. */
public final class LayoutHeaderHome2Binding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final AppCompatImageView btnRemoveAds;

  private LayoutHeaderHome2Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnRemoveAds) {
    this.rootView = rootView;
    this.btnRemoveAds = btnRemoveAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderHome2Binding bind(@NonNull View rootView) {
    // Searches only rootView's children. If btnRemoveAds is absent, the NullPointerException names
    // its resource entry; a root that is not a FrameLayout fails the cast below.
    AppCompatImageView btnRemoveAds = ViewBindings.findChildViewById(rootView, R.id.btnRemoveAds);
    if (btnRemoveAds == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnRemoveAds));
    }
    return new LayoutHeaderHome2Binding((FrameLayout) rootView, btnRemoveAds);
  }
}
