package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/layout_top_home6.xml (NewHome6Fragment's top bar, included as @id/layoutTop), written by hand with the view the code binds. */
public final class LayoutTopHome6Binding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final AppCompatImageView btnPremium;

  private LayoutTopHome6Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnPremium) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopHome6Binding bind(@NonNull View rootView) {
    AppCompatImageView btnPremium = ViewBindings.findChildViewById(rootView, R.id.btnPremium);
    if (btnPremium == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnPremium));
    }
    return new LayoutTopHome6Binding((FrameLayout) rootView, btnPremium);
  }
}
