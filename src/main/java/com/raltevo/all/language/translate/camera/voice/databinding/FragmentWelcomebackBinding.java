/*
 * Binds a LinearLayout root and two children, a frame container and a text button. Both inflate
 * overloads end in bind. bind finds the frame first and then the button, and throws an exception
 * naming whichever is missing first.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_welcomeback.xml, written by hand with just the views the code uses. */
public final class FragmentWelcomebackBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout and fails with a
   * ClassCastException for any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerAds;

  @NonNull
  public final TextView btnNext;

  public FragmentWelcomebackBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainerAds, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.flContainerAds = flContainerAds;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params, because false is passed to the inflater. When
   * attachToParent is true the root is added afterwards, so the parent must be non-null.
   */
  @NonNull
  public static FragmentWelcomebackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcomeback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomebackBinding bind(@NonNull View rootView) {
    // This initial zero is never used, because both lookups assign id before they can break.
    int id = 0;
    // If both views are missing, only flContainerAds is reported, because its lookup runs first
    // and ends the block.
    missingId: {
      id = R.id.flContainerAds;
      FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (flContainerAds == null) {
        break missingId;
      }
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      return new FragmentWelcomebackBinding((LinearLayout) rootView, flContainerAds, btnNext);
    }
    // id names the missing view here, and getResourceName gives its package:type/entry form for
    // the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
