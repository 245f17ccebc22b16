/*
 * Holds only the ConstraintLayout root of R.layout.view_box_tutorial and binds no child views.
 * inflate builds the layout and passes its root to bind, which can also wrap a view inflated
 * elsewhere.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** Binding of layout/view_box_tutorial.xml, written by hand with just the views the code uses. */
public final class ViewBoxTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ViewBoxTutorialBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_box_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxTutorialBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks only two things: this null test, which throws with
    // the message "rootView", and the cast below, which throws unless the view is a
    // ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewBoxTutorialBinding((ConstraintLayout) rootView);
  }
}
