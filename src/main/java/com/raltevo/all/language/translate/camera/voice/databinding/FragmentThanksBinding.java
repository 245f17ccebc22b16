/*
 * Wraps the inflated thanks layout and exposes only its root, because no child views are looked
 * up. Both inflate overloads end in bind, which checks the root and casts it.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/fragment_thanks.xml, written by hand with just the views the code uses. */
public final class FragmentThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public FragmentThanksBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThanksBinding bind(@NonNull View rootView) {
    // The annotation does not block null at run time, and casting null to LinearLayout is legal.
    // Without this check, bind would return a binding whose getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is made here. The cast throws a ClassCastException if the layout's top
    // element is not a LinearLayout.
    return new FragmentThanksBinding((LinearLayout) rootView);
  }
}
